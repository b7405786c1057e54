package oracle.adf.dt.objects.builders;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.ide.model.Project;

/**
 * Builds the bean definition of a Java class from the class's properties. While it runs, the
 * bean definition nodes do not react to the changes it makes.
 */
public final class BeanXmlBuilder
{
  private static int _running;

  private BeanXmlBuilder()
  {
  }

  /**
   * Whether a build is running.
   */
  public static synchronized boolean isBuilderRunning()
  {
    return _running > 0;
  }

  private static synchronized void setRunning(boolean running)
  {
    _running += running ? 1 : -1;
  }

  /**
   * The bean definition of the class, made when the project has none, with an attribute for each
   * property of the class; null when the project cannot load the class.
   */
  public static JUDTBean buildBeanDefinition(Project project, String className)
  {
    if (!BeanManager.isValidClass(project, className))
    {
      return null;
    }
    setRunning(true);
    try
    {
      JUDTBean bean = BeanManager.findOrCreateBean(project, className);
      bean.updateWithClassChanges(project);
      return bean;
    }
    finally
    {
      setRunning(false);
    }
  }
}
