package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.XMLOutputStream;

/**
 * IDE peer of a business component: keeps the component's navigator node (&lt;package
 * dir&gt;/&lt;Name&gt;.jbo) with the nodes of its generated files under it, and carries renames,
 * moves and removals of the component over to those nodes and files.
 */
public class JdvObject implements SysJboObject
{
  protected JboBaseObject object;
  /** The object's navigator node (a JdvBaseNode, or the project file node of an application). */
  protected Object jboNode;
  /** Folder of the client proxy files, under the object's node. */
  protected JdvBaseNode clientNode;
  protected boolean bNodeUpdateEnabled = true;
  protected Observer javaFileObserver;
  /** Old class name to class of the generated classes, recorded before a rename. */
  protected HashMap renameClasses;
  protected URL oldJboNodeURL;

  public JdvObject(JboBaseObject obj)
  {
    object = obj;
  }

  public static JdvObject getSysObject(JboBaseObject jboObject)
  {
    return (JdvObject)jboObject.getSysObject();
  }

  public void setObject(JboBaseObject newObject)
  {
    object = newObject;
  }

  public JboBaseObject getObject()
  {
    return object;
  }

  protected JboApplication getApplication()
  {
    return object.getApplication();
  }

  protected SysJavaUtil getJavaUtil()
  {
    return SysIde.getJavaUtil();
  }

  protected Project getIdeProjectNode()
  {
    JboApplication app = getApplication();
    return (app != null && app.getIdeProject() instanceof Project) ? (Project)app.getIdeProject() : null;
  }

  /**
   * Makes the object's node.
   */
  public void init()
  {
    createJboNode(false, false);
  }

  /**
   * Forgets the nodes; they are made again when next asked for.
   */
  public void resetObject()
  {
    jboNode = null;
    clientNode = null;
  }

  public void closeObject()
  {
    removeFileObserver();
    if (clientNode != null)
      clientNode.closeObject();
    clientNode = null;
    if (jboNode instanceof JdvBaseNode)
      ((JdvBaseNode)jboNode).closeObject();
    jboNode = null;
  }

  //--- node

  /**
   * The URL of the object's node: &lt;source path&gt;/&lt;package dir&gt;/&lt;Name&gt;.jbo.
   */
  public URL getJboNodeURL()
  {
    if (object == null || object.getName() == null)
      return null;
    return JboFileUtil.getFileURL(object.getSourcePathURL(), object.getPackageName(), object.getName(),
                                  JboFileUtil.JBONODE_SUFFIX);
  }

  /**
   * The folder the object's node goes into: the node of its package.
   */
  public Folder getJboNodeParent()
  {
    JboPackage pkg = object.getContainer();
    if (pkg == null || pkg.getSysObject() == null)
      return null;
    // While the package adds its components in a batch, their nodes wait for the batch's end.
    if (pkg.getSysObject() instanceof JdvPackage && ((JdvPackage)pkg.getSysObject()).isChildrenBatchMode())
      return null;
    Object parent = pkg.getSysObject().getJboNode(true);
    return (parent instanceof Folder) ? (Folder)parent : null;
  }

  /**
   * The package whose node holds the object's node.
   */
  public JboPackage getNodeOwnerPackage()
  {
    return object.getContainer();
  }

  public Object getJboNode(boolean create)
  {
    if (jboNode == null && create)
      createJboNode(false, false);
    return jboNode;
  }

  public void setJboNode(Object node)
  {
    jboNode = node;
    if (node instanceof JdvBaseNode && ((JdvBaseNode)node).getJboObject() == null)
      ((JdvBaseNode)node).setJboObject(object);
  }

  public Object getClientNode()
  {
    return clientNode;
  }

  /**
   * Makes the object's node under its package node when it has none; with expand the node is
   * opened too.
   *
   * @param expand open the node (which loads the nodes of the object's files)
   * @param update tell the node's observers that the object changed
   */
  public void createJboNode(boolean expand, boolean update)
  {
    if (jboNode == null)
    {
      JdvRecognizer recognizer = JdvRecognizer.getInstance();
      if (recognizer == null)
        recognizer = new JdvRecognizer();
      Element node = recognizer.createJboNode(object, true, expand);
      if (jboNode == null && node != null)
        setJboNode(node);
    }
    if (expand)
      expandJboNode();
    if (update)
      fireUpdateObjectMessage();
  }

