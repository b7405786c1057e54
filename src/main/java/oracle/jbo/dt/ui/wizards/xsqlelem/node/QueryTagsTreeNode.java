package oracle.jbo.dt.ui.wizards.xsqlelem.node;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.TreePath;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.common.wizard.WizardUtils;
import oracle.jbo.dt.ui.wizards.xsqlelem.XsqlTagWizardState;
import oracle.jbo.dt.ui.wizards.xsqlelem.ui.TagTreeNodeListener;

import org.w3c.dom.Node;

/**
 * The tag node of the XSQL query element, and of the elements that like it run one statement over
 * the page's connection (dml, ref-cursor-function, include-owa). Its page takes the statement and
 * the optional attributes of the element; the element written is
 * &lt;xsql:tag attributes&gt;statement&lt;/xsql:tag&gt; with the tag name the wizard was started
 * for.
 */
public class QueryTagsTreeNode implements TagTreeNodeListener
{
  static final String PREFIX = "xsql:";
  static final String QUERY_TAG = "query";
  static final String[] ATTRIBUTES = { "max-rows", "skip-rows", "rowset-element", "row-element" };

  /** The page that takes the statement. */
  protected QueryPanel queryPanel;

  private BaseWizardState wizardState;
  private String dataSource;
  private JTree tree;
  private Node node;
  private WizardPage page;
  private DefaultTableModel attributes = new DefaultTableModel(new Object[] { "Name", "Value" }, 0)
    {
      public boolean isCellEditable(int row, int column)
      {
        return column == 1;
      }
    };

  public QueryTagsTreeNode()
  {
    for (int i = 0; i < ATTRIBUTES.length; i++)
    {
      attributes.addRow(new Object[] { ATTRIBUTES[i], "" });
    }
  }

  public void setDataSource(String dataSource)
  {
    this.dataSource = dataSource;
  }

  public String getDataSource()
  {
    return dataSource;
  }

  public void init(JTree tree, Node node)
  {
    this.tree = tree;
    this.node = node;
  }

  /**
   * The element name: the tag the wizard was started for, else query.
   */
  String getTagName()
  {
    if (wizardState instanceof XsqlTagWizardState)
    {
      return ((XsqlTagWizardState)wizardState).getTagName();
    }
    return QUERY_TAG;
  }

  /**
   * The element with the attributes given a value and the statement, which is escaped for XML.
   */
  public String getNodeSnippet()
  {
    StringBuffer sb = new StringBuffer("<").append(PREFIX).append(getTagName());
    for (int i = 0; i < attributes.getRowCount(); i++)
    {
      String value = String.valueOf(attributes.getValueAt(i, 1)).trim();
      if (value.length() > 0)
      {
        sb.append(' ').append(attributes.getValueAt(i, 0)).append("=\"")
          .append(escape(value).replace("\"", "&quot;")).append('"');
      }
    }
    String statement = (queryPanel != null) ? queryPanel.getBrowseContainer().getText() : "";
    sb.append(">\n   ").append(escape(statement.trim())).append("\n</")
      .append(PREFIX).append(getTagName()).append('>');
    return sb.toString();
  }

  static String escape(String text)
  {
    return text.replace("&", "&amp;").replace("<", "&lt;");
  }

  /**
   * The statement runs over the connection of the page.
   */
  public boolean useConnectionName()
  {
    return true;
  }

  public Object getTreeUIAttribute(int attribute)
  {
    switch (attribute)
    {
      case TREE_NODE_TEXT:
      case TREE_NODE_TOOLTIP_TEXT:
        return getTagName();
      case TREE_NODE_HAS_KIDS:
        return Boolean.FALSE;
      case TREE_NODE_EXPANDED_ICON:
      case TREE_NODE_NORMAL_ICON:
        return Res.getIcon(Res.XSQL_NODE_IMAGE);
      default:
        return null;
    }
  }

  public void setWizardState(BaseWizardState wizardState)
  {
    this.wizardState = wizardState;
  }

  /**
   * Adds the statement page.
   */
  public void populateWizardWithPanels(BaseWizard wizard)
  {
    queryPanel = new QueryPanel();
    queryPanel.setWizardState(wizardState);
    populateTableControl(queryPanel.getAttributesTable());
    page = WizardUtils.addNewPanel(wizard, queryPanel, null, Res.getString(Res.SEL_XSQL_ELEMENT));
  }

  public void removeWizardPanels(BaseWizard wizard)
  {
    if (page != null)
    {
      wizard.removePage(page);
      page = null;
    }
  }

  /**
   * Shows the optional attributes of the element, the value column editable.
   */
  public void populateTableControl(JTable table)
  {
    table.setModel(attributes);
  }

  /**
   * The statement nodes offer no actions of their own.
   */
  public void displayContextMenu(JTree tree, MouseEvent event, TreePath path)
  {
  }

  /**
   * The page of the statement: a labelled text area for the statement and the table of the
   * element's attributes. It cannot be left with an empty statement.
   */
  public static class QueryPanel extends BaseOracleWizardPanel
  {
    private StatementContainer browseContainer = new StatementContainer();
    private JTable attributesTable = new JTable();

    public QueryPanel()
    {
      setLayout(new BorderLayout(0, 10));
      add(browseContainer, BorderLayout.CENTER);
      attributesTable.setName("Attributes");
      JScrollPane scroll = new JScrollPane(attributesTable);
      scroll.setPreferredSize(new java.awt.Dimension(300, 100));
      add(scroll, BorderLayout.SOUTH);
      browseContainer.setLabelText("Enter SQL query");
    }

    public StatementContainer getBrowseContainer()
    {
      return browseContainer;
    }

    public JTable getAttributesTable()
    {
      return attributesTable;
    }

    public boolean leave()
    {
      if (attributesTable.isEditing())
      {
        attributesTable.getCellEditor().stopCellEditing();
      }
      if (browseContainer.getText().trim().length() == 0)
      {
        JOptionPane.showMessageDialog(this, browseContainer.getLabelText(),
                                      Res.getString(Res.ERR_TITLE), JOptionPane.ERROR_MESSAGE);
        return false;
      }
      return true;
    }
  }

  /**
   * A text area with the label that says what to enter in it.
   */
  public static class StatementContainer extends JPanel
  {
    private JLabel label = new JLabel();
    private JTextArea text = new JTextArea(6, 40);

    public StatementContainer()
    {
      super(new BorderLayout(0, 5));
      text.setName("Statement");
      label.setLabelFor(text);
      add(label, BorderLayout.NORTH);
      add(new JScrollPane(text), BorderLayout.CENTER);
    }

    public void setLabelText(String labelText)
    {
      label.setText(labelText);
    }

    public String getLabelText()
    {
      return label.getText();
    }

    public String getText()
    {
      return text.getText();
    }

    public void setText(String statement)
    {
      text.setText(statement);
    }
  }
}
