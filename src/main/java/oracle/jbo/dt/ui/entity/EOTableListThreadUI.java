/*
 * Runnable that passes a table list and a combo-reset flag to the name panel's doPopulateTableList
 * when run, using values fixed at construction.
 */
package oracle.jbo.dt.ui.entity;

import java.util.ArrayList;

class EOTableListThreadUI implements Runnable
{
    EONamePanel eonp;
    ArrayList list;
    boolean bComboReset;
    
    public EOTableListThreadUI(EONamePanel panel, ArrayList list, boolean bComboReset)
    {
        eonp = panel;
        this.list = list;
        this.bComboReset = bComboReset;
    }

    public void run()
    {
        eonp.doPopulateTableList(list, bComboReset);
    }
}
