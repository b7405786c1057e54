package oracle.adf.dt.managers;

import java.beans.PropertyVetoException;

import java.io.File;
import java.io.InputStream;

import java.net.URL;

import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.dt.navigator.nodes.BaseXmlNode;
import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTPageDefinition;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.adf.dt.objects.JUDTServices;
import oracle.adf.dt.schema.SchemaFactory;
import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.Version;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Finds and makes the page definitions of a project and their usages in its application.
 *
 * The page definition of a page named N has the id NPageDef. For a page under the project's
 * source root (a Swing panel) it lies in the page definition sub package of the page's package;
 * for another page (a web page) in the page definition sub package of the project's data binding
 * package. The application's page map maps the page (its path from the project directory) to the
 * usage of its page definition.
 */
public final class PageDefinitionManager
{
  public static final String PAGE_DEF_SUFFIX = "PageDef";

  public static final String PAGE_TAG = "page";

  public static final String PATH_ATTR = "path";

  private static final String XMLNS_NAME_SPACE = "http://www.w3.org/2000/xmlns/";

  /** File URL to the page definition read from it, for files not open as nodes. */
  private static final Map _pageDefinitions = new HashMap();

  /** File URL to the modification time of the file when its page definition was read. */
  private static final Map _pageDefinitionTimes = new HashMap();

  private PageDefinitionManager()
  {
  }

  /**
   * Registers the editing metadata of the Swing client bindings, on top of the data control
   * metadata, and that of the page definitions on top of it.
   */
  public static void initializeMetadataProvider()
  {
    URL metadataURL = SchemaFactory.getMetadataUrl(JUDTBaseObject.JCLIENT_NAME_SPACE);
    if (metadataURL == null)
    {
      return;
    }
    MetadataRegistry registry = MetadataRegistry.getInstance();
    MetadataProvider base = registry.getMetadataProvider(SchemaFactory.DATACONTROL_NAME_SPACE);
    if (base == null)
    {
      base = registry.getBaseMetadataProvider();
    }
    StandaloneMetadataFileRegistry files = new StandaloneMetadataFileRegistry();
    files.addStandaloneMetadataFile(OracleStandaloneMetadataFactory.createStandaloneMetadataFile(metadataURL));
    MetadataProvider jclient = new StandaloneMetadataProvider(base, files);
    registry.registerMetadataProvider(JUDTBaseObject.JCLIENT_NAME_SPACE, jclient);
    URL pageDefURL = SchemaFactory.getMetadataUrl(JUDTBaseBindingContainer.UIMODEL_NAME_SPACE);
    if (pageDefURL != null)
    {
      StandaloneMetadataFileRegistry pageDefFiles = new StandaloneMetadataFileRegistry();
      pageDefFiles.addStandaloneMetadataFile(OracleStandaloneMetadataFactory.createStandaloneMetadataFile(pageDefURL));
      registry.registerMetadataProvider(JUDTBaseBindingContainer.UIMODEL_NAME_SPACE,
                                        new StandaloneMetadataProvider(jclient, pageDefFiles));
    }
  }

  // Reading

  /**
   * The page definition of the file: through its node when the file is open as one, else read
   * from the file; null when there is no such file.
   */
  static JUDTBaseBindingContainer loadPageDefinition(Project project, URL url)
  {
    Node node = NodeFactory.find(url);
    if (node instanceof BaseXmlNode)
    {
      BaseXmlNode xmlNode = (BaseXmlNode)node;
      xmlNode.setProject(project);
      Element root = xmlNode.getElement();
      if (root != null)
      {
        JUDTPageDefinition pageDefinition = new JUDTPageDefinition(new TransactionManager());
        pageDefinition.setNode(xmlNode);
        pageDefinition.setProject(project);
        pageDefinition.initializeFromElement(pageDefinition.getTransactionManager(), root);
        return pageDefinition;
      }
    }
    synchronized (_pageDefinitions)
    {
      JUDTBaseBindingContainer cached = (JUDTBaseBindingContainer)_pageDefinitions.get(url.toString());
      Long readTime = (Long)_pageDefinitionTimes.get(url.toString());
      long modified = URLFileSystem.lastModified(url);
      if (cached != null && readTime != null && readTime.longValue() == modified)
      {
        return cached;
      }
      if (!ProjectManager.exists(url))
      {
        return null;
      }
      JUDTPageDefinition pageDefinition = new JUDTPageDefinition(new TransactionManager());
      pageDefinition.setURL(url);
      pageDefinition.setProject(project);
      pageDefinition.initializeFromElement(pageDefinition.getTransactionManager(),
                                           parse(url).getDocumentElement());
      _pageDefinitions.put(url.toString(), pageDefinition);
      _pageDefinitionTimes.put(url.toString(), new Long(modified));
      return pageDefinition;
    }
  }

