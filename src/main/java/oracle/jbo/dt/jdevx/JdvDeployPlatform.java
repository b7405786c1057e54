package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysDeployPlatform;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * IDE peer of an application module's deploy platform: keeps the platform's folder under the
 * module's node, with the folders of its common files (remote interface and the files the
 * platform's tools generate) and of its server class.
 */
public class JdvDeployPlatform implements SysDeployPlatform
{
  /**
   * Old client proxy classes still to remove, by name of the client project they are in; filled
   * while those projects are not open.
   */
  protected static final HashMap oldClientFileMap = new HashMap();

  protected JboDeployPlatform platform;
  /** The platform's folder under the module's node. */
  public Object node;
  /** The folder of the platform's common files. */
  public Object commonNode;
  /** The folder of the platform's server class. */
  public Object serverNode;
  protected URL oldServerFileURL;
  protected URL oldRemoteIntfFileURL;
  protected Object oldServerClass;
  protected Object oldRemoteIntfClass;

  public JdvDeployPlatform(JboDeployPlatform deployPlatform)
  {
    platform = deployPlatform;
  }

  public static HashMap getOldClientFileMap()
  {
    return oldClientFileMap;
  }

  /**
   * Removes the file of an old client proxy class (full class name) from the project's source
   * paths, node and file.
   */
  public static void removeOldClientProxyClass(Project project, String className)
  {
    String path = className.replace('.', '/') + ".java";
    URL[] paths = PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries();
    for (int i = 0; i < paths.length; i++)
    {
      URL url = SysIde.getInstance().createFileURL(paths[i], path);
      if (url != null && (SysIde.getInstance().fileExists(url) || NodeFactory.find(url) != null))
        SysIde.getInstance().deleteFileNode(project, url, true);
    }
  }

  public JboDeployPlatform getPlatform()
  {
    return platform;
  }

  protected JboApplication getApplication()
  {
    return platform.getApplication();
  }

  protected JboAppModule getAppModule()
  {
    return platform.getOwningAppModule();
  }

  protected Project getIdeProject()
  {
    Object project = getApplication().getIdeProject();
    return (project instanceof Project) ? (Project)project : null;
  }

  public Object getNode()
  {
    return node;
  }

  //--- nodes

  /**
   * The URL of one of the platform's folders: the module's node URL with the platform name and the
   * folder kind as suffix.
   */
  protected URL getFolderURL(String kind)
  {
    SysJboObject amSys = getAppModule().getSysObject();
    URL amNodeURL = (amSys instanceof JdvObject) ? ((JdvObject)amSys).getJboNodeURL() : null;
    if (amNodeURL == null)
      return null;
    return SysIde.getInstance().replaceURLSuffix(amNodeURL, platform.getPlatformName() + "." + kind);
  }

  /**
   * The platform's folder under the module's node, made when there is none.
   */
  public Object createNode(boolean isNew)
  {
    if (node == null)
    {
      JdvBaseNode folder = new JdvBaseNode(getFolderURL("remote"));
      folder.setJboObject(getAppModule());
      node = folder;
      SysJboObject amSys = getAppModule().getSysObject();
      Object amNode = (amSys != null) ? amSys.getJboNode(true) : null;
      if (amNode instanceof Folder && !((Folder)amNode).containsChild(folder))
        ((Folder)amNode).add(folder);
    }
    if (isNew)
    {
      createCommonNode(false);
      addCommonFileNodes();
    }
    return node;
  }

  /**
   * The folder of the platform's common files, made under the platform's folder when there is
   * none; clientNode puts it under the module's client folder instead.
   */
  public Object createCommonNode(boolean clientNode)
  {
    if (commonNode == null)
    {
      Folder parent = null;
      SysJboObject amSys = getAppModule().getSysObject();
      if (clientNode && amSys != null)
        parent = (Folder)amSys.getClientNode();
      if (parent == null)
        parent = (Folder)createNode(false);
      URL url = getFolderURL("common");
      if (amSys instanceof JdvAppModule)
        commonNode = ((JdvAppModule)amSys).doCreateCommonNode(parent, url, true, platform);
      if (commonNode == null)
      {
        JdvCommonNode folder = new JdvCommonNode();
        folder.setURL(url);
        folder.setJboObject(getAppModule());
        folder.setPlatform(platform);
        if (parent != null && !parent.containsChild(folder))
          parent.add(folder);
        commonNode = folder;
      }
    }
    return commonNode;
  }