  public void setJboNodeParent()
  {
    if (!(jboNode instanceof Element))
      return;
    Folder parent = getJboNodeParent();
    if (parent != null && !parent.containsChild((Element)jboNode))
      JdvIde.addChildNode(getNodeOwnerPackage(), parent, (Element)jboNode, false);
  }

  /**
   * Opens the object's node, which shows its structure; an open node shows it again.
   */
  public void expandJboNode()
  {
    if (jboNode instanceof Node && !((Node)jboNode).isOpen())
      ((Node)jboNode).open();
    else
      refreshIdeStructurePane();
  }

  /**
   * Adds the nodes of the object's files under its node; subclasses add their generated files.
   */
  public void jboNodeLoad()
  {
    if (jboNode == null)
      createJboNode(false, false);
    addFileObserver();
  }

  /**
   * Puts the node of the file under the object's node.
   */
  public void nodeLoadJavaNode(URL fileURL)
  {
    if (jboNode instanceof Folder)
      nodeLoadJavaNode((Folder)jboNode, fileURL);
  }

  /**
   * Puts the node of the file under the folder; a file that does not exist gets no node.
   */
  public void nodeLoadJavaNode(Folder parent, URL fileURL)
  {
    if (parent == null || fileURL == null)
      return;
    Node node = NodeFactory.find(fileURL);
    if (node == null && SysIde.getInstance().fileExists(fileURL))
      node = NodeFactory.findOrCreate(fileURL);
    if (node != null && !parent.containsChild(node))
      parent.add(node);
  }

  /**
   * Makes the folder of the client files; with add it goes under the object's node and is filled.
   */
  public void createClientNode(boolean add)
  {
    if (clientNode == null)
    {
      URL nodeURL = getJboNodeURL();
      clientNode = new JdvBaseNode(nodeURL != null ? SysIde.getInstance().replaceURLSuffix(nodeURL, "client") : null);
      clientNode.setJboObject(object);
    }
    if (add)
    {
      if (jboNode instanceof Folder && !((Folder)jboNode).containsChild(clientNode))
        ((Folder)jboNode).add(clientNode);
      addClientFileNodes();
    }
  }

  /**
   * Fills the client folder again; subclasses add their client files after this.
   */
  public void addClientFileNodes()
  {
    if (clientNode != null)
      clientNode.removeAll();
  }

  public void setJboNodeUpdateEnable(boolean enable, boolean update)
  {
    bNodeUpdateEnabled = enable;
    if (enable && update)
      fireUpdateObjectMessage();
  }

  public boolean isNodeUpdateEnabled()
  {
    return bNodeUpdateEnabled;
  }

  /**
   * Tells the observers of the object's node that the object changed.
   */
  protected void fireUpdateObjectMessage()
  {
    if (bNodeUpdateEnabled && jboNode instanceof Node)
      UpdateMessage.fireStructureChanged(jboNode);
  }

  /**
   * Tells the observers of the object's node that an attribute changed.
   */
  public void doFireUpdateObjectMessage(JboAttribute attr)
  {
    if (bNodeUpdateEnabled && attr != null && jboNode instanceof Node)
    {
      UpdateMessage msg = new UpdateMessage(UpdateMessage.PROPERTY_SET, jboNode);
      msg.setProperty(attr.getName(), attr);
      ((Node)jboNode).notifyObservers(jboNode, msg);
    }
  }

  public boolean hasXmlNode()
  {
    URL url = object.getXMLFileURL();
    return url != null && NodeFactory.find(url) != null;
  }

  public void createXMLNode(boolean create)
  {
    URL url = object.getXMLFileURL();
    if (url == null)
      return;
    Node node = create ? NodeFactory.findOrCreate(url) : NodeFactory.find(url);
    if (node instanceof JdvXmlNode)
      ((JdvXmlNode)node).setJboObject(object);
    Project project = getIdeProjectNode();
    if (node != null && create && project != null && !project.containsOwnedChild(node))
      project.add(node);
  }

  /**
   * The node of the XML file forgets the object, so it finds it again when next asked.
   */
  public void resetXMLNode()
  {
    URL url = object.getXMLFileURL();
    Node node = (url != null) ? NodeFactory.find(url) : null;
    if (node instanceof JdvXmlNode)
      ((JdvXmlNode)node).setJboObject(null);
  }

