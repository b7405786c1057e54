/*
 * Combo-box table cell editor whose overrides all delegate straight to DefaultCellEditor, so it
 * behaves like the standard editor.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

class VOCellEditor extends DefaultCellEditor
{

    /**
     * The combo box becomes the editor component that getComponent returns.
     */
    public VOCellEditor(JComboBox comboBox)
    {
        super(comboBox);
    }

    public void cancelCellEditing()
    {
        super.cancelCellEditing();
    }

    public boolean shouldSelectCell(EventObject anEvent)
    {
        return super.shouldSelectCell(anEvent);
    }

    public boolean stopCellEditing()
    {
        return super.stopCellEditing();
    }

    public Component getComponent()
    {
        return super.getComponent();
    }
}
