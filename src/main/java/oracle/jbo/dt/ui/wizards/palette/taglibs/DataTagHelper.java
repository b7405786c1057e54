package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.awt.Component;
import java.awt.Image;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.common.wizard.WizardUtils;
import oracle.jbo.dt.jsp.DataTagManager;
import oracle.jbo.dt.jsp.impl.DataTagsNodeFactory;
import oracle.jdeveloper.jsp.libraries.JspLibrary;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The helper of a BC4J data tag, and the base of the other tag helpers: it reads the tag's
 * attributes from the tag library descriptor into a table model, supplies the wizard panel that
 * edits them, builds the tag's text and configures the project for the tag.
 */
public class DataTagHelper implements TagHelperInterface
{
  /**
   * The wizard state value that holds the helper of the tag being edited.
   */
  public static final String TAG_HELPER_KEY = "TagHelper";
  /**
   * The wizard state value that holds the data source of the tag.
   */
  public static final String DATA_SOURCE_KEY = "DataSource";
  /**
   * The attribute that names a data tag's data source.
   */
  public static final String DATASOURCE_ATTR = "datasource";

  protected BaseWizardState state;
  /**
   * The name of the tag.
   */
  protected String sNodeText;
  /**
   * The names of the attributes shown, in the order of the descriptor; row i of the model holds
   * the i-th of them.
   */
  protected Vector orderedAttributes = new Vector();
  /**
   * The attribute table; the tag wizard's adapter reaches it to finish a data tag.
   */
  public TagTableModel model;
  /**
   * The tag's element in the tag library descriptor.
   */
  protected Node tagNode;

  private JspLibrary _library;
  private String _dataSource;
  private boolean _hasBody;
  private final Vector _pages = new Vector();

  public DataTagHelper()
  {
  }

  public void setWizardState(BaseWizardState wizardState)
  {
    state = wizardState;
    state.putValue(TAG_HELPER_KEY, this);
  }

  public BaseWizardState getWizardState()
  {
    return state;
  }

  public void setTagLibrary(JspLibrary library)
  {
    _library = library;
  }

  public JspLibrary getTagLibrary()
  {
    return _library;
  }

  /**
   * The manager of the tags of the helper's wizard state.
   */
  public DataTagManager getTagManager()
  {
    return DataTagManager.getTagManager(state);
  }

  /**
   * The tag's name.
   */
  public String getDescription()
  {
    return sNodeText;
  }

  /**
   * Keeps the tag's name and descriptor element, then reads the attributes (internalInit).
   */
  public void init(String sTag, Node node)
  {
    sNodeText = sTag;
    tagNode = node;
    internalInit();
  }

  /**
   * Fills the table model with the attributes of the tag's descriptor element that are shown,
   * each with its initial value, and a row for the body when the tag has one.
   */
  protected void internalInit()
  {
    orderedAttributes.clear();
    model = createTableModel();
    _hasBody = false;
    if (!(tagNode instanceof Element))
    {
      return;
    }
    Element tag = (Element)tagNode;
    for (Node n = tag.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (!(n instanceof Element) || !n.getNodeName().equalsIgnoreCase("attribute"))
      {
        continue;
      }
      Element attribute = (Element)n;
      String name = DataTagsNodeFactory.getChildText(attribute, "name");
      if (name == null || !shouldDisplayAttribute(name))
      {
        continue;
      }
      String required = DataTagsNodeFactory.getChildText(attribute, "required");
      boolean isRequired = "true".equalsIgnoreCase(required) || "yes".equalsIgnoreCase(required);
      orderedAttributes.add(name);
      model.addAttribute(name, initializeAttributeDefault(name), isRequired,
                         TagTableModel.getEnumValuesForType(DataTagsNodeFactory.getChildText(attribute, "type")));
    }
    String body = DataTagsNodeFactory.getChildText(tag, "bodycontent");
    if (body == null)
    {
      body = DataTagsNodeFactory.getChildText(tag, "body-content");
    }
    if (body != null && !body.equalsIgnoreCase("empty"))
    {
      _hasBody = true;
      model.addBodyRow();
    }
  }

  /**
   * The model of the tag's attributes: a snippet model for tags handled by the generic component
   * handler, else a model that follows the tag's data source.
   */
  protected TagTableModel createTableModel()
  {
    if (getTagManager().isUseGenericComponentHandler())
    {
      return new DataSnippetModel(state);
    }
    return new PropertyTableModel(state, this);
  }

  /**
   * The initial value of an attribute's row.
   */
  protected String initializeAttributeDefault(String attrName)
  {
    return "";
  }

  /**
   * Whether the tag's text gets the attribute with that value; every attribute given a value
   * does.
   */
  protected boolean shouldGenerateAttribute(String attrName, String attrValue)
  {
    return true;
  }

