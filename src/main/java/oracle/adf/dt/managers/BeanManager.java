package oracle.adf.dt.managers;

import java.io.File;

import java.net.URL;
import java.net.URLClassLoader;

import java.util.ArrayList;
import java.util.StringTokenizer;

import oracle.adf.dt.navigator.nodes.BeanModelXmlNode;
import oracle.adf.dt.objects.JUDTBean;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Finds and makes the bean definitions of a project: for a bean class a.b.C the file a/b/C.xml
 * under the project's source root (root element JavaBean).
 */
public final class BeanManager
{
  private BeanManager()
  {
  }

  /**
   * Whether a bean definition is kept for the class: not for primitive types, arrays and the
   * classes of the Java platform.
   */
  public static boolean shouldHaveMetaData(String className)
  {
    if (className == null || className.length() == 0 || className.indexOf('.') < 0 ||
        className.endsWith("[]"))
    {
      return false;
    }
    return !(className.startsWith("java.") || className.startsWith("javax."));
  }

  /**
   * Whether the project can load the class and make beans of it (a public class with a public
   * constructor without parameters).
   */
  public static boolean isValidClass(Project project, String className)
  {
    Class beanClass = loadProjectClass(project, className);
    if (beanClass == null || beanClass.isInterface() ||
        java.lang.reflect.Modifier.isAbstract(beanClass.getModifiers()) ||
        !java.lang.reflect.Modifier.isPublic(beanClass.getModifiers()))
    {
      return false;
    }
    try
    {
      return java.lang.reflect.Modifier.isPublic(beanClass.getConstructor(new Class[0]).getModifiers());
    }
    catch (NoSuchMethodException e)
    {
      return false;
    }
  }

  /**
   * The class as the project compiles it (its class path), or null when the project cannot load
   * it.
   */
  public static Class loadProjectClass(Project project, String className)
  {
    if (project == null || className == null)
    {
      return null;
    }
    ArrayList urls = new ArrayList();
    StringTokenizer entries =
      new StringTokenizer(PathsConfiguration.getInstance(project).getClassPath(), File.pathSeparator);
    while (entries.hasMoreTokens())
    {
      try
      {
        urls.add(new File(entries.nextToken()).toURI().toURL());
      }
      catch (java.net.MalformedURLException e)
      {
        continue;
      }
    }
    URLClassLoader loader = new URLClassLoader((URL[])urls.toArray(new URL[urls.size()]),
                                               BeanManager.class.getClassLoader());
    try
    {
      return Class.forName(className, false, loader);
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
    catch (LinkageError e)
    {
      return null;
    }
  }

  static URL getBeanURL(Project project, String className)
  {
    int dot = className.lastIndexOf('.');
    String packageName = dot < 0 ? "" : className.substring(0, dot);
    return ProjectManager.getFileURL(project, packageName, className.substring(dot + 1) + ".xml");
  }

  /**
   * The bean definition of the class, or null when the project has none.
   */
  public static JUDTBean findBeanDefinition(Project project, String className)
  {
    if (project == null || className == null)
    {
      return null;
    }
    URL url = getBeanURL(project, className);
    Node node = NodeFactory.find(url);
    if (!(node instanceof BeanModelXmlNode))
    {
      if (!ProjectManager.exists(url))
      {
        return null;
      }
      node = NodeFactory.findOrCreate(BeanModelXmlNode.class, url);
    }
    BeanModelXmlNode beanNode = (BeanModelXmlNode)node;
    beanNode.setProject(project);
    return beanNode.getBean(false);
  }

  /**
   * The bean definition of the class; a new definition file, naming the class, is made (and added
   * to the project) when the project has none.
   */
  public static JUDTBean findOrCreateBean(Project project, String className)
  {
    JUDTBean bean = findBeanDefinition(project, className);
    if (bean != null)
    {
      return bean;
    }
    URL url = getBeanURL(project, className);
    BeanModelXmlNode node = (BeanModelXmlNode)NodeFactory.findOrCreate(BeanModelXmlNode.class, url);
    node.setProject(project);
    bean = node.getBean(true);
    int dot = className.lastIndexOf('.');
    bean.setId(className.substring(dot + 1));
    bean.setPackageName(dot < 0 ? "" : className.substring(0, dot));
    bean.setBeanClass(className);
    node.save();
    project.add(node, true);
    return bean;
  }
}
