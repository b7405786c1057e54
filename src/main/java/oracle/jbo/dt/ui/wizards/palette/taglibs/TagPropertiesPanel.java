package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;

/**
 * The wizard panel in which the attribute values of a tag are entered. The panel shows the table
 * of the helper kept in the wizard state; the wizard can leave it only when every attribute is
 * valid.
 */
public class TagPropertiesPanel extends BaseOracleWizardPanel
{
  private final JLabel _prompt = new JLabel(Res.getString(Res.PROMPT_ENTER_PROPERTY_VALUES));
  private final JLabel _requiredNote = new JLabel(Res.getString(Res.REQUIRED_MSG));
  private final JTable _table = new JTable()
    {
      public TableCellEditor getCellEditor(int row, int column)
      {
        TableModel tableModel = getModel();
        if (column == 1 && tableModel instanceof TagTableModel)
        {
          return ((TagTableModel)tableModel).getCellEditor(row);
        }
        return super.getCellEditor(row, column);
      }
    };
  private String _helpString;

  public TagPropertiesPanel()
  {
    super();
    setLayout(new BorderLayout(0, 5));
    _prompt.setLabelFor(_table);
    _table.setName("AttributeTable");
    _table.getTableHeader().setReorderingAllowed(false);
    add(_prompt, BorderLayout.NORTH);
    add(new JScrollPane(_table), BorderLayout.CENTER);
    add(_requiredNote, BorderLayout.SOUTH);
  }

  public void setHelpString(String helpString)
  {
    _helpString = helpString;
  }

  public String getHelpString()
  {
    return _helpString;
  }

  public JTable getTable()
  {
    return _table;
  }

  /**
   * Shows the attributes of the tag being edited.
   */
  public void enter()
  {
    if (_helpString != null && getWizardPage() != null)
    {
      HelpSystem.getHelpSystem().registerTopic(getWizardPage(), _helpString);
    }
    TagHelperInterface helper = getHelper();
    if (helper != null && _table.getModel() != getHelperModel(helper))
    {
      helper.populateTableControl(_table);
    }
  }

  /**
   * Ends the editing of a cell and lets the helper check each attribute; the first invalid one is
   * shown and keeps the wizard on the panel.
   */
  public boolean leave()
  {
    if (_table.isEditing())
    {
      _table.getCellEditor().stopCellEditing();
    }
    TagHelperInterface helper = getHelper();
    if (helper == null)
    {
      return true;
    }
    if (_table.getModel() != getHelperModel(helper))
    {
      helper.populateTableControl(_table);
    }
    TableModel tableModel = _table.getModel();
    for (int row = 0; row < tableModel.getRowCount(); row++)
    {
      String name = String.valueOf(tableModel.getValueAt(row, 0));
      Object value = tableModel.getValueAt(row, 1);
      try
      {
        helper.validateAttribute(name, (value == null) ? "" : value.toString());
      }
      catch (RuntimeException e)
      {
        JOptionPane.showMessageDialog(this, e.getMessage(), Res.getString(Res.ERR_TITLE),
                                      JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
    return true;
  }

  private TagHelperInterface getHelper()
  {
    if (getWizardState() == null)
    {
      return null;
    }
    Object helper = getWizardState().getValue(DataTagHelper.TAG_HELPER_KEY);
    return (helper instanceof TagHelperInterface) ? (TagHelperInterface)helper : null;
  }

  private static TableModel getHelperModel(TagHelperInterface helper)
  {
    return (helper instanceof DataTagHelper) ? ((DataTagHelper)helper).model : null;
  }
}
