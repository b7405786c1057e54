package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;

import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.DataTagManager;

/**
 * The attributes of a tag as table rows: column 0 holds the attribute's name, column 1 its value,
 * which is the only editable cell. A tag with a body has one more row after its attributes, whose
 * value is the body text.
 */
public class TagTableModel extends AbstractTableModel
{
  /**
   * The name shown in the row of a tag's body.
   */
  public static final String BODY_ROW_NAME = "<body>";

  /**
   * Attribute types whose values are chosen from true and false.
   */
  private static final String BOOLEAN_VALUES = "true false";

  protected BaseWizardState state;
  protected DataTagManager tagManager;

  private final List _names = new ArrayList();
  private final List _values = new ArrayList();
  private final List _required = new ArrayList();
  private final List _enumValues = new ArrayList();

  public TagTableModel(BaseWizardState state)
  {
    this.state = state;
    createTagManager();
  }

  /**
   * Factory hook for the manager of the model's tags.
   */
  protected void createTagManager()
  {
    tagManager = DataTagManager.getTagManager(state);
  }

  public DataTagManager getTagManager()
  {
    return tagManager;
  }

  /**
   * Adds a row for an attribute.
   * @param enumValues the values offered for the attribute, space delimited (or comma delimited
   *        after a leading comma), or null for free text
   */
  public void addAttribute(String name, String value, boolean required, String enumValues)
  {
    _names.add(name);
    _values.add(value == null ? "" : value);
    _required.add(Boolean.valueOf(required));
    _enumValues.add(enumValues);
    fireTableRowsInserted(_names.size() - 1, _names.size() - 1);
  }

  /**
   * Adds the row of the tag's body after the attributes.
   */
  public void addBodyRow()
  {
    addAttribute(BODY_ROW_NAME, "", false, null);
  }

  /**
   * The values offered for a type given in a tag library descriptor: true and false for a
   * boolean, null for free text.
   */
  public static String getEnumValuesForType(String type)
  {
    if (type != null && (type.equals("boolean") || type.equals("java.lang.Boolean")))
    {
      return BOOLEAN_VALUES;
    }
    return null;
  }

  /**
   * Whether the attribute of the row must have a value; the required flag of the tag's
   * descriptor.
   */
  public boolean isAttributeRequired(int rowIndex, int columnIndex)
  {
    return ((Boolean)_required.get(rowIndex)).booleanValue();
  }

  /**
   * The editor of the row's value: a combo box of the offered values, else a text field.
   */
  public TableCellEditor getCellEditor(int rowIndex)
  {
    String values = (String)_enumValues.get(rowIndex);
    if (values != null)
    {
      JEnumComboBox editor = new JEnumComboBox();
      editor.setEnumValues(values);
      return editor;
    }
    return new DefaultCellEditor(new AttributeCellEditor());
  }

  /**
   * Adds the tag that releases the page's resources to the page being edited.
   */
  public void addReleaseModeToPage()
  {
    tagManager.addReleaseModeToPage();
  }

  public int getRowCount()
  {
    return _names.size();
  }

  public int getColumnCount()
  {
    return 2;
  }

  public String getColumnName(int column)
  {
    return (column == 0) ? Res.getString(Res.PROMPT_PROPNAME) : Res.getString(Res.PROMPT_PROPVALUE);
  }

  public Object getValueAt(int rowIndex, int columnIndex)
  {
    return (columnIndex == 0) ? _names.get(rowIndex) : _values.get(rowIndex);
  }

  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    return columnIndex == 1;
  }

  public void setValueAt(Object value, int rowIndex, int columnIndex)
  {
    if (columnIndex == 1)
    {
      _values.set(rowIndex, value == null ? "" : value.toString());
      fireTableCellUpdated(rowIndex, columnIndex);
    }
  }
}
