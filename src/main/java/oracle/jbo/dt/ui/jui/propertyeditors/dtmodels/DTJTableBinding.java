package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.table.AbstractTableModel;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Design-time model of a table bound to the rows of an iterator: one column for each attribute
 * the binding shows, headed by its label, and no rows.
 */
public class DTJTableBinding extends AbstractTableModel implements ADFProxy
{
  private JUDTBaseObject mADFBinding;

  private String[] mColumns = new String[0];

  public DTJTableBinding()
  {
    super();
  }

  /**
   * Takes the columns from the binding and tells the listeners that the table changed.
   */
  public void setADFBinding(JUDTBaseObject adfBinding)
  {
    mADFBinding = adfBinding;
    mColumns = DTModelSupport.navigationEntries(adfBinding);
    fireTableStructureChanged();
  }

  public JUDTBaseObject getADFBinding()
  {
    return mADFBinding;
  }

  public int getRowCount()
  {
    return 0;
  }

  public int getColumnCount()
  {
    return mColumns.length;
  }

  public String getColumnName(int column)
  {
    return mColumns[column];
  }

  /**
   * The table has no rows, so there is no value at any cell.
   */
  public Object getValueAt(int row, int column)
  {
    return null;
  }
}
