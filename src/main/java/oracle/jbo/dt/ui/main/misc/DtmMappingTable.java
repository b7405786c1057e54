package oracle.jbo.dt.ui.main.misc;

import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.table.TableModel;

import oracle.jbo.dt.objects.JboEntityAttr;

class DtmMappingTable extends DtmTable
{
  public DtmMappingTable()
  {
    super();
  }
  
  public DtmMappingTable(int numRows, int numCols)
  {
    super(numRows, numCols);
  }
  
  public DtmMappingTable(TableModel dm)
  {
    super(dm);
  }

  protected void fillComboItems(JComboBox combo, int row, int col)
  {
    // Add only attributes whose column type matches the type of this row's left item.
    // For example, if this cell is on the Date attribute row, only show the Date type
    // attributes in the combo picklist.
    combo.removeAllItems();
    ArrayList items = getComboPicks(col);
    // If the column has no picks, or the row is past the end of the model, the combo stays empty.
    if (items == null || row >= getModel().getRowCount())
      return;
      
    // The model must be a DtmTableModel. This row's left item holds the column type that each
    // candidate attribute must equal exactly.
    String rightText = (String) ((DtmTableModel)getModel()).getLeftItems().get(row);
    for (int i = 0; i < items.size(); i++)
    {
      JboEntityAttr jea = (JboEntityAttr) items.get(i);
      if (jea.getColumnType().equals(rightText))
        combo.addItem(jea.getName());
    }
  }
}
