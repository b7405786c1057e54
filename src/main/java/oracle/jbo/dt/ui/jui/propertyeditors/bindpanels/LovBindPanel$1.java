package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.table.DefaultTableModel;

public final class LovBindPanel$1
    implements ActionListener
{
    final LovBindPanel panel;

    /**
     * The new row starts with the first entry of each combo box and is then edited in the table.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        ((DefaultTableModel)LovBindPanel.ra$_table(panel).getModel()).addRow(new Object[] {
            LovBindPanel.ra$_lovAtts(panel).getItemAt(0), LovBindPanel.ra$_targetAtts(panel).getItemAt(0)
        });
    }

    public LovBindPanel$1(LovBindPanel panel)
    {
        this.panel = panel;
    }
}
