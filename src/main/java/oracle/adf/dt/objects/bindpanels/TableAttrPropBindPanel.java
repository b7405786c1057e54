package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.jui.JUDTLOVEditorProp;
import oracle.adf.dt.objects.jui.JUDTTable;
import oracle.binding.meta.DefinitionContainer;

/**
 * The column properties of a table binding: for each displayed attribute its column width and the
 * cell editor of the column (the default editor, or a list of values editor over a list binding
 * of the page).
 */
public class TableAttrPropBindPanel extends JPanel
{
  /** Shown for a width or an editor left to the table. */
  public static final String DEFAULT = BindPanelsArb.getString(BindPanelsArb.DEFAULT_VALUE);

  static final int ATTR_COLUMN = 0;

  static final int WIDTH_COLUMN = 1;

  static final int EDITOR_COLUMN = 2;

  static final int LOV_BINDING_COLUMN = 3;

  private final HashMap mEditorProps = new HashMap();

  final PropTableModel mModel = new PropTableModel();

  private final JTable mTable = new JTable(mModel);

  private final JComboBox mLovBindingCombo = new JComboBox();

  private JUDTBaseBindingContainer mContainer;

  private DefinitionContainer mAttributeDefinitions;

  private String[] mSelectedAttributes;

  private String mSelectedViewName;

  public TableAttrPropBindPanel()
  {
    super(new BorderLayout(5, 5));
    mTable.getColumnModel().getColumn(EDITOR_COLUMN).setCellEditor(
      new DefaultCellEditor(new JComboBox(new String[] { DEFAULT, JUDTLOVEditorProp.EDITOR_NAME })));
    mLovBindingCombo.setEditable(true);
    mTable.getColumnModel().getColumn(LOV_BINDING_COLUMN).setCellEditor(
      new DefaultCellEditor(mLovBindingCombo));
    mTable.setRowHeight(Math.max(mTable.getRowHeight(), mLovBindingCombo.getPreferredSize().height));
    JScrollPane scroll = new JScrollPane(mTable);
    scroll.setPreferredSize(new Dimension(420, 200));
    add(new JLabel(BindPanelsArb.getString(BindPanelsArb.TABLE_PROPS_INST)), BorderLayout.NORTH);
    add(scroll, BorderLayout.CENTER);
  }

  /**
   * The rows of the table: attribute, width, editor name and the list binding of a LOV editor.
   * Changing the editor of a row makes or drops its editor property.
   */
  class PropTableModel extends DefaultTableModel
  {
    PropTableModel()
    {
      super(new Object[] { BindPanelsArb.getString(BindPanelsArb.TABLE_COLUMN_ATTRIBUTE),
                           BindPanelsArb.getString(BindPanelsArb.TABLE_COLUMN_WIDTH),
                           BindPanelsArb.getString(BindPanelsArb.TABLE_COLUMN_EDITOR),
                           BindPanelsArb.getString(BindPanelsArb.TABLE_COLUMN_LOV_BINDING) }, 0);
    }

    public boolean isCellEditable(int row, int column)
    {
      if (column == LOV_BINDING_COLUMN)
      {
        return getEditorProp(getAttrName(row)) instanceof JUDTLOVEditorProp;
      }
      return column != ATTR_COLUMN;
    }

    public void setValueAt(Object value, int row, int column)
    {
      String attrName = getAttrName(row);
      if (column == WIDTH_COLUMN)
      {
        String width = value == null ? "" : value.toString().trim();
        value = width.length() == 0 ? DEFAULT : width;
      }
      else if (column == EDITOR_COLUMN)
      {
        if (JUDTLOVEditorProp.EDITOR_NAME.equals(value))
        {
          if (!(getEditorProp(attrName) instanceof JUDTLOVEditorProp))
          {
            JUDTLOVEditorProp prop = new JUDTLOVEditorProp();
            prop.setEditorName(JUDTLOVEditorProp.EDITOR_NAME);
            prop.setBindingContainer(mContainer);
            mEditorProps.put(attrName, prop);
          }
        }
        else
        {
          value = DEFAULT;
          mEditorProps.remove(attrName);
          super.setValueAt(null, row, LOV_BINDING_COLUMN);
        }
      }
      else if (column == LOV_BINDING_COLUMN)
      {
        Object prop = getEditorProp(attrName);
        if (prop instanceof JUDTLOVEditorProp)
        {
          String binding = value == null ? null : value.toString().trim();
          ((JUDTLOVEditorProp)prop).setLovBinding(binding == null || binding.length() == 0 ? null : binding);
        }
      }
      super.setValueAt(value, row, column);
    }
  }

