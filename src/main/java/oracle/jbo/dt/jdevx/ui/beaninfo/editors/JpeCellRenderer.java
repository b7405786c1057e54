package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

//----------------------------------------------------------------------------
//    J P E   C E L L   R E N D E R E R
//----------------------------------------------------------------------------
/**
 * Shows a property cell with the display value of its editor, whatever value the table holds.
 */
public class JpeCellRenderer extends DefaultTableCellRenderer
{
    private JpeBaseEditor editor;

    public JpeCellRenderer(JpeBaseEditor editor)
    {
        this.editor = editor;
    }

    public JpeBaseEditor getEditor()
    {
        return editor;
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus,
                                                   int row, int column)
    {
        return super.getTableCellRendererComponent(table, editor.getDisplayValue(), isSelected,
                                                   hasFocus, row, column);
    }
}
