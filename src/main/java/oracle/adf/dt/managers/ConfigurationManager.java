package oracle.adf.dt.managers;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.adf.dt.navigator.nodes.DataControlConfigurationNode;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

/**
 * Finds and makes the data control configuration of a project: the file DataControls.dcx in the
 * project's data binding package, or the file recorded for the project.
 */
public final class ConfigurationManager
{
  public static final String DCX_NODE_NAME = "DataControls";

  public static final String DCX_EXT = ".dcx";

  /** The project property that records the URL of the project's configuration file. */
  public static final String CONFIGURATION_URL_PROPERTY = "oracle.adf.dt.managers.ConfigurationManager.url";

  private ConfigurationManager()
  {
  }

  /**
   * Records the file as the configuration of the project.
   */
  public static void saveConfigurationUrlFromMetadatRegistry(Project project, URL url)
  {
    if (project != null && url != null)
    {
      project.setProperty(CONFIGURATION_URL_PROPERTY, url.toString());
    }
  }

  private static URL getConfigurationURL(Project project)
  {
    String recorded = project.getProperty(CONFIGURATION_URL_PROPERTY);
    if (recorded != null)
    {
      try
      {
        return new URL(recorded);
      }
      catch (MalformedURLException e)
      {
        recorded = null;
      }
    }
    return ProjectManager.getFileURL(project, ProjectManager.getMetaDataPackage(project),
                                     DCX_NODE_NAME + DCX_EXT);
  }

  /**
   * The configuration node of the project, or null when the project has no configuration file.
   */
  public static DataControlConfigurationNode findConfigurationNodeInProject(Project project)
  {
    if (project == null)
    {
      return null;
    }
    URL url = getConfigurationURL(project);
    Node node = NodeFactory.find(url);
    if (!(node instanceof DataControlConfigurationNode))
    {
      if (!ProjectManager.exists(url))
      {
        return null;
      }
      node = NodeFactory.findOrCreate(DataControlConfigurationNode.class, url);
    }
    DataControlConfigurationNode configurationNode = (DataControlConfigurationNode)node;
    configurationNode.setProject(project);
    return configurationNode;
  }

  /**
   * The configuration node of the project; a new configuration file is made (and added to the
   * project) when it has none.
   */
  public static DataControlConfigurationNode findOrCreateConfigurationNodeInProject(Project project)
  {
    DataControlConfigurationNode node = findConfigurationNodeInProject(project);
    if (node != null || project == null)
    {
      return node;
    }
    URL url = getConfigurationURL(project);
    node = (DataControlConfigurationNode)NodeFactory.findOrCreate(DataControlConfigurationNode.class, url);
    node.setProject(project);
    node.getElement();
    node.save();
    project.add(node, true);
    saveConfigurationUrlFromMetadatRegistry(project, url);
    return node;
  }

  /**
   * The package of the configuration file, from its directory under the project's source root;
   * the project's data binding package when the file is elsewhere.
   */
  public static String derivePackageName(Project project, XMLSourceNode node)
  {
    String packageName = ProjectManager.getPackageOf(project, node.getURL());
    return packageName != null ? packageName : ProjectManager.getMetaDataPackage(project);
  }
}