  public Object createServerNode(boolean useFile)
  {
    return createServerNode(null, useFile);
  }

  /**
   * The folder of the platform's server class, made under the platform's folder when there is
   * none; with useFile the node of the server class file (or of the given file) goes into it.
   */
  public Object createServerNode(URL relativeLocation, boolean useFile)
  {
    if (serverNode == null)
    {
      JdvBaseNode folder = new JdvBaseNode(getFolderURL("server"));
      folder.setJboObject(getAppModule());
      Folder parent = (Folder)createNode(false);
      if (parent != null && !parent.containsChild(folder))
        parent.add(folder);
      serverNode = folder;
    }
    if (useFile)
      addFileNode((Folder)serverNode, (relativeLocation != null) ? relativeLocation : platform.getServerFileURL());
    return serverNode;
  }

  protected static void addFileNode(Folder folder, URL fileURL)
  {
    if (folder == null || fileURL == null)
      return;
    Node fileNode = NodeFactory.find(fileURL);
    if (fileNode == null && SysIde.getInstance().fileExists(fileURL))
      fileNode = NodeFactory.findOrCreate(fileURL);
    if (fileNode != null && !folder.containsChild(fileNode))
      folder.add(fileNode);
  }

  public void loadCommonNodes()
  {
    createCommonNode(false);
    addCommonFileNodes();
  }

  /**
   * Puts the nodes of the platform's common files (remote interface and generated files) into its
   * common folder.
   */
  public void addCommonFileNodes()
  {
    Folder folder = (Folder)createCommonNode(false);
    if (getAppModule().hasExportedMethods())
      addFileNode(folder, platform.getRemoteIntfFileURL());
    ArrayList files = platform.getOutputGenFiles(false);
    for (int i = 0; i < files.size(); i++)
      addFileNode(folder, (URL)files.get(i));
  }

  public boolean hasCommonNodes()
  {
    return commonNode instanceof Folder && ((Folder)commonNode).size() > 0;
  }

  public void removeCommonNode()
  {
    commonNode = removeFolder(commonNode);
  }

  public void removeServerNode()
  {
    serverNode = removeFolder(serverNode);
  }

  public void removeNode()
  {
    removeCommonNode();
    removeServerNode();
    node = removeFolder(node);
  }

  /**
   * Takes the folder out of the folder that holds it and closes it; always null.
   */
  private Object removeFolder(Object folder)
  {
    if (!(folder instanceof JdvBaseNode))
      return null;
    JdvBaseNode f = (JdvBaseNode)folder;
    Object[] parents = { node, getAppModule().getSysObject() != null ? getAppModule().getSysObject().getJboNode(false) : null,
                         getAppModule().getSysObject() != null ? getAppModule().getSysObject().getClientNode() : null };
    for (int i = 0; i < parents.length; i++)
    {
      if (parents[i] instanceof Folder && parents[i] != folder && ((Folder)parents[i]).containsChild((Element)f))
        ((Folder)parents[i]).remove((Element)f);
    }
    f.closeObject();
    return null;
  }

  /**
   * Removes the nodes of the platform's files from the project (and the files with deleteFiles),
   * then the platform's folders.
   */
  public void removeObjectFiles(boolean deleteFiles)
  {
    JdvIde ide = JdvIde.getInstance();
    ide.deleteFileNode(getAppModule(), platform.getServerFileURL(), deleteFiles);
    ArrayList files = platform.getOutputGenFiles(true);
    for (int i = 0; i < files.size(); i++)
      ide.deleteFileNode(getAppModule(), (URL)files.get(i), deleteFiles);
    removeNode();
  }

  //--- rename

  /**
   * Before the module is renamed, the platform's classes and the URLs of their files under the old
   * name are noted.
   */
  public void preRenameInit()
  {
    oldServerFileURL = platform.getServerFileURL();
    oldRemoteIntfFileURL = platform.getRemoteIntfFileURL();
    oldServerClass = JboFileUtil.getJavaClass(getApplication(), oldServerFileURL, platform.getServerClassName());
    oldRemoteIntfClass = JboFileUtil.getJavaClass(getApplication(), oldRemoteIntfFileURL, platform.getRemoteInterfaceName());
  }