  public void addEditorProp(String attrName, JUDTTable.JUDTEditorProp editorProp)
  {
    mEditorProps.put(attrName, editorProp);
  }

  /**
   * The editor property of the attribute's column, or null for the default editor.
   */
  public Object getEditorProp(String attrName)
  {
    return mEditorProps.get(attrName);
  }

  public int getRowCount()
  {
    return mModel.getRowCount();
  }

  public String getAttrName(int row)
  {
    return (String)mModel.getValueAt(row, ATTR_COLUMN);
  }

  /**
   * The width of the row's column as typed, or DEFAULT.
   */
  public String getWidth(int row)
  {
    Object width = mModel.getValueAt(row, WIDTH_COLUMN);
    return width == null ? DEFAULT : width.toString();
  }

  /**
   * Inserts a row of the attribute name, its width and its editor name.
   */
  public void insertRow(int row, Object[] values)
  {
    Object[] rowValues = new Object[4];
    System.arraycopy(values, 0, rowValues, 0, Math.min(values.length, 3));
    Object prop = getEditorProp((String)rowValues[ATTR_COLUMN]);
    if (prop instanceof JUDTLOVEditorProp)
    {
      rowValues[LOV_BINDING_COLUMN] = ((JUDTLOVEditorProp)prop).getLovBinding();
    }
    mModel.insertRow(Math.min(row, mModel.getRowCount()), rowValues);
  }

  public void setAttributeDefinitions(DefinitionContainer attributeDefinitions)
  {
    mAttributeDefinitions = attributeDefinitions;
  }

  public DefinitionContainer getAttributeDefinitions()
  {
    return mAttributeDefinitions;
  }

  /**
   * Takes the page whose list bindings the LOV editors can use.
   */
  public void setBindingContainer(JUDTBaseBindingContainer container)
  {
    mContainer = container;
    mLovBindingCombo.removeAllItems();
    ArrayList bindings = container == null ? new ArrayList() : container.getControlDefs();
    for (int i = 0; i < bindings.size(); i++)
    {
      JUDTControlBinding binding = (JUDTControlBinding)bindings.get(i);
      if (binding instanceof JUDTCtrlList && binding.getId() != null)
      {
        mLovBindingCombo.addItem(binding.getId());
      }
    }
  }

  /**
   * The attributes that have a row, in their order; applied by refresh.
   */
  public void setSelectedAttribute(String[] attrNames)
  {
    mSelectedAttributes = attrNames == null ? null : attrNames.clone();
  }

  public void setSelectedViewName(String viewName)
  {
    mSelectedViewName = viewName;
  }

  public String getSelectedViewName()
  {
    return mSelectedViewName;
  }

  /**
   * Makes the rows those of the selected attributes, in their order: rows of attributes no longer
   * selected go, and a new attribute gets a row of defaults.
   */
  public void refresh()
  {
    if (mSelectedAttributes == null)
    {
      return;
    }
    for (int i = mModel.getRowCount() - 1; i >= 0; i--)
    {
      if (!IteratorBindPanel.contains(mSelectedAttributes, getAttrName(i)))
      {
        mEditorProps.remove(getAttrName(i));
        mModel.removeRow(i);
      }
    }
    for (int i = 0; i < mSelectedAttributes.length; i++)
    {
      int row = findRow(mSelectedAttributes[i]);
      if (row < 0)
      {
        insertRow(i, new Object[] { mSelectedAttributes[i], DEFAULT, DEFAULT });
      }
      else if (row != i)
      {
        mModel.moveRow(row, row, i);
      }
    }
  }

  private int findRow(String attrName)
  {
    for (int i = 0; i < mModel.getRowCount(); i++)
    {
      if (attrName.equals(getAttrName(i)))
      {
        return i;
      }
    }
    return -1;
  }
}
