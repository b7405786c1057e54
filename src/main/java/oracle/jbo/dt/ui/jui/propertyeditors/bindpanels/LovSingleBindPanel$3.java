package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

public final class LovSingleBindPanel$3 extends DefaultCellEditor
{
    final LovSingleBindPanel panel;

    public Component getTableCellEditorComponent(JTable jtable, Object obj, boolean flag, int i, int j)
    {
        // The row index is stored before the combo editor is returned, so the panel knows which
        // row is being edited.
        LovSingleBindPanel.wa$_currentRow(panel, i);
        return super.getTableCellEditorComponent(jtable, obj, flag, i, j);
    }

    public LovSingleBindPanel$3(LovSingleBindPanel panel, JComboBox jcombobox) {
        super(jcombobox);
        this.panel = panel;
    }
}