  private static Document parse(URL url)
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      InputStream in = URLFileSystem.openInputStream(url);
      try
      {
        return factory.newDocumentBuilder().parse(in, url.toString());
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException(url + ": " + e.getMessage());
    }
  }

  /**
   * The page definition at the path (its package and id joined by '.'), or null when the project
   * has no such file.
   */
  public static JUDTBaseBindingContainer findPageDefinition(Project project, String path)
  {
    if (project == null || path == null)
    {
      return null;
    }
    int dot = path.lastIndexOf('.');
    String packageName = dot < 0 ? "" : path.substring(0, dot);
    return loadPageDefinition(project, ProjectManager.getFileURL(project, packageName,
                                                                 path.substring(dot + 1) + ".xml"));
  }

  /**
   * The page definition of the context: its node's, when that node is a page definition file,
   * else the one the project's application maps the node's page to; null when there is none.
   */
  public static JUDTBaseBindingContainer findPageDefinition(Context context)
  {
    if (context == null || context.getNode() == null || context.getProject() == null)
    {
      return null;
    }
    Project project = context.getProject();
    JUDTBaseBindingContainer own = asPageDefinition(project, context.getNode());
    if (own != null)
    {
      return own;
    }
    JUDTApplication application = ApplicationManager.getDTApplicationIfExists(project);
    if (application == null)
    {
      return null;
    }
    JUDTPageDefinitionUsage usage = findUsageOfPage(application, project, context.getNode().getURL());
    return usage == null ? null : usage.getPageDefinition(project);
  }

  private static JUDTBaseBindingContainer asPageDefinition(Project project, Node node)
  {
    if (node instanceof BaseXmlNode && node.getURL() != null)
    {
      BaseXmlNode xmlNode = (BaseXmlNode)node;
      xmlNode.setProject(project);
      Element root = xmlNode.getElement();
      if (root != null && JUDTBaseBindingContainer.PAGE_DEFINITION_TAG.equals(root.getLocalName()))
      {
        return loadPageDefinition(project, node.getURL());
      }
    }
    return null;
  }

  // Making

  /**
   * The page definition of the context's page; made, with its usage, when it has none.
   */
  public static JUDTBaseBindingContainer findOrCreatePageDefinition(Context context)
  {
    if (context == null || context.getNode() == null)
    {
      return null;
    }
    Project project = context.getProject();
    JUDTBaseBindingContainer own = asPageDefinition(project, context.getNode());
    if (own != null)
    {
      return own;
    }
    return findOrCreatePageDefinition(ApplicationManager.getDTApplication(project), project,
                                      context.getNode().getURL());
  }

  /**
   * The page definition of the page; made, with its usage and its page map entry, when the
   * application maps the page to none.
   */
  public static JUDTBaseBindingContainer findOrCreatePageDefinition(JUDTApplication application,
                                                                    Project project, URL pageURL)
  {
    JUDTPageDefinitionUsage usage = findUsageOfPage(application, project, pageURL);
    if (usage == null)
    {
      usage = findOrCreatePageDefinitionUsage(application, project, pageURL,
                                              getPageDefinitionId(pageURL));
    }
    return usage.getPageDefinition(project);
  }

  /**
   * The page definition of that name: the one of the usage of that id, else the one at that path
   * (package and id joined by '.'), else a new one of that id in the project's page definition
   * package, with its usage.
   */
  public static JUDTBaseBindingContainer findOrCreatePageDefinition(Project project, String name)
  {
    JUDTApplication application = ApplicationManager.getDTApplication(project);
    JUDTPageDefinitionUsage usage = application.getBindingContainerReference(name);
    if (usage != null)
    {
      return usage.getPageDefinition(project);
    }
    JUDTBaseBindingContainer pageDefinition = findPageDefinition(project, name);
    if (pageDefinition != null)
    {
      return pageDefinition;
    }
    int dot = name.lastIndexOf('.');
    String packageName = dot < 0 ? getPageDefinitionPackage(project, null) : name.substring(0, dot);
    String id = name.substring(dot + 1);
    pageDefinition = createPageDefinition(project, packageName, id);
    addUsage(application, id, pageDefinition);
    application.saveToXML();
    return pageDefinition;
  }

  /**
   * The usage of that id; made, with its page definition (made when its file does not exist) and
   * the page map entry of the page, when the application has none. For a page that the page map
   * does not map yet, the id is followed by the lowest number (none, then 1, 2, ...) that no other
   * page is mapped to, as a page of the same file name in another folder may be.
   */
  public static JUDTPageDefinitionUsage findOrCreatePageDefinitionUsage(JUDTApplication application,
                                                                       Project project, URL pageURL,
                                                                       String id)
  {
    String baseId = id;
    for (int i = 1; pageURL != null && findUsageOfPage(application, project, pageURL) == null &&
                    isUsageOfAPage(application, id); i++)
    {
      id = baseId + i;
    }
    JUDTPageDefinitionUsage usage = application.getBindingContainerReference(id);
    if (usage == null)
    {
      String packageName = getPageDefinitionPackage(project, pageURL);
      JUDTBaseBindingContainer pageDefinition = findPageDefinition(project, qualify(packageName, id));
      if (pageDefinition == null)
      {
        pageDefinition = createPageDefinition(project, packageName, id);
      }
      usage = addUsage(application, id, pageDefinition);
    }
    if (pageURL != null && findUsageOfPage(application, project, pageURL) == null)
    {
      Element pageMap = findOrCreateSection(application, JUDTApplication.PAGE_MAP_TAG);
      Element entry = application.getDocument().createElementNS(application.getNameSpaceUrl(), PAGE_TAG);
      entry.setAttributeNS(null, PATH_ATTR, getPagePath(project, pageURL));
      entry.setAttributeNS(null, JUDTApplication.USAGE_ID_ATTR, id);
      pageMap.appendChild(entry);
    }
    application.saveToXML();
    return usage;
  }

  private static JUDTPageDefinitionUsage addUsage(JUDTApplication application, String id,
                                                  JUDTBaseBindingContainer pageDefinition)
  {
    JUDTPageDefinitionUsage usage = new JUDTPageDefinitionUsage();
    try
    {
      usage.setId(id);
    }
    catch (PropertyVetoException e)
    {
      throw new IllegalArgumentException(e.getMessage());
    }
    application.addBindingContainerDefReference(usage);
    usage.setPageDefinition(pageDefinition);
    return usage;
  }

  /**
   * A new page definition file with its root, its executables and its bindings; written at once
   * and added to the project, and read through its node.
   */
  static JUDTBaseBindingContainer createPageDefinition(Project project, String packageName, String id)
  {
    URL url = ProjectManager.getFileURL(project, packageName, id + ".xml");
    Document document;
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      document = factory.newDocumentBuilder().newDocument();
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e.getMessage());
    }
    String nameSpace = JUDTBaseObject.UIMODEL_NAME_SPACE;
    Element root = document.createElementNS(nameSpace, JUDTBaseBindingContainer.PAGE_DEFINITION_TAG);
    root.setAttributeNS(XMLNS_NAME_SPACE, "xmlns", nameSpace);
    root.setAttributeNS(null, "version", Version.getAsString());
    document.appendChild(root);
    root.appendChild(document.createElementNS(nameSpace, JUDTBaseBindingContainer.EXECUTABLES_TAG));
    root.appendChild(document.createElementNS(nameSpace, JUDTBaseBindingContainer.BINDINGS_TAG));

    JUDTPageDefinition pageDefinition = new JUDTPageDefinition(new TransactionManager());
    pageDefinition.setURL(url);
    pageDefinition.setProject(project);
    pageDefinition.initializeFromElement(pageDefinition.getTransactionManager(), root);
    try
    {
      pageDefinition.setId(id);
    }
    catch (PropertyVetoException e)
    {
      throw new IllegalArgumentException(e.getMessage());
    }
    pageDefinition.setPackageName(packageName);
    pageDefinition.saveToXML();
    // the file is a node of the project, which the navigator shows and the editors find it by
    project.add(NodeFactory.findOrCreate(BindingContainerXmlNode.class, url), true);
    return loadPageDefinition(project, url);
  }

  // Pages

  private static JUDTPageDefinitionUsage findUsageOfPage(JUDTApplication application, Project project,
                                                         URL pageURL)
  {
    if (pageURL == null)
    {
      return null;
    }
    String path = getPagePath(project, pageURL);
    Element pageMap = findOrCreateSection(application, JUDTApplication.PAGE_MAP_TAG);
    for (org.w3c.dom.Node child = pageMap.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element && path.equals(((Element)child).getAttributeNS(null, PATH_ATTR)))
      {
        return application.getBindingContainerReference(
          ((Element)child).getAttributeNS(null, JUDTApplication.USAGE_ID_ATTR));
      }
    }
    return null;
  }

  /** Whether the page map maps a page to the usage of that id. */
  private static boolean isUsageOfAPage(JUDTApplication application, String usageId)
  {
    Element pageMap = findOrCreateSection(application, JUDTApplication.PAGE_MAP_TAG);
    for (org.w3c.dom.Node child = pageMap.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element &&
          usageId.equals(((Element)child).getAttributeNS(null, JUDTApplication.USAGE_ID_ATTR)))
      {
        return true;
      }
    }
    return false;
  }

  private static Element findOrCreateSection(JUDTApplication application, String tag)
  {
    Element root = application.getElement();
    for (org.w3c.dom.Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element && tag.equals(((Element)child).getLocalName()))
      {
        return (Element)child;
      }
    }
    Element section = application.getDocument().createElementNS(application.getNameSpaceUrl(), tag);
    root.appendChild(section);
    return section;
  }

  /**
   * The path of the page from the project's directory, starting with '/'.
   */
  static String getPagePath(Project project, URL pageURL)
  {
    String path = ProjectManager.filePath(pageURL);
    String base = project.getBaseDirectory();
    if (base != null)
    {
      base = base.replace(File.separatorChar, '/');
      if (!base.endsWith("/"))
      {
        base = base + "/";
      }
      if (path.startsWith(base))
      {
        return path.substring(base.length() - 1);
      }
    }
    return path;
  }

  static String getPageDefinitionId(URL pageURL)
  {
    String name = URLFileSystem.getFileName(pageURL);
    int dot = name.lastIndexOf('.');
    if (dot > 0)
    {
      name = name.substring(0, dot);
    }
    return JUDTServices.cleanUpObjectId(name) + PAGE_DEF_SUFFIX;
  }

  /**
   * The package of the page definition of the page: the page definition sub package of the page's
   * package for a page under the source root, else of the project's data binding package.
   */
  static String getPageDefinitionPackage(Project project, URL pageURL)
  {
    String packageName = pageURL == null ? null : ProjectManager.getPackageOf(project, pageURL);
    if (packageName == null)
    {
      packageName = ProjectManager.getMetaDataPackage(project);
    }
    return qualify(packageName, ProjectManager.getPageDefinitionSubPackage(project));
  }

  private static String qualify(String packageName, String name)
  {
    if (packageName == null || packageName.length() == 0 || ".".equals(packageName))
    {
      return name;
    }
    return packageName + "." + name;
  }
}
