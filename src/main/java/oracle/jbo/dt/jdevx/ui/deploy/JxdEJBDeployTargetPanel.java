package oracle.jbo.dt.jdevx.ui.deploy;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import oracle.ide.net.URLFileSystem;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.dt.jdevx.deploy.JbdEJBProfile;
import oracle.jbo.dt.jdevx.deploy.JbdJboProfile;
import oracle.jbo.dt.jdevx.deploy.JbdProfileNode;
import oracle.jbo.dt.jdevx.deploy.ProfileType;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Deploy target page for application modules deployed as EJB session beans: the profile name and
 * the container deployed to (OracleAS or WebLogic). It brings two pages of its own: the modules
 * to deploy and the data sources of their configurations. On Finish the module choices are saved,
 * the EJB profile is created (or, for a profile being edited, updated) and the configurations get
 * the data sources and are saved into bc4j.xcfg.
 */
public class JxdEJBDeployTargetPanel extends JxdDeployTargetPanel
{
  /** The configuration property that names the data source of the application's connections. */
  static final String DATASOURCE_PROPERTY = "JDBCDataSource";
  /** The configuration property that names the data source of the internal connection. */
  static final String INTERNAL_DATASOURCE_PROPERTY = "jbo.server.internal_connection";

  private JLabel deployToLabel = new JLabel();
  private JRadioButton orionRadio = new JRadioButton();
  private JRadioButton weblogicRadio = new JRadioButton();

  private JxdEJBAppModulePanel modulePanel;
  private JxdDataSourcePanel dataSourcePanel;
  /** The profile edited, or null when a new one is created. */
  private JbdEJBProfile editProfile;

  /**
   * The first page of the EJB deployment wizard, for a new profile; its pages are added to the
   * wizard.
   */
  public JxdEJBDeployTargetPanel(JxdEjbWizard wizard, JboApplication jboApp)
  {
    super(jboApp, null, ProfileType.EJB);
    setParentDialog(wizard);
    jbInitEjb();
    addPages(wizard);
  }

  /**
   * The first page of the EJB deployment wizard, editing the profile of the node; the data source
   * page shows the data sources the modules' EJB configurations hold.
   */
  public JxdEJBDeployTargetPanel(JxdEjbWizard wizard, JbdProfileNode node)
  {
    super(node.getProfile().getApplication(), null, ProfileType.EJB);
    setParentDialog(wizard);
    profileNode = node;
    editProfile = (JbdEJBProfile)node.getProfile();
    jbInitEjb();
    profileNameField.setText(URLFileSystem.getFileName(node.getURL()));
    profileNameField.setEditable(false);
    orionRadio.setSelected(editProfile.isO9iASDeploy());
    weblogicRadio.setSelected(editProfile.isWeblogicDeploy());
    addPages(wizard);
    ArrayList configs = getEjbConfigurations(modulePanel.getSelectedModules());
    DataSourceEditPanel panel = dataSourcePanel.getSelectedDataSourcePanel();
    Object dataSource = getFirstValue(configs, DATASOURCE_PROPERTY);
    if (dataSource != null)
    {
      panel.setDataSourceName(dataSource.toString());
    }
    Object internalDataSource = getFirstValue(configs, INTERNAL_DATASOURCE_PROPERTY);
    if (internalDataSource != null)
    {
      panel.setInternalDataSourceName(internalDataSource.toString());
    }
  }

  /**
   * The value of the property in the first of the configurations that holds it, or null.
   */
  private static Object getFirstValue(ArrayList configs, String property)
  {
    for (int i = 0; i < configs.size(); i++)
    {
      Object value = ((Hashtable)configs.get(i)).get(property);
      if (value != null)
      {
        return value;
      }
    }
    return null;
  }

  /**
   * A target page of the deployment profiles wizard; JxdWizard adds its pages.
   */
  public JxdEJBDeployTargetPanel(JboApplication jboApp, JxdDeployPanel panel, ProfileType profileType)
  {
    super(jboApp, panel, profileType);
    jbInitEjb();
  }

