package oracle.adf.dt.managers;

import java.io.File;

import java.net.URL;

import oracle.adf.dt.settings.ADFMSettings;
import oracle.ide.Context;
import oracle.ide.compiler.Compiler;
import oracle.ide.compiler.PostBuilder;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Builds the projects of the data binding files and knows where in a project those files go.
 */
public final class ProjectManager
{
  private ProjectManager()
  {
  }

  /**
   * Compiles the whole project; true when it compiled.
   */
  public static boolean compileProject(Project project)
  {
    if (project == null)
    {
      return false;
    }
    Context context = new Context();
    context.setProject(project);
    return Compiler.getCompiler().compile(context, false, true, true);
  }

  /**
   * Compiles the element (its node) in the project, then tells the listener whether it compiled.
   */
  public static void compileSourceNodeInProject(Project project, Element element, PostBuilder listener)
  {
    Context context = new Context();
    context.setProject(project);
    context.setElement(element);
    if (element instanceof Node)
    {
      context.setNode((Node)element);
    }
    boolean success = Compiler.getCompiler().compile(context, false, false, true);
    if (listener != null)
    {
      listener.postBuild(success);
    }
  }

  /**
   * The sub package of the page definitions of the project.
   */
  public static String getPageDefinitionSubPackage(Project project)
  {
    return ADFMSettings.getInstance(project).getPageDefinitionSubPackage();
  }

  /**
   * The package of the data binding files (application, configuration) of the project.
   */
  static String getMetaDataPackage(Project project)
  {
    String packageName = ADFMSettings.getInstance(project).getMetaDataPackage();
    return packageName == null ? "" : packageName;
  }

  /**
   * The first source directory of the project: the one its paths name, else "src" under its base
   * directory.
   */
  static URL getSourceRoot(Project project)
  {
    URL root = null;
    try
    {
      root = PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry();
    }
    catch (RuntimeException e)
    {
      root = null;
    }
    if (root == null)
    {
      root = URLFactory.newFileURL(new File(project.getBaseDirectory(), "src").getPath());
    }
    return root;
  }

  /**
   * The file of the given name in the directory of the package under the project's source root.
   */
  static URL getFileURL(Project project, String packageName, String fileName)
  {
    String root = filePath(getSourceRoot(project));
    StringBuffer path = new StringBuffer(root);
    if (!root.endsWith("/"))
    {
      path.append('/');
    }
    if (packageName != null && packageName.length() > 0 && !".".equals(packageName))
    {
      path.append(packageName.replace('.', '/')).append('/');
    }
    path.append(fileName);
    return URLFactory.newFileURL(path.toString());
  }

  /**
   * The package of a file under the project's source root, from its directory; null when the file
   * is not under it.
   */
  static String getPackageOf(Project project, URL url)
  {
    String root = filePath(getSourceRoot(project));
    if (!root.endsWith("/"))
    {
      root = root + "/";
    }
    String path = filePath(url);
    if (!path.startsWith(root))
    {
      return null;
    }
    String relative = path.substring(root.length());
    int slash = relative.lastIndexOf('/');
    return slash < 0 ? "" : relative.substring(0, slash).replace('/', '.');
  }

  /**
   * The default package of the project's Java sources.
   */
  static String getDefaultPackage(Project project)
  {
    String packageName = JavaProject.getInstance(project).getDefaultPackage();
    return packageName == null ? "" : packageName;
  }

  /**
   * The path of a file URL with '/' separators.
   */
  static String filePath(URL url)
  {
    File file = URLFileSystem.toFile(url);
    String path = file != null ? file.getPath() : url.getPath();
    return path.replace(File.separatorChar, '/');
  }

  static boolean exists(URL url)
  {
    return url != null && URLFileSystem.exists(url);
  }
}
