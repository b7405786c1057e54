/*
 * Represents a yes/no setting by position: index 0 means true and index 1 means false, which
 * matches the order in which its model adds the two labels.
 */
package oracle.adf.dt.dbpanel.settings;

import javax.swing.JComboBox;

public class BooleanComboBox extends JComboBox
{
    public BooleanComboBox()
    {
        super();
        setModel(new BooleanComboBoxModel());
    }
    
    public void setSelected(boolean b)
    {
        if (b) // select true option
        {
            this.setSelectedIndex(0);
        }
        else // select false
        {
            this.setSelectedIndex(1);
        }
    }
    
    public boolean isSelected()
    {
        // Any index other than 0 reads as false, including -1 when nothing is selected.
        return this.getSelectedIndex() == 0;
    }    
}