  /**
   * Every attribute of the descriptor is shown.
   */
  public boolean shouldDisplayAttribute(String attrName)
  {
    return true;
  }

  /**
   * The tag's text: &lt;prefix:tag name="value" .../&gt; with the attributes given a value, or
   * the body between a start and an end tag when the body row has text.
   */
  public String getNodeSnippet()
  {
    String qualifiedName = getTagLibrary().getPrefix() + ":" + sNodeText;
    StringBuffer sb = new StringBuffer("<");
    sb.append(qualifiedName);
    for (int i = 0; i < orderedAttributes.size(); i++)
    {
      String name = orderedAttributes.elementAt(i).toString();
      String value = model.getValueAt(i, 1).toString().trim();
      if (value.length() > 0 && shouldGenerateAttribute(name, value))
      {
        sb.append(' ').append(name).append("=\"").append(value).append('"');
      }
    }
    String body = _hasBody ? model.getValueAt(orderedAttributes.size(), 1).toString().trim() : "";
    if (body.length() > 0)
    {
      sb.append(">\n").append(body).append("\n</").append(qualifiedName).append('>');
    }
    else
    {
      sb.append("/>");
    }
    return sb.toString();
  }

  /**
   * Shows the model in the table; the names of required attributes are marked.
   */
  public void populateTableControl(JTable table)
  {
    table.setModel(model);
    final TableCellRenderer plain = new DefaultTableCellRenderer();
    final TableCellRenderer requiredRenderer = new RequiredCellRenderer();
    table.getColumnModel().getColumn(0).setCellRenderer(new TableCellRenderer()
      {
        public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected,
                                                       boolean hasFocus, int row, int column)
        {
          TableCellRenderer renderer = model.isAttributeRequired(row, column) ? requiredRenderer : plain;
          return renderer.getTableCellRendererComponent(t, value, isSelected, hasFocus, row, column);
        }
      });
  }

  /**
   * The panels of the tag's wizard: the attribute values.
   */
  public Vector getPanelsForTag()
  {
    Vector panels = new Vector();
    TagPropertiesPanel props = new TagPropertiesPanel();
    props.setWizardState(state);
    panels.add(props);
    return panels;
  }

  /**
   * Adds a page for each panel of the tag.
   */
  public void populateWizardWithPanels(BaseWizard wizard)
  {
    Image image = oracle.jbo.dt.jsp.Res.getImage(oracle.jbo.dt.jsp.Res.TAGINSERT_GIF);
    String title = getTagLibrary().getPrefix() + ":" + sNodeText;
    Vector panels = getPanelsForTag();
    for (int i = 0; i < panels.size(); i++)
    {
      Object panel = panels.elementAt(i);
      WizardPage page;
      if (panel instanceof BaseOracleWizardPanel)
      {
        BaseOracleWizardPanel wizardPanel = (BaseOracleWizardPanel)panel;
        if (wizardPanel.getWizardState() == null)
        {
          wizardPanel.setWizardState(state);
        }
        page = WizardUtils.addNewPanel(wizard, wizardPanel, image, title);
      }
      else
      {
        page = WizardUtils.addNewPanel(wizard, (JPanel)panel, image, title);
      }
      _pages.add(page);
    }
  }

  public void removeWizardPanels(BaseWizard wizard)
  {
    for (int i = 0; i < _pages.size(); i++)
    {
      wizard.removePage((WizardPage)_pages.elementAt(i));
    }
    _pages.clear();
  }

  public void setDataSource(String dataSource)
  {
    _dataSource = dataSource;
    if (state != null)
    {
      state.putValue(DATA_SOURCE_KEY, dataSource);
    }
  }

  public String getDataSource()
  {
    return _dataSource;
  }

  /**
   * The URI the page declares the tag's library under.
   */
  public String getTagLibUrl()
  {
    return DataTagManager.getTagLibraryURI(getTagLibrary());
  }

  /**
   * Adds the tag's library to the project of the wizard's context.
   */
  public void configureProject() throws Exception
  {
    Project project = state.getContext().getProject();
    model.getTagManager().addTagsToProject(project);
  }

  /**
   * A required attribute must have a value.
   * @throws IllegalArgumentException with the message to show when the value is missing
   */
  public void validateAttribute(String attrName, String attrValue)
  {
    int row = orderedAttributes.indexOf(attrName);
    if (row < 0 || !model.isAttributeRequired(row, 1))
    {
      return;
    }
    if (attrValue == null || attrValue.trim().length() == 0)
    {
      throw new IllegalArgumentException(Res.format(Res.INVALID_IDENTIFIER, attrName,
                                                    attrValue == null ? "" : attrValue));
    }
  }
}