  public void createXcfgNode(boolean create)
  {
    if (!(object instanceof JboPackage) || object.getSourcePathURL() == null)
      return;
    URL url = JboConfigFile.getConfigFileURL(object);
    if (url == null)
      return;
    Node node = create ? NodeFactory.findOrCreate(url) : NodeFactory.find(url);
    Project project = getIdeProjectNode();
    if (node != null && create && project != null && !project.containsOwnedChild(node))
      project.add(node);
  }

  //--- rename and move

  /**
   * Records the node URL and the generated classes under their old names.
   */
  public void preRenameNode()
  {
    oldJboNodeURL = getJboNodeURL();
    renameClasses = new HashMap();
    addRenameClasses(renameClasses);
  }

  /**
   * Renames the generated classes and moves the node to the URL of the new name.
   */
  public void postRenameNode()
  {
    renameJavaFiles();
    renameNode(oldJboNodeURL, getJboNodeURL());
    oldJboNodeURL = null;
  }

  public void renameNode(String newName)
  {
    if (jboNode instanceof Node && jboNode instanceof Element)
    {
      Folder parent = getJboNodeParent();
      renameNode((Element)jboNode, parent, getJboNodeURL());
    }
  }

  public void renameNode(URL oldUrl, URL newUrl)
  {
    if (oldUrl == null || newUrl == null || oldUrl.equals(newUrl))
      return;
    Node node = NodeFactory.find(oldUrl);
    if (node != null)
      node.rename(newUrl);
  }

  protected void renameNode(Element node, Folder parentNode, URL newNodeURL)
  {
    if (!(node instanceof Node) || newNodeURL == null)
      return;
    Node n = (Node)node;
    if (!newNodeURL.equals(n.getURL()))
      n.rename(newNodeURL);
    if (parentNode != null && !parentNode.containsChild(node))
      parentNode.add(node);
  }

  /**
   * Moves the node of the class's file to the new URL.
   */
  public void renameFile(Object javaClass, URL newUrl)
  {
    Object file = getJavaUtil().getFileFromClass(javaClass);
    URL oldUrl = (file != null) ? getJavaUtil().getFileURL(file) : null;
    renameNode(oldUrl, newUrl);
  }

  /**
   * Renames the classes recorded before the rename after the object's new name: a class whose name
   * starts with the old object name keeps the rest of its name.
   */
  public boolean renameJavaFiles()
  {
    if (renameClasses == null || renameClasses.isEmpty())
      return false;
    String newName = object.getName();
    String pkgName = object.getPackageName();
    for (Iterator it = renameClasses.keySet().iterator(); it.hasNext(); )
    {
      String oldFullName = (String)it.next();
      Object javaClass = renameClasses.get(oldFullName);
      String oldShort = oldFullName.substring(oldFullName.lastIndexOf('.') + 1);
      String oldObjectName = getOldObjectName(oldShort);
      String newShort = (oldObjectName != null) ? newName + oldShort.substring(oldObjectName.length()) : oldShort;
      URL newURL = JboFileUtil.getFileURL(object.getSourcePathURL(), pkgName, newShort, "java");
      renameFile(javaClass, newURL);
      getJavaUtil().renameClass(object, javaClass, pkgName + "." + newShort, newURL, getIdeProjectNode());
    }
    renameClasses = null;
    return true;
  }

  private String getOldObjectName(String className)
  {
    URL old = oldJboNodeURL;
    if (old == null)
      return null;
    String name = JboFileUtil.getShortFileNameFromURL(old);
    int dot = name.lastIndexOf('.');
    if (dot > 0)
      name = name.substring(0, dot);
    return className.startsWith(name) ? name : null;
  }

  /**
   * Records the generated classes of the object under their current names; subclasses add their
   * own classes.
   */
  protected void addRenameClasses(HashMap map)
  {
    if (object.isClassGenerated())
      addRenameClass(map, (JavaClass)object.getJavaClass(), null);
  }

  public void addRenameClass(HashMap map, JavaClass javaClass, String oldName)
  {
    if (javaClass == null)
      return;
    String name = (oldName != null) ? oldName : getJavaUtil().getClassName(javaClass);
    if (name != null)
      map.put(name, javaClass);
  }

