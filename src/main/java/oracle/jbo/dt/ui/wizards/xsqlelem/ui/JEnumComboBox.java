package oracle.jbo.dt.ui.wizards.xsqlelem.ui;

import java.util.StringTokenizer;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * A cell editor for an enumerated property.
 */
public class JEnumComboBox extends DefaultCellEditor
{
    /**
     * Creates a new cell editor for a property which takes one
     * of a fixed set of values.
     */
    public JEnumComboBox()
    {
        super(new JComboBox());
    }
    
    /**
     * Sets the items for this editor to values specified in a
     * given string.  The format of the string should be a list
     * of values separated by spaces.
     */
    public void setEnumValues(String enumValues)
    {
        // Only the space character separates values. Runs of spaces give no empty items, and tabs
        // stay inside tokens. For example, "left center right" gives three items, and an empty
        // string leaves the combo empty.
        StringTokenizer tok = new StringTokenizer(enumValues," ");
        JComboBox combo = (JComboBox)editorComponent;
        // Editing starts on a single click.
        setClickCountToStart(1);
        // A fresh model drops any items from an earlier call, so calling this again replaces the
        // list rather than extending it.
        combo.setModel(new DefaultComboBoxModel());
        while(tok.hasMoreElements())
            combo.addItem(tok.nextToken());
    }
}
