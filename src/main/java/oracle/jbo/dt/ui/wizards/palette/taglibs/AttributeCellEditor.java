/*
 * A plain text field with no added behavior, used to edit attribute cells.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

import javax.swing.JTextField;

class AttributeCellEditor extends JTextField
{
  
    /**Constructor
     */
    public AttributeCellEditor()
    {
        super();
    }

}
