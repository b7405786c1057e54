package oracle.adf.dt.refactoring;

import java.io.File;
import java.net.URL;
import java.util.HashSet;

import oracle.adf.dt.managers.ConfigurationManager;
import oracle.adf.dt.navigator.nodes.DataControlConfigurationNode;
import oracle.adf.dt.objects.JUDTConfiguration;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.refactoring.RefactoringManager;
import oracle.jdeveloper.refactoring.criteria.MoveClassesCriteria;
import oracle.jdeveloper.refactoring.model.ProgressIndicator;
import oracle.jdeveloper.refactoring.model.SearchCriteria;
import oracle.jdeveloper.refactoring.model.SearchOperation;
import oracle.jdeveloper.refactoring.model.URLRefactoringHandler;
import oracle.jdeveloper.refactoring.model.UsageModel;

/**
 * Keeps a data control configuration (.dcx) consistent when a refactoring moves it to another
 * package: the project records the file at its new place, and the configuration's Package
 * attribute names the new package.
 */
public class DCXRefactoringHandler extends URLRefactoringHandler
{
  public static final String PACKAGE_ATTR = "Package";

  public DCXRefactoringHandler()
  {
  }

  /**
   * Registers one handler with the refactoring manager.
   */
  public static void registerSelf()
  {
    RefactoringManager.getRefactoringManager().registerUrlHandler(new DCXRefactoringHandler(), 0.5D);
  }

  /**
   * The moved data control configuration files; null when a move moves none.
   */
  public HashSet chooseURLs(SearchOperation operation, Project project, ProgressIndicator progress)
  {
    SearchCriteria criteria = operation.getCriteria();
    if (!(criteria instanceof MoveClassesCriteria))
    {
      return null;
    }
    HashSet result = null;
    URL[] oldUrls = ((MoveClassesCriteria)criteria).getOldUrls();
    for (int i = 0; i < oldUrls.length; i++)
    {
      if (isConfigurationFile(oldUrls[i]))
      {
        if (result == null)
        {
          result = new HashSet();
        }
        result.add(oldUrls[i]);
      }
    }
    return result;
  }

  /**
   * A moved configuration file is its own usage.
   */
  public UsageModel findUsages(SearchOperation operation, Project project, URL[] urls,
                               ProgressIndicator progress)
  {
    UsageModel usages = new UsageModel();
    for (int i = 0; urls != null && i < urls.length; i++)
    {
      usages.addUsage(urls[i]);
    }
    return usages;
  }

  /**
   * For each moved configuration file: the project's record of its configuration follows the
   * file when it named the old place, and the configuration document gets the package of the new
   * place. False when a document could not be changed.
   */
  public boolean doChanges(SearchOperation operation, UsageModel usages, Project project)
  {
    SearchCriteria criteria = operation.getCriteria();
    if (!(criteria instanceof MoveClassesCriteria) || project == null)
    {
      return true;
    }
    MoveClassesCriteria move = (MoveClassesCriteria)criteria;
    URL[] oldUrls = move.getOldUrls();
    URL[] newUrls = move.getNewUrls();
    boolean ok = true;
    for (int i = 0; i < oldUrls.length; i++)
    {
      if (!isConfigurationFile(oldUrls[i]) ||
          (usages != null && !usages.getUsages().contains(oldUrls[i])))
      {
        continue;
      }
      String recorded = project.getProperty(ConfigurationManager.CONFIGURATION_URL_PROPERTY);
      if (recorded != null && recorded.equals(oldUrls[i].toString()))
      {
        ConfigurationManager.saveConfigurationUrlFromMetadatRegistry(project, newUrls[i]);
      }
      ok &= updatePackage(project, oldUrls[i], newUrls[i]);
    }
    return ok;
  }

  /**
   * Sets the package of the new place on the configuration of the file (the node at the new
   * place when the file was moved already, else the one at the old place).
   */
  private boolean updatePackage(Project project, URL oldUrl, URL newUrl)
  {
    Node node = NodeFactory.find(newUrl);
    if (!(node instanceof DataControlConfigurationNode))
    {
      node = NodeFactory.find(oldUrl);
    }
    if (!(node instanceof DataControlConfigurationNode))
    {
      if (!URLFileSystem.exists(oldUrl))
      {
        return true;
      }
      node = NodeFactory.findOrCreate(DataControlConfigurationNode.class, oldUrl);
    }
    String packageName = getPackageOf(project, newUrl);
    if (packageName == null)
    {
      return true;
    }
    DataControlConfigurationNode configNode = (DataControlConfigurationNode)node;
    configNode.setProject(project);
    JUDTConfiguration configuration = configNode.getConfiguration();
    if (configuration == null || packageName.equals(configuration.getAttribute(PACKAGE_ATTR)))
    {
      return true;
    }
    try
    {
      configuration.startTransaction();
      configuration.setAttribute(PACKAGE_ATTR, packageName);
      configuration.commitTransaction();
      configuration.saveToXML();
      return true;
    }
    catch (Exception e)
    {
      configuration.rollbackTransaction();
      LogUtil.getLogger().throwing(getClass().getName(), "doChanges", e);
      return false;
    }
  }

  static boolean isConfigurationFile(URL url)
  {
    return url != null && (NodeFactory.find(url) instanceof DataControlConfigurationNode ||
                           url.getPath().endsWith(ConfigurationManager.DCX_EXT));
  }

  /**
   * The package of a file under the project's source root, from its directory; null when the file
   * is not under it.
   */
  static String getPackageOf(Project project, URL url)
  {
    URLPath sourcePath = PathsConfiguration.getInstance(project).getProjectSourcePath();
    URL root = sourcePath == null ? null : sourcePath.getFirstEntry();
    String rootPath = root != null ? filePath(root) : new File(project.getBaseDirectory(), "src").getPath()
      .replace(File.separatorChar, '/');
    if (!rootPath.endsWith("/"))
    {
      rootPath = rootPath + "/";
    }
    String path = filePath(url);
    if (!path.startsWith(rootPath))
    {
      return null;
    }
    String relative = path.substring(rootPath.length());
    int slash = relative.lastIndexOf('/');
    return slash < 0 ? "" : relative.substring(0, slash).replace('/', '.');
  }

  private static String filePath(URL url)
  {
    File file = URLFileSystem.toFile(url);
    String path = file != null ? file.getPath() : url.getPath();
    return path.replace(File.separatorChar, '/');
  }
}
