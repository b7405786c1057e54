package oracle.jbo.dt.common.controls;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * Shows the data model of application modules: under each module its view object instances
 * that are not the detail of a view link instance, under each view object instance the view
 * link instances it is the master of, each with its detail view object instance, and after them
 * the nested application modules with their own data models. The nodes listen to the objects
 * they show and rebuild themselves when those change. A module without any of these shows an
 * "Empty" node.
 */
public class ApplicationModuleTree extends JTree
{
  /** Any node may be selected. */
  public static final int SELECT_ANY = 0;
  /** Only view object instances may be selected. */
  public static final int SELECT_VIEW_OBJECTS = 1;
  /** Only view link instances may be selected. */
  public static final int SELECT_VIEW_LINKS = 2;

  private boolean _expandAllNodes = true;

  public ApplicationModuleTree()
  {
    super(new DefaultTreeModel(new DefaultMutableTreeNode(Res.getString(Res.TEXT_DATAMODEL)), false));
    setRootVisible(false);
    setShowsRootHandles(true);
  }

  /**
   * Whether loading a module expands every row, or only the path to the module's node.
   */
  public boolean getExpandAllNodes()
  {
    return _expandAllNodes;
  }

  public void setExpandAllNodes(boolean expandAll)
  {
    _expandAllNodes = expandAll;
  }

  /**
   * Limits what may be selected to one of the SELECT_ constants.
   */
  public void setSelectionType(int type)
  {
    if (type == SELECT_VIEW_OBJECTS)
    {
      setSelectionModel(new ViewOnlySelectionModel());
    }
    else if (type == SELECT_VIEW_LINKS)
    {
      setSelectionModel(new ViewLinkOnlySelectionModel());
    }
    else
    {
      setSelectionModel(new DefaultTreeSelectionModel());
    }
  }

  /**
   * Loads the data model of the module in the background and then shows it: in place of what
   * the tree showed, or after it in append mode.
   */
  public void loadApplicationModule(JboAppModule appModule, boolean appendMode)
  {
    if (!appendMode)
    {
      clear();
    }
    DefaultMutableTreeNode amNode = new TitledTreeNode(this, appModule, appModule.getName());
    new ApplicationModuleTreeLoader(this, amNode, appModule, appendMode).start();
  }

  /**
   * Removes every module shown; their nodes stop listening to the objects they show.
   */
  public void clear()
  {
    DefaultMutableTreeNode root = (DefaultMutableTreeNode)getModel().getRoot();
    removeChildren(root);
    ((DefaultTreeModel)getModel()).nodeStructureChanged(root);
  }