  /**
   * The object went to another package: its node leaves the old package node and is made again
   * under the new one.
   */
  public void movePackageNode(JboPackage newPackage)
  {
    removeObjectNode();
    createJboNode(false, false);
  }

  public void removeOldPackageNode()
  {
    removeObjectNode();
  }

  //--- load and save

  /** The object's XML holds nothing of the IDE side. */
  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
  }

  /** The object's XML holds nothing of the IDE side. */
  public void readContents(DefElement element)
  {
  }

  /** The IDE side keeps no state that a copy could take over. */
  public void loadDoneCopyTo(SysJboObject target)
  {
  }

  /** The IDE side holds no references to resolve. */
  public void loadResolveReferencesXML()
  {
  }

  /**
   * After the object is read, its XML file node learns the object.
   */
  public void loadDoneXML()
  {
    URL url = object.getXMLFileURL();
    Node node = (url != null) ? NodeFactory.find(url) : null;
    if (node instanceof JdvXmlNode)
      ((JdvXmlNode)node).setJboObject(object);
  }

  public void loadXMLChildNodes()
  {
    if (object instanceof JboPackage)
    {
      ArrayList children = ((JboPackage)object).getObjectsList();
      for (int i = 0; i < children.size(); i++)
      {
        SysJboObject sys = ((JboBaseObject)children.get(i)).getSysObject();
        if (sys != null)
          sys.createXMLNode(true);
      }
    }
  }

  public void objectReloaded(JboBaseObject reloaded)
  {
    object = reloaded;
    if (jboNode instanceof JdvBaseNode)
      ((JdvBaseNode)jboNode).setJboObject(reloaded);
    fireUpdateObjectMessage();
  }

  /** The model writes the XML with its own stream. */
  public XMLOutputStream preXMLSave()
  {
    return null;
  }

  /**
   * The node of the XML file just written joins the project (as the node of a file read does, so
   * the project saves it); an open, unchanged one drops its text, so it shows the file written.
   */
  public void postXMLSave(XMLOutputStream stream)
  {
    createXMLNode(true);
    URL url = object.getXMLFileURL();
    Node node = (url != null) ? NodeFactory.find(url) : null;
    if (node != null && node.isOpen() && !node.isDirty())
      node.close();
  }

  /** Nothing of the IDE was changed before the write, so nothing is undone. */
  public void abortXMLSave(XMLOutputStream stream)
  {
  }

  /**
   * Saves the object's Java files that are open with changes.
   */
  public void saveObject()
  {
    saveJavaFiles();
  }

  public void saveJavaFiles()
  {
    ArrayList urls = SysIde.getInstance().getChildFileURLs(object);
    for (int i = 0; i < urls.size(); i++)
      SysIde.getInstance().saveJavaNode((URL)urls.get(i));
  }

  //--- remove

  /**
   * Removes the node of the object's XML file (and the file itself with deleteFiles); subclasses
   * remove their generated files first.
   */
  public void removeObjectFiles(boolean deleteFiles)
  {
    URL url = object.getXMLFileURL();
    if (url != null)
      JdvIde.getInstance().deleteFileNode(object, url, deleteFiles);
  }

  public void removeObjectNode()
  {
    if (!(jboNode instanceof Element))
      return;
    Element node = (Element)jboNode;
    Folder parent = getJboNodeParent();
    if (parent != null && parent.containsChild(node))
      parent.remove(node);
    if (node instanceof JdvBaseNode)
      ((JdvBaseNode)node).closeObject();
    jboNode = null;
    clientNode = null;
  }

  public void removeChildNode(JboBaseObject child)
  {
    if (!(jboNode instanceof Folder) || child == null || child.getSysObject() == null)
      return;
    Object childNode = child.getSysObject().getJboNode(false);
    if (childNode instanceof Element && ((Folder)jboNode).containsChild((Element)childNode))
      ((Folder)jboNode).remove((Element)childNode);
  }

  //--- files

  public Object findJavaFile(Object project, URL url)
  {
    return SysIde.getInstance().getJavaFile(project, url, null);
  }

  /**
   * True when the object's source path is one of the project's source paths.
   */
  public boolean isOnSourcePath()
  {
    URL src = object.getSourcePathURL();
    JboApplication app = getApplication();
    if (src == null || app == null || app.getIdeProject() == null)
      return false;
    ArrayList paths = SysIde.getInstance().getProjectPathURLs(app, app.getIdeProject(), false);
    for (int i = 0; i < paths.size(); i++)
    {
      if (sameDirectory(src, (URL)paths.get(i)))
        return true;
    }
    return false;
  }

  private static boolean sameDirectory(URL a, URL b)
  {
    String sa = a.toExternalForm();
    String sb = b.toExternalForm();
    if (!sa.endsWith("/"))
      sa = sa + "/";
    if (!sb.endsWith("/"))
      sb = sb + "/";
    return sa.equals(sb);
  }

  /**
   * Adds a node per file of the object (its XML file and its generated files) to the structure
   * node; the files that exist are offered in the object's menu.
   */
  public void addStructurePaneFileNodes(SysStructureNode node)
  {
    addStructureFile(node, object.getXMLFileURL());
    ArrayList urls = SysIde.getInstance().getChildFileURLs(object);
    for (int i = 0; i < urls.size(); i++)
      addStructureFile(node, (URL)urls.get(i));
  }

  private static void addStructureFile(SysStructureNode node, URL url)
  {
    if (url == null)
      return;
    SysStructureNode fileNode = new SysStructureNode(JboFileUtil.getShortFileNameFromURL(url));
    fileNode.setFileURL(url);
    fileNode.setShowInMenu(SysIde.getInstance().fileExists(url));
    node.addChild(fileNode);
  }

  /**
   * Tells the observers of the object's node that its structure changed.
   */
  public void refreshIdeStructurePane()
  {
    if (jboNode instanceof Node)
      UpdateMessage.fireStructureChanged(jboNode);
  }

  /**
   * Under source control when the object's XML file is read-only.
   */
  public boolean isSourceControlled()
  {
    URL url = object.getXMLFileURL();
    return url != null && SysIde.getInstance().fileExists(url) && !SysIde.getInstance().isFileWritable(url);
  }

  /**
   * Asks whether the read-only files may be made writable, and makes them so.
   */
  public boolean sourceControlCheckOut()
  {
    URL url = object.getXMLFileURL();
    int answer = SysIde.getInstance().messageBox(SysIde.getIdeFrame(),
                                                 Res.getString(Res.VERSIONING),
                                                 Res.format(Res.CHECKOUT_OBJECT, object.getFullName()),
                                                 SysIde.MSG_Question, SysIde.BTN_Yes | SysIde.BTN_No);
    if (answer != SysIde.BTN_Yes)
      return false;
    java.io.File file = oracle.ide.net.URLFileSystem.toFile(url);
    return file != null && file.setWritable(true);
  }

  public Observer getJavaFileObserver()
  {
    return javaFileObserver;
  }

  /**
   * Watches the nodes of the object's files: a change to one of them refreshes the object's
   * structure.
   */
  public void addFileObserver()
  {
    if (javaFileObserver == null)
    {
      javaFileObserver = new Observer()
      {
        public void update(Object observed, UpdateMessage change)
        {
          refreshIdeStructurePane();
        }
      };
    }
    ArrayList urls = SysIde.getInstance().getChildFileURLs(object);
    for (int i = 0; i < urls.size(); i++)
    {
      Node node = NodeFactory.find((URL)urls.get(i));
      if (node != null)
      {
        node.detach(javaFileObserver);
        node.attach(javaFileObserver);
      }
    }
  }

  public void removeFileObserver()
  {
    if (javaFileObserver == null || object == null)
      return;
    ArrayList urls = SysIde.getInstance().getChildFileURLs(object);
    for (int i = 0; i < urls.size(); i++)
    {
      Node node = NodeFactory.find((URL)urls.get(i));
      if (node != null)
        node.detach(javaFileObserver);
    }
  }

  /**
   * The URLs of the file nodes under the object's node.
   */
  protected ArrayList getLoadedFileURLs()
  {
    ArrayList list = new ArrayList();
    if (jboNode instanceof JdvBaseNode)
    {
      for (Iterator it = ((JdvBaseNode)jboNode).items.iterator(); it.hasNext(); )
      {
        Object child = it.next();
        if (child instanceof Locatable && !(child instanceof JdvBaseNode) && ((Locatable)child).getURL() != null)
          list.add(((Locatable)child).getURL());
      }
    }
    return list;
  }
}
