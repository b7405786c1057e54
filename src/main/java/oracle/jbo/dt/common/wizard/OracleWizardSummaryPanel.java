package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.ui.wizards.templatew.intr.DataDrivenUIElement;
import oracle.jbo.dt.ui.wizards.templatew.intr.ResourceBundleCollection;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardConstants;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.templatew.intr.XMLUtils;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A data-driven wizard panel that shows a bold title and a text. Its properties come from the
 * child elements of the panel's node in the wizard template; each is kept in the parameters and
 * passed to handleProperty. A child whose "translateable" attribute is "true" is looked up in the
 * resources given with the node. When selection-specific properties are supported, a child with
 * a "selection" attribute is applied only on entering the panel, and only when the attribute
 * equals the wizard selection held by the wizard state.
 */
public class OracleWizardSummaryPanel extends BaseOracleWizardPanel
  implements DataDrivenUIElement
{
  private static final String TRANSLATEABLE = "translateable";
  private static final String SELECTION = "selection";

  private WizardTitleLabel titleLabel = new WizardTitleLabel();
  private MultiLineLabel textLabel = new MultiLineLabel();

  private String title;
  private String helpString;
  private boolean supportsSelectionSpecificProperty;
  private Node panelNode;
  private Object resources;
  private HashMap parameters = new HashMap();

  /** Selection-specific properties: {selection, name, value} */
  private Vector selectionProperties = new Vector();

  public OracleWizardSummaryPanel()
  {
    super();
    textLabel.setTextWrapper(WordWrapper.getTextWrapper());
    textLabel.setPreferredRows(4);
    titleLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
    setLayout(new BorderLayout());
    add(titleLabel, BorderLayout.NORTH);
    add(textLabel, BorderLayout.CENTER);
    titleLabel.setName("TitleText");
    textLabel.setName("Text");
  }

  public void setSupportsSelectionSpecificProperty(boolean supports)
  {
    supportsSelectionSpecificProperty = supports;
  }

  /**
   * The panel title given by the PanelTitle property, or null.
   */
  public String getTitle()
  {
    return title;
  }

  public String getHelpString()
  {
    return helpString;
  }

  public void setTitleText(String text)
  {
    titleLabel.setText(text);
  }

  public String getText()
  {
    return textLabel.getText();
  }

  public void setText(String text)
  {
    textLabel.setText(text);
  }

  /**
   * The properties read so far, by name.
   */
  public HashMap getParameters()
  {
    return parameters;
  }

  /**
   * Registers the help topic for the given page; a null topic or page registers nothing.
   */
  public void registerHelp(String topic, WizardPage page)
  {
    if (topic != null && page != null)
    {
      HelpSystem.getHelpSystem().registerTopic(page, topic);
    }
  }

  public void setWizardContext(WizardContext ctx, Node node, Object collObj)
  {
    panelNode = node;
    resources = collObj;
    init();
  }

  /**
   * Reads the properties of the panel's node again.
   */
  public void init()
  {
    parameters.clear();
    selectionProperties.clear();

    if (panelNode == null)
    {
      return;
    }

    NodeList children = panelNode.getChildNodes();

    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);

      if (child.getNodeType() != Node.ELEMENT_NODE)
      {
        continue;
      }

      String propName = child.getNodeName();
      String value = XMLUtils.getChildNodeValue(child);
      String translate = XMLUtils.getPropertyValue(child, TRANSLATEABLE);

      if (translate != null && translate.equalsIgnoreCase("true")
          && resources instanceof ResourceBundleCollection)
      {
        String nls = ((ResourceBundleCollection)resources).getString(value);

        if (nls != null)
        {
          value = nls;
        }
      }

      String selection = XMLUtils.getPropertyValue(child, SELECTION);

      if (selection != null && supportsSelectionSpecificProperty)
      {
        selectionProperties.addElement(new String[] { selection, propName, value });
      }
      else if (selection == null)
      {
        setProperty(propName, value);
      }
    }
  }

  /**
   * Clears the title and text shown.
   */
  public void reset()
  {
    setTitleText("");
    setText("");
  }

  /**
   * Applies the properties specific to the current wizard selection.
   */
  public void enter()
  {
    BaseWizardState state = getWizardState();

    if (state == null || selectionProperties.isEmpty())
    {
      return;
    }

    Object selection = state.getValue(WizardConstants.WIZARD_SELECTION);

    for (int i = 0; i < selectionProperties.size(); i++)
    {
      String[] prop = (String[])selectionProperties.elementAt(i);

      if (prop[0].equals(selection))
      {
        setProperty(prop[1], prop[2]);
      }
    }
  }

  public void saveToXML(WizardContext ctx, Hashtable h)
  {
    savePanelSpecificXML(ctx, h);
  }

  /**
   * A summary shows what its properties say, so it reads nothing from the state.
   */
  public void readFromState(WizardContext ctx, Hashtable taskInputParams)
  {
  }

  private void setProperty(String propName, String value)
  {
    if (value != null)
    {
      parameters.put(propName, value);
    }
    handleProperty(propName, value);
  }

  /**
   * Takes the panel title and help topic from their properties; names match ignoring case.
   */
  protected void handleProperty(String propName, String value)
  {
    if (propName.equalsIgnoreCase(WizardConstants.PANEL_TITLE_TAG_NAME))
    {
      title = value;
    }
    else if (propName.equalsIgnoreCase(WizardConstants.PANEL_HELP_URL_TAG_NAME))
    {
      helpString = value;
    }
  }

  /**
   * Writes what the panel holds for the generation step. A summary holds no user input, so the
   * panel itself writes nothing; subclasses add their data.
   */
  protected void savePanelSpecificXML(WizardContext ctx, Hashtable ht)
  {
  }
}
