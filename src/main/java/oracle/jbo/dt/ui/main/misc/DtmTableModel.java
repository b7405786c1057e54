package oracle.jbo.dt.ui.main.misc;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * A two column mapping: each left item (not editable) is mapped to the value chosen in the right
 * column.
 */
public class DtmTableModel extends AbstractTableModel
{
  protected List leftItems;
  protected List rightItems;
  protected String[] columnNames;

  public DtmTableModel(List leftItems, String leftHeader, String rightHeader)
  {
    this.leftItems = leftItems;
    this.rightItems = new ArrayList();
    for (int i = 0; i < leftItems.size(); i++)
    {
      rightItems.add(null);
    }
    this.columnNames = new String[] { leftHeader, rightHeader };
  }

  public List getLeftItems()
  {
    return leftItems;
  }

  /**
   * The values mapped to the left items, in their order (null where none is chosen).
   */
  public List getRightItems()
  {
    return rightItems;
  }

  public int getRowCount()
  {
    return leftItems.size();
  }

  public int getColumnCount()
  {
    return 2;
  }

  public String getColumnName(int column)
  {
    return columnNames[column];
  }

  public Object getValueAt(int row, int column)
  {
    return (column == 0) ? leftItems.get(row) : rightItems.get(row);
  }

  public boolean isCellEditable(int row, int column)
  {
    return column == 1;
  }

  public void setValueAt(Object value, int row, int column)
  {
    if (column == 1)
    {
      rightItems.set(row, value);
      fireTableCellUpdated(row, column);
    }
  }
}
