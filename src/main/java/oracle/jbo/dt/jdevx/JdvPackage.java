package oracle.jbo.dt.jdevx;

import java.util.ArrayList;

import oracle.ide.model.Folder;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysJboObject;

/**
 * IDE peer of a package: its node sits under the project file node and holds the nodes of the
 * package's components.
 */
public class JdvPackage extends JdvObject
{
  protected boolean bAddPackageNode;
  protected boolean bChildrenBatchMode;

  public JdvPackage(JboBaseObject obj)
  {
    super(obj);
  }

  /**
   * While set, making the package node also puts the package file into the IDE project (a package
   * newly added to the project).
   */
  public void setAddPackageNode(boolean addPackageNode)
  {
    bAddPackageNode = addPackageNode;
  }

  /**
   * While set, the nodes of the package's components are not joined to the package node; ending
   * the batch joins them all.
   */
  public void setChildrenBatchMode(boolean batchMode)
  {
    bChildrenBatchMode = batchMode;
    if (!batchMode)
    {
      ArrayList children = ((JboPackage)object).getObjectsList();
      for (int i = 0; i < children.size(); i++)
      {
        SysJboObject sys = ((JboBaseObject)children.get(i)).getSysObject();
        if (sys != null && sys.getJboNode(false) != null)
          sys.setJboNodeParent();
      }
      refreshIdeStructurePane();
    }
  }

  public boolean isChildrenBatchMode()
  {
    return bChildrenBatchMode;
  }

  /**
   * The folder of the package node: the node of the project file.
   */
  public Folder getJboNodeParent()
  {
    JboApplication app = object.getApplication();
    if (app == null || app == object || app.getSysObject() == null)
      return null;
    Object parent = app.getSysObject().getJboNode(true);
    return (parent instanceof Folder) ? (Folder)parent : null;
  }

  public JboPackage getNodeOwnerPackage()
  {
    return object.getApplication();
  }

  public void createJboNode(boolean expand, boolean update)
  {
    super.createJboNode(expand, update);
    if (bAddPackageNode)
      createXMLNode(true);
  }

  /**
   * Makes the nodes of the package's components under the package node.
   */
  public void jboNodeLoad()
  {
    super.jboNodeLoad();
    ((JboPackage)object).checkForLoad();
    ArrayList children = new ArrayList(((JboPackage)object).getObjectsList());
    for (int i = 0; i < children.size(); i++)
    {
      SysJboObject sys = ((JboBaseObject)children.get(i)).getSysObject();
      if (sys != null)
        sys.createJboNode(false, false);
    }
  }
}
