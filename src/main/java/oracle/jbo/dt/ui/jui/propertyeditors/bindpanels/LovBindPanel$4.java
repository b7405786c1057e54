package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * Cell editor that records the row being edited in the panel
 *
 */

public final class LovBindPanel$4
    extends DefaultCellEditor
{
    final LovBindPanel panel;

    public Component getTableCellEditorComponent(JTable jtable, Object obj, boolean flag, int i, int j)
    {
        // i is the table's view row. It is stored before delegating, so it is already set when the
        // combo opens.
        LovBindPanel.wa$_currentRow(panel, i);
        return super.getTableCellEditorComponent(jtable, obj, flag, i, j);
    }

    public LovBindPanel$4(LovBindPanel panel, JComboBox jcombobox)
    {
        super(jcombobox);
        this.panel = panel;
    }
}
