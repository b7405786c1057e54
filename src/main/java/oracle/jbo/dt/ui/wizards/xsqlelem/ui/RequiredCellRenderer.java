/*
 * Draws table cells through DefaultTableCellRenderer with a starred label, keeping its selection
 * and focus styling.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Prefixes the rendered cell values with an asterisk.
 */
class RequiredCellRenderer extends DefaultTableCellRenderer
{
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column)
    {
        // Non-String values fail this cast; null passes it and renders as *null through string
        // concatenation.
        String propName = (String)value;
        return super.getTableCellRendererComponent(table, "*" + propName, isSelected, hasFocus, row, column);
    }
}
