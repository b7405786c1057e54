package oracle.jbo.dt.ui.main.tree;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;

/**
 * A tree of the business components of an application, by package. Subclasses choose the objects
 * shown (isObjectAllowed) and the nodes made for each (populateObject). A package is shown as a
 * node when it is allowed itself (or isPackageContainerOnly), with its objects below it; else its
 * objects are shown at the top level.
 */
public class DtuJboTree extends DtuBaseTree
{
  protected JboApplication theApp;

  public DtuJboTree()
  {
    scrollPane.getViewport().addChangeListener(new ViewPortChangeListener(this));
  }

  /**
   * Fills the tree with the application's objects and expands the default package.
   */
  public void initTree(JboApplication app)
  {
    setApplication(app);
    expandDefaultPackage();
  }

  /**
   * Fills the tree with the application's objects.
   */
  public void setApplication(JboApplication app)
  {
    theApp = app;
    removeAll();
    populateTree();
  }

  public JboApplication getApplication()
  {
    return theApp;
  }

  /**
   * Adds the nodes of every package of the application.
   */
  public void populateTree()
  {
    if (theApp == null)
    {
      return;
    }
    ArrayList packages = theApp.getObjectsList();
    for (int i = 0; i < packages.size(); i++)
    {
      Object pkg = packages.get(i);
      if (pkg instanceof JboPackage)
      {
        populateContainer((JboPackage)pkg);
      }
    }
    treeModel.reload();
  }

  /**
   * Adds the nodes of a package and of its objects.
   */
  protected void populateContainer(JboPackage container)
  {
    checkObjectForLoad(container);
    MutableTreeNode parent = top;
    if (isObjectAllowed(container) || isPackageContainerOnly())
    {
      parent = addChild(top, container);
    }
    if (container.isLoaded())
    {
      ArrayList objects = container.getObjectsList();
      for (int i = 0; i < objects.size(); i++)
      {
        Object obj = objects.get(i);
        if (obj instanceof JboBaseObject && !(obj instanceof JboPackage)
            && isObjectAllowed((JboBaseObject)obj))
        {
          populateObject(parent, (JboBaseObject)obj);
        }
      }
    }
    if (parent != top)
    {
      containerNodeChildManagement(top, parent, container);
    }
  }

  /**
   * Whether the object (or package) is shown.
   */
  protected boolean isObjectAllowed(JboBaseObject obj)
  {
    return true;
  }

  /**
   * Whether objects are shown only under the node of their package.
   */
  protected boolean isPackageContainerOnly()
  {
    return false;
  }

  /**
   * Adds the nodes of an object under the parent node.
   */
  protected void populateObject(MutableTreeNode parent, JboBaseObject obj)
  {
    addChild(parent, obj);
  }

  /**
   * Called after the objects of a package were added under its node: a package node that got no
   * children is taken out of the tree.
   */
  protected void containerNodeChildManagement(MutableTreeNode parent, MutableTreeNode container,
                                              Object objUserObject)
  {
    if (container.getChildCount() == 0)
    {
      removeNodeFromTree(container);
    }
  }

  /**
   * Loads a package before its objects are shown.
   */
  protected void checkObjectForLoad(Object userObject)
  {
    if (userObject instanceof JboPackage)
    {
      ((JboPackage)userObject).checkForLoad();
    }
  }

  /**
   * Expands the node of the application's default package, or the first package node.
   */
  public void expandDefaultPackage()
  {
    MutableTreeNode node = null;
    if (theApp != null && theApp.getDefaultBusinessPackage() != null)
    {
      node = find(theApp.getDefaultBusinessPackage());
    }
    if (node == null && top.getChildCount() > 0
        && ((DefaultMutableTreeNode)top.getChildAt(0)).getUserObject() instanceof JboPackage)
    {
      node = (MutableTreeNode)top.getChildAt(0);
    }
    expandNode(node);
  }

  /**
   * Expands the node of the object; with bScroll the node is scrolled into view.
   */
  public void expandObject(Object obj, boolean bScroll)
  {
    MutableTreeNode node = find(obj);
    if (node != null)
    {
      expandNode(node);
      if (bScroll)
      {
        tree.scrollPathToVisible(new TreePath(((DefaultMutableTreeNode)node).getPath()));
      }
    }
  }

  /**
   * The object of the parent of the selected node, when it is a business component.
   */
  public JboBaseObject getSelectedObjectParent()
  {
    MutableTreeNode node = getSelection();
    if (node == null || node.getParent() == null)
    {
      return null;
    }
    Object obj = ((DefaultMutableTreeNode)node.getParent()).getUserObject();
    return (obj instanceof JboBaseObject) ? (JboBaseObject)obj : null;
  }
}
