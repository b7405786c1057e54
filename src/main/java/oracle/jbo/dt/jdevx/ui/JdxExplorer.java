package oracle.jbo.dt.jdevx.ui;

import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.JdvBaseNode;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.system.SysStructureNode;

/**
 * The structure view of a business component node: the component, the files it is made of, its
 * attributes and (of an entity) its keys, which have their own context menus. Its context is the
 * node, so the IDE actions (rename, delete, ...) work on the component here as they do in the
 * navigator.
 */
public class JdxExplorer extends View implements Observer
{
  protected JdvBaseNode node;
  protected final JTree tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));
  protected final JScrollPane gui = new JScrollPane(tree);

  public JdxExplorer()
  {
    ExplorerManager.getExplorerManager().addView(this);
  }

  public JdxExplorer(JdvBaseNode node)
  {
    this();
    setNode(node);
  }

  public JdvBaseNode getNode()
  {
    return node;
  }

  public void setNode(JdvBaseNode node)
  {
    if (this.node != null)
      this.node.detach(this);
    this.node = node;
    if (node != null)
      node.attach(this);
    refresh();
  }

  /**
   * The node's structure changed (its object's refreshIdeStructurePane): shown again.
   */
  public void update(Object observed, UpdateMessage change)
  {
    if (change.getMessageID() == UpdateMessage.STRUCTURE_CHANGED)
      refresh();
  }

  public JComponent getGUI()
  {
    return gui;
  }

  /**
   * "&lt;component&gt; - Structure", or the plain title without a component.
   */
  public String getTitle()
  {
    JboBaseObject object = (node != null) ? node.getJboObject() : null;
    if (object == null)
      return Res.getString(Res.EXPLORER_BC4J_LONGER);
    return Res.format(Res.EXPLORER_TREE_STRUCTURE_ADA, object.getName());
  }

  /**
   * Builds the tree again from the component's structure: the component on top and a node per
   * file, attribute and key below it.
   */
  public void refresh()
  {
    JboBaseObject object = (node != null) ? node.getJboObject() : null;
    DefaultMutableTreeNode root;
    if (object == null)
    {
      root = new DefaultMutableTreeNode(getTitle());
    }
    else
    {
      SysStructureNode top = new SysStructureNode(object.getName());
      object.addStructurePaneFileNodes(top);
      root = treeNode(top);
      if (object instanceof JboObject)
        addLeaves(root, ((JboObject)object).getAttributesList());
      if (object instanceof JboEntity)
        addLeaves(root, ((JboEntity)object).getAllKeysList());
    }
    ((DefaultTreeModel)tree.getModel()).setRoot(root);
  }

  private static DefaultMutableTreeNode treeNode(SysStructureNode structureNode)
  {
    DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(structureNode);
    ArrayList children = structureNode.getChildList();
    for (int i = 0; children != null && i < children.size(); i++)
      treeNode.add(treeNode((SysStructureNode)children.get(i)));
    return treeNode;
  }

  private static void addLeaves(DefaultMutableTreeNode parent, ArrayList objects)
  {
    for (int i = 0; i < objects.size(); i++)
      parent.add(new DefaultMutableTreeNode(objects.get(i)));
  }

  /**
   * The attribute or key selected, or null.
   */
  public JboNamedObject getSelectedObject()
  {
    TreePath path = tree.getSelectionPath();
    Object shown = (path != null) ? ((DefaultMutableTreeNode)path.getLastPathComponent()).getUserObject() : null;
    return (shown instanceof JboNamedObject) ? (JboNamedObject)shown : null;
  }

  /**
   * The node shown, in this view.
   */
  public Context getContext()
  {
    Context context = (node != null) ? new Context(node) : Context.newIdeContext(null);
    context.setView(this);
    return context;
  }
}
