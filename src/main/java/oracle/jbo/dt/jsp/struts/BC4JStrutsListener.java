package oracle.jbo.dt.jsp.struts;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.web.struts.StrutsListener;
import oracle.jdeveloper.web.struts.model.Action;
import oracle.jdeveloper.web.struts.model.ActionMappings;
import oracle.jdeveloper.web.struts.model.Controller;
import oracle.jdeveloper.web.struts.model.StrutsConfig;

/**
 * Keeps a project in step with its Struts configuration: whenever the configuration is loaded or
 * saved and uses the BC4J Struts runtime (a controller or an action of its package), the project
 * gets the BC4J Struts runtime library.
 */
public class BC4JStrutsListener implements StrutsListener
{
  public static final String BC4J_STRUTS_LIBRARY = "BC4J Struts Runtime";

  public BC4JStrutsListener()
  {
    super();
  }

  public void strutsConfigLoaded(Project project, StrutsConfig config)
  {
    updateProject(project, config);
  }

  public void strutsConfigSaved(Project project, StrutsConfig config)
  {
    updateProject(project, config);
  }

  private void updateProject(Project project, StrutsConfig config)
  {
    if (project != null && config != null && usesBC4JRuntime(config))
    {
      JProjectLibraries.getInstance(project).addLibrary(BC4J_STRUTS_LIBRARY);
    }
  }

  /**
   * Whether the controller's request processor or the type of an action belongs to the BC4J
   * Struts runtime.
   */
  static boolean usesBC4JRuntime(StrutsConfig config)
  {
    Controller controller = config.getController();
    if (controller != null && isRuntimeClass(controller.getProcessorClass()))
    {
      return true;
    }
    ActionMappings mappings = config.getActionMappings();
    Action[] actions = (mappings == null) ? null : mappings.getAction();
    for (int i = 0; actions != null && i < actions.length; i++)
    {
      if (isRuntimeClass(actions[i].getType()))
      {
        return true;
      }
    }
    return false;
  }

  private static boolean isRuntimeClass(String className)
  {
    return className != null && className.startsWith(StrutsHelper.STRUTS_JBO_RT_PACKAGE + ".");
  }
}
