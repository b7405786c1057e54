package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComboBox;

/**
 * The editable combo box of an enum cell editor: a value may be picked from the list or typed.
 * Typing a value and moving the focus away ends the editing of the cell, so the typed value is
 * kept.
 */
public class EnumComboBox extends JComboBox
{
  private JEnumComboBox _cellEditor;

  public EnumComboBox()
  {
    super();
    setEditable(true);
    getEditor().getEditorComponent().addFocusListener(new FocusAdapter()
      {
        public void focusLost(FocusEvent e)
        {
          if (_cellEditor != null && !e.isTemporary())
          {
            _cellEditor.stopCellEditing();
          }
        }
      });
  }

  /**
   * The cell editor the box edits for.
   */
  public void setCellEditor(JEnumComboBox cellEditor)
  {
    _cellEditor = cellEditor;
  }

  public JEnumComboBox getCellEditor()
  {
    return _cellEditor;
  }
}
