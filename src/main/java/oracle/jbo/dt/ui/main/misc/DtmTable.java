package oracle.jbo.dt.ui.main.misc;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

/**
 * A table whose cells of some columns are picked from a list in a combo box. The picks of a
 * column are set with setComboPicks; fillComboItems chooses, for each cell, which of them the
 * combo offers.
 */
public class DtmTable extends JTable
{
  // Picks by column.
  protected HashMap comboPicks = new HashMap();

  public DtmTable()
  {
    super();
  }

  public DtmTable(int numRows, int numColumns)
  {
    super(numRows, numColumns);
  }

  public DtmTable(TableModel dm)
  {
    super(dm);
  }

  public void setComboPicks(int column, ArrayList picks)
  {
    comboPicks.put(Integer.valueOf(column), picks);
  }

  /**
   * The picks of the column, or null when its cells are not picked from a list.
   */
  public ArrayList getComboPicks(int column)
  {
    return (ArrayList)comboPicks.get(Integer.valueOf(column));
  }

  /**
   * Fills the combo of a cell: all the picks of its column.
   */
  protected void fillComboItems(JComboBox combo, int row, int column)
  {
    combo.removeAllItems();
    ArrayList items = getComboPicks(column);
    if (items == null)
    {
      return;
    }
    for (int i = 0; i < items.size(); i++)
    {
      combo.addItem(items.get(i));
    }
  }

  /**
   * A cell of a column with picks is edited with a combo filled by fillComboItems.
   */
  public TableCellEditor getCellEditor(final int row, final int column)
  {
    int modelColumn = convertColumnIndexToModel(column);
    if (getComboPicks(modelColumn) == null)
    {
      return super.getCellEditor(row, column);
    }
    final JComboBox combo = new JComboBox();
    return new DefaultCellEditor(combo) {
      public Component getTableCellEditorComponent(JTable table, Object value,
                                                   boolean isSelected, int r, int c)
      {
        fillComboItems(combo, convertRowIndexToModel(r), convertColumnIndexToModel(c));
        return super.getTableCellEditorComponent(table, value, isSelected, r, c);
      }
    };
  }
}
