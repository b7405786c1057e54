package oracle.jbo.dt.ui.wizards.palette.taglibs;

import javax.swing.event.TableModelEvent;

import oracle.jbo.dt.common.wizard.BaseWizardState;

/**
 * The attribute table of a data tag. The tag's data source is the value of its datasource
 * attribute: whenever that value changes the helper is given the new data source.
 */
public class PropertyTableModel extends TagTableModel
{
  private final TagHelperInterface _helper;

  public PropertyTableModel(BaseWizardState state, TagHelperInterface helper)
  {
    super(state);
    _helper = helper;
    addTableModelListener(new DependentAttrListener(this));
  }

  /**
   * Whether the change of that cell is a change of the data source: the value column (or every
   * column) of the datasource attribute's row.
   */
  public boolean isDataSourceAttrChanged(int row, int col)
  {
    if (row < 0 || row >= getRowCount())
    {
      return false;
    }
    if (col != 1 && col != TableModelEvent.ALL_COLUMNS)
    {
      return false;
    }
    return DataTagHelper.DATASOURCE_ATTR.equalsIgnoreCase(getValueAt(row, 0).toString());
  }

  /**
   * Gives the helper the data source the attributes now depend on; an empty value clears it.
   */
  public void updateDependentAttr(String dataSource)
  {
    String value = dataSource.trim();
    _helper.setDataSource(value.length() == 0 ? null : value);
  }
}
