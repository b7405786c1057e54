package oracle.adf.dt.datacontrols;

import java.util.ArrayList;
import java.util.Arrays;

import oracle.adf.dt.configurers.WebClientDataControlConfigurer;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTJboAttributeInfo;
import oracle.adf.dt.providers.BC4JDataControlProvider;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * A business components data control: an application module, run in one of its configurations.
 * Its element (BC4JDataControl) names the package of the module (Package) and the configuration
 * (Configuration); the module itself is the one of that package that the configuration is made
 * for. The collections of the control are the view object instances of the module; the rows of
 * each have the attributes of its view object.
 */
public class JUDTBC4JDataControl extends JUDTDataControl
{
  public static final String BC4J_DATA_CONTROL_TAG = "BC4JDataControl";

  public static final String PACKAGE_ATTR = "Package";

  public static final String CONFIGURATION_ATTR = "Configuration";

  /** Suffix of the default name of the data control of a module. */
  private static final String DATA_CONTROL_SUFFIX = "DataControl";

  private JboApplication mApplication;

  private JboAppModule mApplicationModule;

  private String mApplicationModuleName;

  public JUDTBC4JDataControl()
  {
  }

  public String getXMLElementTag()
  {
    return BC4J_DATA_CONTROL_TAG;
  }

  public String getPackageName()
  {
    return getAttribute(PACKAGE_ATTR);
  }

  public void setPackageName(String packageName)
  {
    setAttribute(PACKAGE_ATTR, packageName);
  }

  public String getConfiguration()
  {
    return getAttribute(CONFIGURATION_ATTR);
  }

  public void setConfiguration(String configuration)
  {
    setAttribute(CONFIGURATION_ATTR, configuration);
  }

  public void setApplication(JboApplication application)
  {
    mApplication = application;
  }

  /**
   * The business components project of the module: the one set, else the one of the module set,
   * else the first of the workspace with the package of the control, else the one of the project
   * that defines the control.
   */
  public JboApplication getApplication()
  {
    if (mApplication != null)
    {
      return mApplication;
    }
    if (mApplicationModule != null)
    {
      return mApplicationModule.getApplication();
    }
    JboApplication application = null;
    if (getPackageName() != null)
    {
      application = BC4JDataControlProvider.findJboApplication(getPackageName());
    }
    if (application == null && getDefProject() != null)
    {
      application = JdvApplication.findApplicationInstance(getDefProject());
    }
    return application;
  }

  /**
   * Sets the module; its full name and, when none is set, its package go into the control.
   */
  public void setApplicationModule(JboAppModule applicationModule)
  {
    mApplicationModule = applicationModule;
    if (applicationModule != null)
    {
      mApplicationModuleName = applicationModule.getFullName();
      if (getPackageName() == null)
      {
        setPackageName(applicationModule.getPackageName());
      }
    }
  }

  public void setApplicationModuleName(String name)
  {
    mApplicationModuleName = name;
    if (mApplicationModule != null && !mApplicationModule.getFullName().equals(name))
    {
      mApplicationModule = null;
    }
  }

  /**
   * The full name of the module: the one set, else the module of the control's package that the
   * configuration is made for, else the module of the package that the control's id is named
   * after (the id, or the id without the DataControl suffix); null when none fits.
   */
  public String getApplicationModuleName()
  {
    if (mApplicationModuleName != null)
    {
      return mApplicationModuleName;
    }
    JboApplication application = getApplication();
    if (application == null)
    {
      return null;
    }
    ArrayList names = modulesOfPackage(application, getPackageName());
    String configuration = getConfiguration();
    if (configuration != null)
    {
      for (int i = 0; i < names.size(); i++)
      {
        String name = (String)names.get(i);
        JboNamedObject module = application.findObjectByName(name);
        if (module instanceof JboAppModule)
        {
          JboConfigFile configFile = new JboConfigFile();
          configFile.loadFromBaseObject((JboAppModule)module);
          if (Arrays.asList(configFile.getConfigurationNameList(name)).contains(configuration))
          {
            return name;
          }
        }
      }
    }
    String id = getId();
    if (id != null)
    {
      String shortName = id.endsWith(DATA_CONTROL_SUFFIX) && id.length() > DATA_CONTROL_SUFFIX.length()
        ? id.substring(0, id.length() - DATA_CONTROL_SUFFIX.length()) : id;
      for (int i = 0; i < names.size(); i++)
      {
        String name = (String)names.get(i);
        String moduleShortName = name.substring(name.lastIndexOf('.') + 1);
        if (moduleShortName.equals(id) || moduleShortName.equals(shortName))
        {
          return name;
        }
      }
    }
    return null;
  }

  /**
   * The full names of the modules of the package (of every package for a null one).
   */
  private static ArrayList modulesOfPackage(JboApplication application, String packageName)
  {
    ArrayList all = application.getAppModuleNames();
    ArrayList names = new ArrayList();
    for (int i = 0; i < all.size(); i++)
    {
      String name = (String)all.get(i);
      int dot = name.lastIndexOf('.');
      String modulePackage = dot < 0 ? "" : name.substring(0, dot);
      if (packageName == null || packageName.equals(modulePackage))
      {
        names.add(name);
      }
    }
    return names;
  }

  /**
   * The module of the control, or null when it cannot be found.
   */
  public JboAppModule getApplicationModule()
  {
    if (mApplicationModule != null)
    {
      return mApplicationModule;
    }
    String name = getApplicationModuleName();
    JboApplication application = getApplication();
    if (name == null || application == null)
    {
      return null;
    }
    JboNamedObject module = application.findObjectByName(name);
    if (module instanceof JboAppModule)
    {
      mApplicationModule = (JboAppModule)module;
    }
    return mApplicationModule;
  }

  /**
   * The structure of the rows of the view object instance of that name of the module; null when
   * the module has no such instance.
   */
  public StructureDefinition findStructureDefinition(String collectionName)
  {
    StructureDefinition structure = super.findStructureDefinition(collectionName);
    if (structure != null || collectionName == null)
    {
      return structure;
    }
    JboAppModule module = getApplicationModule();
    if (module == null)
    {
      return null;
    }
    JboViewReference usage = module.findViewReference(collectionName);
    JboView view = usage == null ? null : usage.getView();
    if (view == null)
    {
      return null;
    }
    DataControlStructure rows = new DataControlStructure(collectionName, view.getFullName(), null);
    ArrayList attributes = view.getAttributesList();
    for (int i = 0; i < attributes.size(); i++)
    {
      rows.addAttribute(new JUDTJboAttributeInfo((JboAttribute)attributes.get(i), rows));
    }
    putStructureDefinition(collectionName, rows);
    return rows;
  }

  /**
   * Gives the client project the business components libraries of the control's configuration
   * and the middle tier libraries; for an application of the Generic client type also the web
   * client setup. Nothing when the module cannot be found.
   */
  public void configureClientProject(Context context, Project project)
  {
    JboAppModule module = getApplicationModule();
    if (module == null || project == null)
    {
      return;
    }
    JboConfigFile configFile = new JboConfigFile();
    configFile.loadFromBaseObject(module);
    ProjectConfigurer.addJBOLibrariesToProject(project, configFile, getConfiguration(),
                                               module.getApplication());
    ProjectConfigurer.addLibs(project, ProjectConfigurer.getMiddleTierLibrariesList());
    JUDTApplication application = ApplicationManager.getDTApplicationIfExists(project);
    if (application != null && "Generic".equals(application.getClientType()))
    {
      new WebClientDataControlConfigurer().configureProject(this, project);
    }
  }
}
