/*
 * Values live only in the DefaultTableModel that the JTable shows, and setValues and getValues
 * turn them to and from string arrays. The four action methods change the model and then select
 * the inserted or moved row, so the user keeps their place. Each value and action method first
 * commits any cell edit in progress, so text still being typed is in the model before rows are
 * read, replaced or moved. A selection listener sets which buttons are enabled.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Edits a static list of values: a one-column table of values with buttons to insert a value
 * after the selected one (or at the end), delete the selected values, and move the selected
 * value up or down.
 */
public class StaticLOVPanel extends JPanel
{
  private DefaultTableModel _model;
  private JTable _table;
  private JButton _insertButton;
  private JButton _deleteButton;
  private JButton _upButton;
  private JButton _downButton;

  public StaticLOVPanel()
  {
    // The 5-pixel horizontal gap separates the table from the button column.
    super(new BorderLayout(5, 0));

    Vector columns = new Vector(1);
    columns.addElement(Res.getString(Res.TEXT_VALUES));
    // A DefaultTableModel leaves every cell editable, which insertAction relies on when it calls
    // editCellAt.
    _model = new DefaultTableModel(columns, 0);
    _table = new JTable(_model);
    _table.setName("ValuesTable");
    // Several rows can be selected so one delete removes them all; up and down work on a single
    // row only.
    _table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

    _insertButton = createButton(Res.INS_ICON, Res.INS_DISICON, Res.TEXT_INSERTNEWVALUE, "InsertButton");
    _deleteButton = createButton(Res.DEL_ICON, Res.DEL_DISICON, Res.TEXT_DELETESELECTEDVALUE, "DeleteButton");
    _upButton = createButton(Res.UP_ICON, Res.UP_DISICON, Res.TEXT_MOVESELECTECVALUESUP, "UpButton");
    _downButton = createButton(Res.DOWN_ICON, Res.DOWN_DISICON, Res.TEXT_MOVESELECTEDVALUESDOWN, "DownButton");

    _insertButton.addActionListener(new StaticLOVPanelInsertListener(this));
    _deleteButton.addActionListener(new StaticLOVPanelDeleteListener(this));
    _upButton.addActionListener(new StaticLOVPanelUpListener(this));
    _downButton.addActionListener(new StaticLOVPanelDownListener(this));

    // GridLayout gives the four buttons equal size, and placing the grid NORTH in a holder keeps
    // them at the top instead of stretching them down the table's height.
    JPanel buttons = new JPanel(new GridLayout(4, 1, 0, 5));
    buttons.add(_insertButton);
    buttons.add(_deleteButton);
    buttons.add(_upButton);
    buttons.add(_downButton);
    JPanel buttonHolder = new JPanel(new BorderLayout());
    buttonHolder.add(buttons, BorderLayout.NORTH);

    add(new JScrollPane(_table), BorderLayout.CENTER);
    add(buttonHolder, BorderLayout.EAST);

    _table.getSelectionModel().addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          enableButtons();
        }
      });
    // Nothing is selected yet, so delete, up and down start disabled; insert is never disabled.
    enableButtons();
  }

  private JButton createButton(int icon, int disabledIcon, int toolTip, String name)
  {
    JButton button = new JButton();
    Icon image = Res.getIcon(icon);

    // Without an icon the button shows its tool-tip text instead, so it still has a visible face.
    if (image != null)
    {
      button.setIcon(image);
      button.setDisabledIcon(Res.getIcon(disabledIcon));
    }
    else
    {
      button.setText(Res.getString(toolTip));
    }
    button.setToolTipText(Res.getString(toolTip));
    button.setName(name);
    return button;
  }

  /**
   * Shows the given values in place of those shown; null shows none.
   */
  public void setValues(String[] values)
  {
    // The open editor is closed before its rows are replaced.
    stopEditing();
    _model.setRowCount(0);
    if (values != null)
    {
      for (int i = 0; i < values.length; i++)
      {
        _model.addRow(new Object[] { values[i] });
      }
    }
    enableButtons();
  }

  /**
   * The values shown, in their order, leaving out empty ones.
   */
  public String[] getValues()
  {
    stopEditing();
    Vector values = new Vector();
    for (int i = 0; i < _model.getRowCount(); i++)
    {
      Object value = _model.getValueAt(i, 0);
      // Empty rows are skipped, so an inserted row left blank is dropped: rows "A", "", "B" give
      // {"A", "B"}.
      if (value != null && value.toString().length() > 0)
      {
        values.addElement(value.toString());
      }
    }
    String[] result = new String[values.size()];
    values.copyInto(result);
    return result;
  }

  /**
   * Inserts an empty value after the selected one, or at the end, and starts editing it.
   */
  public void insertAction(ActionEvent e)
  {
    stopEditing();
    int row = _table.getSelectedRow();
    // getSelectedRow gives the lowest selected row; with row 2 selected in five rows the new row
    // goes to 3, and with none selected it goes to 5, the end.
    row = (row < 0) ? _model.getRowCount() : row + 1;
    _model.insertRow(row, new Object[] { "" });
    _table.setRowSelectionInterval(row, row);
    _table.editCellAt(row, 0);
    _table.requestFocus();
  }

  /**
   * Deletes the selected values and selects the value now at the first deleted place.
   */
  public void deleteAction(ActionEvent e)
  {
    stopEditing();
    int[] rows = _table.getSelectedRows();
    if (rows.length == 0)
    {
      return;
    }
    // getSelectedRows is ascending, so removing from the last keeps the earlier indices valid;
    // removing {1, 3} from the front would shift row 3 to 2 first.
    for (int i = rows.length - 1; i >= 0; i--)
    {
      _model.removeRow(rows[i]);
    }
    // Example: four rows, with 2 and 3 deleted, leave two rows, so min(2, 1) selects row 1, now
    // the last one; if every row is deleted, row is -1 and nothing is selected.
    int row = Math.min(rows[0], _model.getRowCount() - 1);
    if (row >= 0)
    {
      _table.setRowSelectionInterval(row, row);
    }
    enableButtons();
  }

  /**
   * Moves the selected value one place up.
   */
  public void upAction(ActionEvent e)
  {
    stopEditing();
    int row = _table.getSelectedRow();
    if (row > 0)
    {
      _model.moveRow(row, row, row - 1);
      // Selecting the moved row fires the selection listener, which turns up off once the row
      // reaches 0.
      _table.setRowSelectionInterval(row - 1, row - 1);
    }
  }

  /**
   * Moves the selected value one place down.
   */
  public void downAction(ActionEvent e)
  {
    stopEditing();
    int row = _table.getSelectedRow();
    // The last row cannot move down, and -1 means no selection.
    if (row >= 0 && row < _model.getRowCount() - 1)
    {
      _model.moveRow(row, row, row + 1);
      _table.setRowSelectionInterval(row + 1, row + 1);
    }
  }

  private void stopEditing()
  {
    if (_table.isEditing())
    {
      // stopCellEditing writes the editor's value into the model.
      _table.getCellEditor().stopCellEditing();
    }
  }

  private void enableButtons()
  {
    int row = _table.getSelectedRow();
    int count = _table.getSelectedRowCount();
    _deleteButton.setEnabled(row >= 0);
    // Example: with three rows and row 2 alone selected, up is enabled and down is not.
    _upButton.setEnabled(count == 1 && row > 0);
    _downButton.setEnabled(count == 1 && row >= 0 && row < _model.getRowCount() - 1);
  }
}
