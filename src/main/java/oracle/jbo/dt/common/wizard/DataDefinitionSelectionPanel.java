package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.ui.wizards.templatew.intr.DataDrivenUIElement;
import oracle.jbo.dt.ui.wizards.templatew.intr.ResourceBundleCollection;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardConstants;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.templatew.intr.XMLUtils;

/**
 * Data-driven wizard panel to select one of the data model definitions (client application
 * definition files) of the active project. Leaving the panel stores the definition's name under
 * DataDefName and its package-qualified name under ClientModelFullName in the wizard state; it
 * is refused while no definition is selected.
 */
public class DataDefinitionSelectionPanel extends LabelledOracleWizardPanel
  implements DataDrivenUIElement
{
  private static final String TRANSLATEABLE = "translateable";

  private JComboBox _dataDefCombo = new JComboBox();
  private WizardContext _context;
  private String _title;
  private String _helpString;

  public DataDefinitionSelectionPanel()
  {
    super();
    setDescriptiveText(Res.getString(Res.SELECT_DATADEF_INTRO));

    String prompt = Res.getString(Res.SELECT_DATADEFINITION);
    int amp = prompt.indexOf('&');
    JLabel label = new JLabel((amp >= 0) ? prompt.substring(0, amp) + prompt.substring(amp + 1)
                                         : prompt);
    if (amp >= 0 && amp + 1 < prompt.length())
    {
      label.setDisplayedMnemonic(prompt.charAt(amp + 1));
    }
    label.setLabelFor(_dataDefCombo);
    _dataDefCombo.setName("DataDefinitionCombo");

    JPanel panel = new JPanel(new BorderLayout(0, 2));
    panel.add(label, BorderLayout.NORTH);
    panel.add(_dataDefCombo, BorderLayout.CENTER);
    JPanel holder = new JPanel(new BorderLayout());
    holder.add(panel, BorderLayout.NORTH);
    setContents(holder);
  }

  public String getTitle()
  {
    return _title;
  }

  public String getHelpString()
  {
    return _helpString;
  }

  /**
   * Reads the panel title and help topic from the panel's node; a value marked translateable is
   * looked up in the given resources.
   */
  public void setWizardContext(WizardContext ctx, org.w3c.dom.Node node, Object collObj)
  {
    _context = ctx;
    _title = readProperty(node, WizardConstants.PANEL_TITLE_TAG_NAME, collObj);
    _helpString = readProperty(node, WizardConstants.PANEL_HELP_URL_TAG_NAME, collObj);
    init();
  }

  private static String readProperty(org.w3c.dom.Node node, String name, Object collObj)
  {
    org.w3c.dom.Node prop = (node != null) ? XMLUtils.getNodeByName(node, name) : null;

    if (prop == null)
    {
      return null;
    }

    String value = XMLUtils.getChildNodeValue(prop);
    String translate = XMLUtils.getPropertyValue(prop, TRANSLATEABLE);

    if (translate != null && translate.equalsIgnoreCase("true")
        && collObj instanceof ResourceBundleCollection)
    {
      String nls = ((ResourceBundleCollection)collObj).getString(value);

      if (nls != null)
      {
        value = nls;
      }
    }
    return value;
  }

  /**
   * Lists the data model definitions of the active project again.
   */
  public void init()
  {
    fillDataDefinitions();
  }

  /**
   * Clears the selection.
   */
  public void reset()
  {
    _dataDefCombo.setSelectedIndex(-1);
  }

  public void enter()
  {
    fillDataDefinitions();
  }

  public boolean leave()
  {
    DataDefinition selected = (DataDefinition)_dataDefCombo.getSelectedItem();

    if (selected == null)
    {
      JOptionPane.showMessageDialog(this, Res.getString(Res.SELECT_DATADEF_INTRO),
                                    Res.getString(Res.ERR_TITLE), JOptionPane.ERROR_MESSAGE);
      return false;
    }

    BaseWizardState state = getWizardState();

    if (state != null)
    {
      state.putValue("DataDefName", selected.name);
      state.putValue("ClientModelFullName", selected.fullName);
    }
    return true;
  }

  public void saveToXML(WizardContext ctx, Hashtable h)
  {
    savePanelSpecificXML(ctx, h);
  }

  public void readFromState(WizardContext ctx, Hashtable taskInputParams)
  {
    _context = ctx;
  }

  /**
   * Writes what the panel holds for the generation step. The selection is kept in the wizard
   * state; the panel itself writes nothing, so subclasses write it in the form their generator
   * reads.
   */
  protected void savePanelSpecificXML(WizardContext ctx, Hashtable ht)
  {
  }

  /**
   * The project whose definitions are listed: the context's ActiveProject, else the project the
   * wizard was started in.
   */
  private Project getActiveProject()
  {
    Object project = (_context != null) ? _context.getProperty("ActiveProject") : null;

    if (project instanceof Project)
    {
      return (Project)project;
    }
    return (getWizardState() != null) ? getWizardState().getActiveProject() : null;
  }

  /**
   * Lists the definition files of the active project and selects the one named in the state.
   */
  private void fillDataDefinitions()
  {
    Project project = getActiveProject();
    Object selectedName = (getWizardState() != null) ? getWizardState().getValue("DataDefName")
                                                     : null;
    String sourcePath = null;

    _dataDefCombo.removeAllItems();

    if (project == null)
    {
      return;
    }

    try
    {
      sourcePath = WizardUtils.getProjectSourcePath(project);
    }
    catch (Exception e)
    {
      // no source path: definitions are named without their package
    }

    Iterator nodes = project.getNodes().iterator();

    while (nodes.hasNext())
    {
      Object obj = nodes.next();
      URL url = (obj instanceof Node) ? ((Node)obj).getURL() : null;

      if (url == null)
      {
        continue;
      }

      String path = URLFileSystem.getPlatformPathName(url);

      if (path == null || !path.endsWith(JboFileUtil.DOTAPPDEFINITION_SUFFIX))
      {
        continue;
      }

      DataDefinition def = new DataDefinition(path, sourcePath);
      _dataDefCombo.addItem(def);

      if (def.name.equals(selectedName))
      {
        _dataDefCombo.setSelectedItem(def);
      }
    }
  }

  /**
   * A definition file: its name without the suffix, and that name qualified by the file's
   * package below the source path.
   */
  private static class DataDefinition
  {
    String name;
    String fullName;

    DataDefinition(String path, String sourcePath)
    {
      String file = path.substring(0, path.length() - JboFileUtil.DOTAPPDEFINITION_SUFFIX.length());
      String relative = file;

      if (sourcePath != null && file.startsWith(sourcePath))
      {
        relative = file.substring(sourcePath.length());
      }
      relative = relative.replace('\\', '/');
      while (relative.startsWith("/"))
      {
        relative = relative.substring(1);
      }

      int slash = relative.lastIndexOf('/');
      name = (slash >= 0) ? relative.substring(slash + 1) : relative;
      fullName = (sourcePath != null && file.startsWith(sourcePath))
        ? relative.replace('/', '.') : name;
    }

    public String toString()
    {
      return name;
    }
  }
}
