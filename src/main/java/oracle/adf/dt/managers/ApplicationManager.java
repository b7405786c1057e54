package oracle.adf.dt.managers;

import java.net.URL;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.navigator.nodes.CpxNode;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

/**
 * Finds and makes the data binding application of a project: the file DataBindings.cpx in the
 * project's data binding package.
 */
public final class ApplicationManager
{
  public static final String CPX_NODE_NAME = "DataBindings";

  /** Project to its application, while its node's document keeps the same root. */
  private static final Map _applications = new WeakHashMap();

  private ApplicationManager()
  {
  }

  public static String getCpxNodeName(Project project)
  {
    return CPX_NODE_NAME;
  }

  /**
   * The resource name of the application file without its extension: its package directories
   * and its name, separated by '/'.
   */
  public static String getCpxNodeFullName(Project project)
  {
    String packageName = ProjectManager.getMetaDataPackage(project);
    if (packageName.length() == 0 || ".".equals(packageName))
    {
      return CPX_NODE_NAME;
    }
    return packageName.replace('.', '/') + "/" + CPX_NODE_NAME;
  }

  static URL getCpxURL(Project project)
  {
    return ProjectManager.getFileURL(project, ProjectManager.getMetaDataPackage(project),
                                     CPX_NODE_NAME + CpxNode.EXT);
  }

  /**
   * The application node of the project, or null when the project has no application file.
   */
  public static CpxNode findCpxNode(Project project)
  {
    if (project == null)
    {
      return null;
    }
    URL url = getCpxURL(project);
    Node node = NodeFactory.find(url);
    if (!(node instanceof CpxNode))
    {
      if (!ProjectManager.exists(url))
      {
        return null;
      }
      node = NodeFactory.findOrCreate(CpxNode.class, url);
    }
    CpxNode cpxNode = (CpxNode)node;
    cpxNode.setProject(project);
    return cpxNode;
  }

  /**
   * The application node of the project; a new application file is made (and added to the
   * project) when it has none.
   */
  public static CpxNode findOrCreateCpxNode(Project project)
  {
    CpxNode node = findCpxNode(project);
    if (node != null || project == null)
    {
      return node;
    }
    URL url = getCpxURL(project);
    node = (CpxNode)NodeFactory.findOrCreate(CpxNode.class, url);
    node.setProject(project);
    // Reading the root element makes it, with its defaults, in the new document.
    node.getElement();
    node.save();
    project.add(node, true);
    return node;
  }

  /**
   * The application of the project, when the project has an application file; else null.
   */
  public static JUDTApplication getDTApplicationIfExists(Project project)
  {
    CpxNode node = findCpxNode(project);
    return node == null ? null : getApplication(project, node);
  }

  /**
   * The application of the project; the application file is made when the project has none.
   */
  public static JUDTApplication getDTApplication(Project project)
  {
    CpxNode node = findOrCreateCpxNode(project);
    return node == null ? null : getApplication(project, node);
  }

  public static JUDTApplication findOrCreateApplication(Project project)
  {
    return getDTApplication(project);
  }

  private static JUDTApplication getApplication(Project project, CpxNode node)
  {
    synchronized (_applications)
    {
      JUDTApplication application = (JUDTApplication)_applications.get(project);
      Element root = node.getElement();
      if (application == null || application.getNode() != node || !application.hasElement() ||
          application.getElement() != root)
      {
        application = node.getAppDef();
        application.setProject(project);
        _applications.put(project, application);
      }
      return application;
    }
  }

  /**
   * The data controls of the project's application, else (no application yet) those the
   * providers list.
   */
  public static ArrayList getDataControls(Project project)
  {
    JUDTApplication application = getDTApplicationIfExists(project);
    return application != null ? application.getDataControls() : DataControlManager.getInstance().getDataControls();
  }

  /**
   * The data control of that id in the project's application, else (no application yet, or one
   * without it) among the data controls the providers list; null when none has that id.
   */
  public static JUDTDataControl findDataControl(Project project, String id)
  {
    JUDTApplication application = getDTApplicationIfExists(project);
    JUDTDataControl dataControl = application == null ? null : application.findDataControl(id);
    if (dataControl != null)
    {
      return dataControl;
    }
    ArrayList listed = DataControlManager.getInstance().getDataControls();
    for (int i = 0; i < listed.size(); i++)
    {
      if (id.equals(((JUDTDataControl)listed.get(i)).getId()))
      {
        return (JUDTDataControl)listed.get(i);
      }
    }
    return null;
  }

  /**
   * The data control usage of the application for the data control: the usage of its id when the
   * application has one, else a copy of the data control's definition added to the application
   * (and saved).
   */
  public static JUDTDataControl findOrCreateDataControlInApplication(JUDTApplication application,
                                                                    JUDTDataControl dataControl)
  {
    if (application == null || dataControl == null)
    {
      return null;
    }
    JUDTDataControl usage = application.findDataControl(dataControl.getId());
    if (usage != null)
    {
      return usage;
    }
    Element copy = (Element)application.getDocument().importNode(dataControl.getElement(), true);
    usage = JUDTDataControl.createForElement(application, copy);
    usage.setDefProject(dataControl.getDefProject());
    application.addDataControl(usage);
    application.saveToXML();
    return usage;
  }
}
