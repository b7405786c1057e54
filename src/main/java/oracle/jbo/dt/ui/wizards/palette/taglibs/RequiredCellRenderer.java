package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**This is a class used as the cell renderer property for required attributes.
 *
 */
class RequiredCellRenderer extends DefaultTableCellRenderer {
    public Component getTableCellRendererComponent(JTable table, Object value,
	boolean isSelected, boolean hasFocus, int  row, int column)
    {
       // Values must be Strings or the cast throws. A null value shows as "*null", because
       // concatenation turns null into that text.
       String valStr = (String)value;
       value = "*" + valStr;
       return super.getTableCellRendererComponent(table, value,
               isSelected, hasFocus, row, column);
    }

}
