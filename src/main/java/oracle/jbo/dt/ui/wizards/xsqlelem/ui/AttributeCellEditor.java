/*
 * A plain JTextField; its constructor adds nothing beyond super().
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.ui;

import javax.swing.JTextField;

class AttributeCellEditor extends JTextField
{
    public AttributeCellEditor()
    {
        super();
    }
}