  /**
   * After the module is renamed, the platform's classes take the new names; their files and nodes
   * move with them.
   */
  public void renameObjectSourceFiles()
  {
    renameClass(oldServerClass, oldServerFileURL, platform.getFullServerClassName(), platform.getServerFileURL());
    renameClass(oldRemoteIntfClass, oldRemoteIntfFileURL, platform.getFullRemoteIntfClassName(),
                platform.getRemoteIntfFileURL());
    oldServerFileURL = null;
    oldRemoteIntfFileURL = null;
    oldServerClass = null;
    oldRemoteIntfClass = null;
  }

  private void renameClass(Object javaClass, URL oldURL, String newName, URL newURL)
  {
    renameFileNode(oldURL, newURL);
    if (javaClass != null && newURL != null && !newURL.equals(oldURL))
      SysIde.getJavaUtil().renameClass(getAppModule(), javaClass, newName, newURL, getIdeProject());
  }

  private static void renameFileNode(URL oldURL, URL newURL)
  {
    if (oldURL == null || newURL == null || oldURL.equals(newURL))
      return;
    Node fileNode = NodeFactory.find(oldURL);
    if (fileNode != null)
      fileNode.rename(newURL);
  }

  public void saveServerNode(URL serverNodeURL)
  {
    SysIde.getInstance().saveJavaNode(serverNodeURL);
  }

  //--- persistence

  /** The platform's XML holds nothing of the IDE side; platforms with IDE settings write them. */
  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
  }

  /** The platform's XML holds nothing of the IDE side; platforms with IDE settings read them. */
  public void readContents(DefElement element)
  {
  }

  /** The IDE side keeps no state that a copy could take over. */
  public void loadDoneCopyTo(SysDeployPlatform baseSdp)
  {
  }

  /**
   * After the platform is read, the nodes of its common files are made when the module's node is
   * open.
   */
  public void loadDoneXML()
  {
    SysJboObject amSys = getAppModule().getSysObject();
    Object amNode = (amSys != null) ? amSys.getJboNode(false) : null;
    if (amNode instanceof Node && ((Node)amNode).isOpen())
      loadCommonNodes();
  }

  public String getModelConnectionName()
  {
    return (getApplication().getConnection() != null) ? getApplication().getConnection().getNamedConnection() : null;
  }

  /**
   * Generates the platform's code again.
   */
  public void upgradeAll()
  {
    try
    {
      platform.generateCode();
    }
    catch (JboException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new JboException(e.getMessage(), platform, e);
    }
  }

  //--- projects

  /**
   * A client project other than the module's own gets the business-components libraries.
   */
  public void addClientProjectDeployPath()
  {
    Object client = getClientProject(false);
    if (client instanceof Project && client != getIdeProject())
      JdvApplication.addJBOLibrariesToProject((Project)client);
  }

  /**
   * The module's project gets the business-components libraries.
   */
  public void addProjectDeployPath()
  {
    if (JboUtil.isStandAloneEnvironment() || getIdeProject() == null)
      return;
    JdvApplication.addJBOLibrariesToProject(getIdeProject());
  }

  /**
   * The platform's session bean goes into the project's EJB deployment; only EJB platforms have
   * one.
   */
  public void addProjectEjbNode()
  {
  }

  /**
   * Removes an old client proxy class now, or when its client project is not open, notes it for
   * the project's migration.
   */
  public void removeOldClientProxyClass(String className)
  {
    Object client = getClientProject(false);
    if (client instanceof Project && ((Project)client).isOpen())
    {
      removeOldClientProxyClass((Project)client, className);
      return;
    }
    URL clientURL = getClientProjectURL();
    if (clientURL == null)
      return;
    String key = JboUtil.getObjectNameFromFileURL(null, clientURL);
    synchronized (oldClientFileMap)
    {
      ArrayList entries = (ArrayList)oldClientFileMap.get(key);
      if (entries == null)
      {
        entries = new ArrayList();
        oldClientFileMap.put(key, entries);
      }
      if (!entries.contains(className))
        entries.add(className);
    }
  }

  /**
   * The clients of the module are written in the module's own project.
   */
  public Object getClientProject(boolean create)
  {
    return getIdeProject();
  }

  public URL getClientProjectURL()
  {
    return (getIdeProject() != null) ? getIdeProject().getURL() : null;
  }

  /**
   * The common files belong to the remote or to the local deployment: their folder is made again.
   */
  public void switchFilesBetweenLocalAndRemote()
  {
    removeCommonNode();
    loadCommonNodes();
  }

  /** Platforms other than EJB ones run without a container transaction type. */
  public String getEJBTransactionType()
  {
    return null;
  }
}
