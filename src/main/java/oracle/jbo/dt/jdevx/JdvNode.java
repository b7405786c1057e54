package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJboObject;

/**
 * Navigator node of a business component or package (URL &lt;package dir&gt;/&lt;Name&gt;.jbo). Its
 * children are the nodes of the component's generated files.
 */
public class JdvNode extends JdvBaseNode
{
  public static final String JBONODE_SUFFIX = JboFileUtil.JBONODE_SUFFIX;

  /** Type name of the object shown (JboPackage.getTypeName() for a package node). */
  protected String typeName;
  /** Package of the object shown; the label of a package node without its object. */
  protected String pkgName;

  public JdvNode()
  {
  }

  public void setJboObject(JboBaseObject newJboObject)
  {
    super.setJboObject(newJboObject);
    if (newJboObject != null)
    {
      typeName = newJboObject.getObjectTypeName();
      pkgName = newJboObject.getPackageName();
    }
  }

  public Object getObject()
  {
    return jboObject;
  }

  /**
   * Binds the node to its object (found from the node URL among the open projects when it has
   * none yet) and loads the nodes of the object's files. False when no object is found.
   */
  public boolean doLoad()
  {
    if (jboObject == null && getURL() != null)
    {
      JboBaseObject obj = findObjectForNodeURL(getURL());
      if (obj == null)
        return false;
      setJboObject(obj);
    }
    if (jboObject == null)
      return false;
    SysJboObject sys = jboObject.getSysObject();
    if (sys == null)
      return false;
    if (sys.getJboNode(false) == null)
      sys.setJboNode(this);
    sys.jboNodeLoad();
    return true;
  }

  /**
   * The object whose node URL is the given one: the .jbo URL is read like the object's XML file
   * URL.
   */
  protected static JboBaseObject findObjectForNodeURL(URL nodeURL)
  {
    URL xmlURL = SysIde.getInstance().replaceURLSuffix(nodeURL, JboFileUtil.XML_SUFFIX);
    JboBaseObject obj = JboUtil.fileURLToObject(xmlURL);
    if (obj == null)
    {
      // A package node lies in the package's directory, named after the last package part.
      ArrayList apps = JboApplication.getApplicationInstancesList();
      for (int i = 0; i < apps.size() && obj == null; i++)
      {
        JboApplication app = (JboApplication)apps.get(i);
        Object[] info = JboUtil.getFileURLObjectInfo(app, xmlURL);
        if (info != null)
        {
          String dir = (String)info[1];
          if (dir.substring(dir.lastIndexOf('.') + 1).equals(info[2]))
            obj = app.findPackageByName(dir);
        }
      }
    }
    return obj;
  }

  public ArrayList getAssociatedFileNodes()
  {
    return getAssociatedFileNodes(getJboObject());
  }

  /**
   * The nodes of the files that belong to the object: its XML file and its generated Java files;
   * for a package, the package file and the files of every object in it. Files that do not exist
   * are left out.
   */
  public static ArrayList getAssociatedFileNodes(JboBaseObject jboObject)
  {
    ArrayList list = new ArrayList();
    if (jboObject == null)
      return list;
    addFileNode(list, jboObject.getXMLFileURL());
    if (jboObject instanceof JboPackage)
    {
      if (!(jboObject instanceof JboApplication))
      {
        ArrayList objects = ((JboPackage)jboObject).getObjectsList();
        for (int i = 0; i < objects.size(); i++)
          list.addAll(getAssociatedFileNodes((JboBaseObject)objects.get(i)));
      }
    }
    else
    {
      ArrayList urls = SysIde.getInstance().getChildFileURLs(jboObject);
      for (int i = 0; i < urls.size(); i++)
        addFileNode(list, (URL)urls.get(i));
    }
    return list;
  }

  private static void addFileNode(ArrayList list, URL url)
  {
    if (url == null)
      return;
    Node node = NodeFactory.find(url);
    if (node == null && SysIde.getInstance().fileExists(url))
      node = NodeFactory.findOrCreate(url);
    if (node != null && !list.contains(node))
      list.add(node);
  }

  /**
   * Dirty while its object or one of the object's Java files has unsaved changes.
   */
  public boolean isDirty()
  {
    if (super.isDirty())
      return true;
    ArrayList urls = (jboObject != null) ? SysIde.getInstance().getChildFileURLs(jboObject) : new ArrayList();
    for (int i = 0; i < urls.size(); i++)
    {
      Node node = NodeFactory.find((URL)urls.get(i));
      if (node != null && node.isDirty())
        return true;
    }
    return false;
  }

  /**
   * Saves the object and its Java files that have changes.
   */
  protected void saveImpl()
  {
    if (jboObject != null)
      jboObject.saveObject(false, true);
  }

  /**
   * Opening the node loads the nodes of its object's files and fills the structure pane.
   */
  protected void openImpl()
  {
    doLoad();
    initStructurePane();
  }

  /**
   * Has the IDE show the structure of the node's object; the add-in's node sets up the structure
   * pane itself.
   */
  protected void initStructurePane()
  {
    if (jboObject != null)
      jboObject.refreshIdeStructurePane();
  }
}
