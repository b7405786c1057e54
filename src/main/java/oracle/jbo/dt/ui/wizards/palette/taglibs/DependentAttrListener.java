/*
 * Listens to a property table model. When an edit touches the model's data source attribute cell,
 * it passes the new value back so the model can refresh the attributes that depend on it.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

class DependentAttrListener implements TableModelListener
{
  PropertyTableModel parent;
  
  public DependentAttrListener(PropertyTableModel parent)
  {
    this.parent = parent;
  }
  
  public void tableChanged(TableModelEvent e)
  {
    int row = e.getFirstRow();
    // For a whole-row event getColumn returns ALL_COLUMNS, and isDataSourceAttrChanged decides
    // whether that counts.
    int col = e.getColumn();
    
    if (parent.isDataSourceAttrChanged(row, col))
    {
      System.out.println("data source attr changed ");
      // Get new values and update the list of dependent attr.
      try
      {
        Object newAttrName = parent.getValueAt(row, col);
        // Null values are ignored, and failures from the update are only printed, so the table
        // event finishes normally.
        if (newAttrName != null)
          parent.updateDependentAttr(newAttrName.toString());
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
    
  }
}