  private void jbInitEjb()
  {
    ResourceUtils.resLabel(deployToLabel, orionRadio, Res.getString(Res.DEPLOY_TO_LABEL));
    ResourceUtils.resButton(orionRadio, Res.getString(Res.ORION_RADIO));
    ResourceUtils.resButton(weblogicRadio, Res.getString(Res.WEBLOGIC_RADIO));
    ButtonGroup group = new ButtonGroup();
    group.add(orionRadio);
    group.add(weblogicRadio);
    orionRadio.setSelected(true);
    settingsPanel.add(deployToLabel, new GridConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                         GridBagConstraints.WEST,
                                                         GridBagConstraints.NONE,
                                                         new Insets(0, 0, 2, 0), 0, 0));
    settingsPanel.add(orionRadio, new GridConstraints(0, 1, 1, 1, 1.0, 0.0,
                                                      GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE,
                                                      new Insets(0, 10, 0, 0), 0, 0));
    settingsPanel.add(weblogicRadio, new GridConstraints(0, 2, 1, 1, 1.0, 0.0,
                                                         GridBagConstraints.WEST,
                                                         GridBagConstraints.NONE,
                                                         new Insets(0, 10, 0, 0), 0, 0));
  }

  private void createPages()
  {
    if (modulePanel == null)
    {
      modulePanel = new JxdEJBAppModulePanel(this);
      dataSourcePanel = new JxdDataSourcePanel(this);
      modulePanel.setParentDialog(getParentDialog());
      dataSourcePanel.setParentDialog(getParentDialog());
    }
  }

  private void addPages(DtuWizard wizard)
  {
    wizard.addPanel(this);
    createPages();
    wizard.addPanel(modulePanel);
    wizard.addPanel(dataSourcePanel);
  }

  public void addDynamicPanels(JxdWizard wizard)
  {
    createPages();
    wizard.addDynamicPanel(modulePanel);
    wizard.addDynamicPanel(dataSourcePanel);
  }

  public void removeDynamicPanels(JxdWizard wizard)
  {
    if (modulePanel != null)
    {
      wizard.removeDynamicPanel(dataSourcePanel);
      wizard.removeDynamicPanel(modulePanel);
    }
  }

  /**
   * Whether the profile deploys to the OracleAS container (else to WebLogic).
   */
  public boolean isOrionSelected()
  {
    return orionRadio.isSelected();
  }

  public void setOrionSelected(boolean orion)
  {
    if (orion)
    {
      orionRadio.setSelected(true);
    }
    else
    {
      weblogicRadio.setSelected(true);
    }
  }

  protected JbdJboProfile newProfile()
  {
    JbdEJBProfile profile = new JbdEJBProfile();
    profile.setDeployTarget(getDeployTarget());
    return profile;
  }

  private int getDeployTarget()
  {
    return isOrionSelected() ? JbdEJBProfile.O9IAS_TARGET : JbdEJBProfile.WEBLOGIC_TARGET;
  }

  /**
   * Saves the chosen modules, then creates or updates the profile and the configurations.
   */
  public boolean onFinish(JboNamedObject object)
  {
    if (!checkProfileName())
    {
      return false;
    }
    createPages();
    if (modulePanel.selectedModuleModel.size() == 0)
    {
      return modulePanel.leave(DtuDialog.ACTION_FINISH);
    }
    modulePanel.saveModules();

    if (editProfile != null)
    {
      editProfile.setDeployTarget(getDeployTarget());
      editProfile.createConfigurations();
      profileNode.setProfile(editProfile);
      profileNode.save();
    }
    else if (createProfile() == null)
    {
      return true;
    }
    saveConfigurations(modulePanel.getSelectedModules());
    return true;
  }

  /**
   * Gives the modules' configurations the data sources chosen, then saves the configuration file
   * of each package once.
   */
  private void saveConfigurations(ArrayList modules)
  {
    String dataSource = dataSourcePanel.getDataSourceName();
    String internalDataSource = dataSourcePanel.getInternalDataSourceName();
    ArrayList configs = getEjbConfigurations(modules);
    for (int i = 0; i < configs.size(); i++)
    {
      if (dataSource != null)
      {
        ((Hashtable)configs.get(i)).put(DATASOURCE_PROPERTY, dataSource);
      }
      if (internalDataSource != null)
      {
        ((Hashtable)configs.get(i)).put(INTERNAL_DATASOURCE_PROPERTY, internalDataSource);
      }
    }
    HashSet packages = new HashSet();
    for (Iterator it = modules.iterator(); it.hasNext(); )
    {
      packages.add(((JboAppModule)it.next()).getPackage());
    }
    for (Iterator it = packages.iterator(); it.hasNext(); )
    {
      JboPackage pkg = (JboPackage)it.next();
      pkg.getConfigFile().saveConfigurationInFile(JboConfigFile.getConfigFileURL(pkg), true);
    }
  }

  /**
   * The EJB configurations of the modules, as their packages' configuration files hold them.
   */
  private static ArrayList getEjbConfigurations(ArrayList modules)
  {
    ArrayList configs = new ArrayList();
    for (Iterator it = modules.iterator(); it.hasNext(); )
    {
      JboAppModule module = (JboAppModule)it.next();
      JboConfigFile cfg = module.getPackage().getConfigFile();
      String[] names = cfg.getConfigurationNameList(module.getFullName());
      for (int i = 0; i < names.length; i++)
      {
        Hashtable props = cfg.getConfiguration(names[i]);
        Object platform = props.get(PropertyMetadata.DEPLOY_PLATFORM.getName());
        if (platform != null && String.valueOf(platform).startsWith("Ejb"))
        {
          configs.add(props);
        }
      }
    }
    return configs;
  }
}
