package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.util.StringTokenizer;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**Cell editor that shows an enum combo box. When editing stops, a value typed
 *into the combo box that differs from the selected item becomes the selected item.
 */
public class JEnumComboBox extends DefaultCellEditor{

    public JEnumComboBox() {
        super(new EnumComboBox());
        ((EnumComboBox)editorComponent).setCellEditor(this);
    }

  /**
   * Stops the cell editing but first resets the value for the selected item.
   */

    public boolean stopCellEditing() {

        if (editorComponent instanceof EnumComboBox) {
            EnumComboBox cb = (EnumComboBox)editorComponent;
            String selItem = (String)cb.getEditor().getItem();

            String curval = (String)cb.getSelectedItem();

              // If user types a value into the combo box that isn't shown in the menu,
              // set the selected value to the new item.
            if (!selItem.equals(curval)) {
                cb.setSelectedItem(selItem);
            }
        }
        // Commits the typed text before editing stops, so the cell gets that text rather than the
        // last menu choice.
        return super.stopCellEditing();
    }


  /**Sets the list of values for the possible combo box items given a delimited
   *list of values.
   */

    public void setEnumValues(String val) {
        // "a b c" gives three items, while ",x y,z" gives "x y" and "z". Repeated delimiters add
        // no empty items, and an empty string leaves the list empty.
        String delim = " ";

    // The list is space delimited unless the first character is a comma.
        if (val.length() > 0 && val.charAt(0) == ',') {
            delim = ",";
            val = val.substring(1);
        }
        StringTokenizer tok = new StringTokenizer(val,delim);
        JComboBox cb = (JComboBox)editorComponent;
        // One click starts editing.
        setClickCountToStart(1);
        // A fresh model drops the values from any earlier call.
        cb.setModel(new DefaultComboBoxModel());
        while (tok.hasMoreElements()) {
            cb.addItem(tok.nextToken());

        }
    }


}
