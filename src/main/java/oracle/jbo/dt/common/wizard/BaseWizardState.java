package oracle.jbo.dt.common.wizard;

import java.util.HashMap;
import java.util.Set;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;
import oracle.jbo.dt.jdevx.ui.config.SelectConfigPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;

/**
 * The state a wizard shares between its panels: the IDE context it was started in, the project
 * it works on, the business components project, application module and configuration selected
 * in it, and any further values the panels store by name.
 */
public class BaseWizardState
{
  private Context _context;
  private Project _project;
  private Project _configurationProject;
  private JboAppModule _selectedAppModule;
  private String _selectedConfigName;
  private SelectConfigPanel _configPanel;
  private HashMap _values = new HashMap();

  /**
   * The project to work on is not taken from the context; callers that want it set it with
   * setProject.
   */
  public BaseWizardState(Context context)
  {
    _context = context;
  }

  public Context getContext()
  {
    return _context;
  }

  /**
   * The project the wizard works on, as set with setProject.
   */
  public Project getProject()
  {
    return _project;
  }

  public void setProject(Project project)
  {
    _project = project;
  }

  /**
   * The project active when the wizard was started: the project of its context, or null.
   */
  public Project getActiveProject()
  {
    return (_context != null) ? _context.getProject() : null;
  }

  /**
   * The business components project that holds the selected application module, or null.
   */
  public Project getConfigurationProject()
  {
    return _configurationProject;
  }

  public void setConfigurationProject(Project project)
  {
    _configurationProject = project;
  }

  public JboAppModule getSelectedAppModule()
  {
    return _selectedAppModule;
  }

  public void setSelectedAppModule(JboAppModule appModule)
  {
    _selectedAppModule = appModule;
  }

  public String getSelectedConfigName()
  {
    return _selectedConfigName;
  }

  public void setSelectedConfigName(String configName)
  {
    _selectedConfigName = configName;
  }

  /**
   * The configuration panel the configuration was selected in, or null. When set, its
   * configuration file is used in place of the one of the selected module's package.
   */
  public SelectConfigPanel getConfigPanel()
  {
    return _configPanel;
  }

  public void setConfigPanel(SelectConfigPanel configPanel)
  {
    _configPanel = configPanel;
  }

  /**
   * Gives the project the libraries of the selected configuration. Does nothing while no project,
   * application module or configuration is selected.
   */
  public void configureProjectWithSelectedConfiguration()
  {
    if (_project == null || _selectedAppModule == null || _selectedConfigName == null)
    {
      return;
    }

    JboConfigFile configFile;

    if (_configPanel != null)
    {
      configFile = _configPanel.getAppModuleConfig();
    }
    else
    {
      configFile = _selectedAppModule.getPackage().getConfigFile();
    }

    if (configFile != null)
    {
      ProjectConfigurer.addJBOLibrariesToProject(_project, configFile, _selectedConfigName);
    }
  }

  /**
   * Stores a value under the given name; a null value removes the name.
   */
  public void putValue(String name, Object value)
  {
    if (value == null)
    {
      _values.remove(name);
    }
    else
    {
      _values.put(name, value);
    }
  }

  /**
   * The value stored under the given name, or null.
   */
  public Object getValue(String name)
  {
    return _values.get(name);
  }

  /**
   * The names of the values stored; the set follows later changes.
   */
  public Set getKeys()
  {
    return _values.keySet();
  }
}