  /**
   * Selects the node of the view object instance with the given name, the first found from the
   * top; returns whether one was found.
   */
  public boolean selectViewObject(String viewName)
  {
    DefaultMutableTreeNode root = (DefaultMutableTreeNode)getModel().getRoot();
    Enumeration e = root.preorderEnumeration();

    while (e.hasMoreElements())
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.nextElement();
      Object obj = node.getUserObject();

      if (obj instanceof JboViewReference && ((JboViewReference)obj).getName() != null
          && ((JboViewReference)obj).getName().equals(viewName))
      {
        TreePath path = new TreePath(node.getPath());
        setSelectionPath(path);
        scrollPathToVisible(path);
        return true;
      }
    }
    return false;
  }

  /**
   * The object shown by the selected node: a view object instance, a view link instance, an
   * application module or a nested module's reference; null when nothing is selected.
   */
  public Object getSelectedObject()
  {
    Object node = getLastSelectedPathComponent();

    if (node instanceof DefaultMutableTreeNode)
    {
      return ((DefaultMutableTreeNode)node).getUserObject();
    }
    return null;
  }

  /**
   * Adds the data model of the module under the given node.
   */
  public void populateTreeNodeWithModel(DefaultMutableTreeNode amNode, JboAppModule appModule)
  {
    populate(amNode, appModule, new ArrayList());
  }

  private void populate(DefaultMutableTreeNode amNode, JboAppModule appModule, List openModules)
  {
    if (appModule == null || openModules.contains(appModule))
    {
      return;
    }
    openModules.add(appModule);

    List usages = appModule.getViewLinkUsageList();
    List viewRefs = appModule.getViewReferenceList();

    for (int i = 0; i < viewRefs.size(); i++)
    {
      JboViewReference ref = (JboViewReference)viewRefs.get(i);

      if (!isDetail(ref, usages))
      {
        ViewObjectTreeNode voNode = new ViewObjectTreeNode(this, appModule, ref, ref.getName());
        amNode.add(voNode);
        addDetailNodes(voNode, ref, appModule, new ArrayList());
      }
    }

    List moduleRefs = appModule.getModuleList();

    for (int i = 0; i < moduleRefs.size(); i++)
    {
      JboAppModuleReference ref = (JboAppModuleReference)moduleRefs.get(i);

      if (ref.getAppModule() != null)
      {
        ApplicationModuleReferenceTreeNode refNode =
          new ApplicationModuleReferenceTreeNode(this, appModule, ref, ref.getName());
        amNode.add(refNode);
        populate(refNode, ref.getAppModule(), openModules);
      }
    }

    if (amNode.getChildCount() == 0)
    {
      amNode.add(new DefaultMutableTreeNode(Res.getString(Res.TEXT_EMPTY), false));
    }

    openModules.remove(appModule);
  }

  private static boolean isDetail(JboViewReference ref, List usages)
  {
    for (int i = 0; i < usages.size(); i++)
    {
      if (((JboViewLinkUsage)usages.get(i)).getDstViewRef() == ref)
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Adds a node for each view link instance the view object instance is the master of, with the
   * detail below it; a detail already open on the path is not followed again.
   */
  private void addDetailNodes(DefaultMutableTreeNode voNode, JboViewReference ref,
                              JboAppModule appModule, List openRefs)
  {
    openRefs.add(ref);

    List usages = appModule.getViewLinkUsageList();

    for (int i = 0; i < usages.size(); i++)
    {
      JboViewLinkUsage usage = (JboViewLinkUsage)usages.get(i);
      JboViewReference dst = usage.getDstViewRef();

      if (usage.getSrcViewRef() == ref && dst != null && !openRefs.contains(dst))
      {
        JboTreeNode linkNode = new JboTreeNode(this, appModule, usage.getName());
        linkNode.setUserObject(usage);
        voNode.add(linkNode);

        ViewObjectTreeNode dstNode = new ViewObjectTreeNode(this, appModule, dst, dst.getName());
        linkNode.add(dstNode);
        addDetailNodes(dstNode, dst, appModule, openRefs);
      }
    }

    openRefs.remove(ref);
  }

  /**
   * Rebuilds the node of a module from the module.
   */
  public void updateApplicationModuleNodeFromModel(DefaultMutableTreeNode node)
  {
    Object obj = node.getUserObject();

    if (obj instanceof JboAppModule)
    {
      removeChildren(node);
      populateTreeNodeWithModel(node, (JboAppModule)obj);
      ((DefaultTreeModel)getModel()).nodeStructureChanged(node);
    }
  }

  /**
   * Rebuilds the node of a nested module from the module it refers to.
   */
  public void updateApplicationModuleReferenceNodeFromModel(DefaultMutableTreeNode node)
  {
    Object obj = node.getUserObject();

    if (obj instanceof JboAppModuleReference)
    {
      removeChildren(node);
      populateTreeNodeWithModel(node, ((JboAppModuleReference)obj).getAppModule());
      ((DefaultTreeModel)getModel()).nodeStructureChanged(node);
    }
  }

  /**
   * Rebuilds the details below the node of a view object instance.
   */
  public void updateViewObjectNodeFromModel(DefaultMutableTreeNode node)
  {
    Object obj = node.getUserObject();

    if (obj instanceof JboViewReference && node instanceof JboTreeNode)
    {
      removeChildren(node);
      addDetailNodes(node, (JboViewReference)obj, ((JboTreeNode)node).getAppModule(),
                     new ArrayList());
      ((DefaultTreeModel)getModel()).nodeStructureChanged(node);
    }
  }

  /**
   * Removes every node below the given one; the removed nodes stop listening to their objects.
   */
  private void removeChildren(DefaultMutableTreeNode node)
  {
    while (node.getChildCount() > 0)
    {
      DefaultMutableTreeNode child = (DefaultMutableTreeNode)node.getChildAt(0);
      removeChildren(child);
      child.removeFromParent();
    }
  }
}
