/*
 * Cell editor for a property table whose text field is read-only and only shows the text of a
 * JpeBaseEditor. The table gets this editor's value back as the JpeBaseEditor object, not as the
 * field's text.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

//----------------------------------------------------------------------------
//    J P E   C E L L   E D I T O R
//----------------------------------------------------------------------------
class JpeCellEditor extends DefaultCellEditor
{
    JpeBaseEditor editor;
    JTextField cellEdit;

    public JpeCellEditor(JpeBaseEditor ed, JTextField tf)
    {
        super(tf);
        editor = ed;
        cellEdit = tf;
        // Editing happens in the JpeBaseEditor, not by typing, so the field is made read-only.
        cellEdit.setEditable(false);
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected,
                                                 int row, int column)
    {
        if (editor != null) {
            // The shown text is re-read from the editor each time editing starts; with no editor
            // the cell is blank.
            cellEdit.setText(editor.getDisplayValue());
        } 
        else {
            cellEdit.setText("");
        }

        return cellEdit;
    }

    public Object getCellEditorValue()
    {
        if (editor != null) {
            // Callers get the editor object itself, from which they can read its value; without an
            // editor this falls back to DefaultCellEditor's value.
            return editor;
        } else {
        	return super.getCellEditorValue();
        }
    }
    
    public void setDisplayText(String s) {
        cellEdit.setText(s);
    }

    public void cancelCellEditing() {
        super.cancelCellEditing();
    }
    
    public boolean stopCellEditing() {    
        boolean value = super.stopCellEditing();
    
        return value;
    }
}
