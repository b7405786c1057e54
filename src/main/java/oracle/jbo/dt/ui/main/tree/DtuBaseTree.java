package oracle.jbo.dt.ui.main.tree;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A scrolled tree of objects. Each node holds an object (its user object); children are kept
 * sorted by their text unless createComparator returns null. The root is hidden.
 */
public class DtuBaseTree extends JPanel
{
  protected JTree tree;
  protected DefaultTreeModel treeModel;
  /**
   * The (hidden) root node.
   */
  protected MutableTreeNode top;
  protected JScrollPane scrollPane;
  protected Comparator comparator;
  protected ArrayList doubleClickListeners = new ArrayList();

  public DtuBaseTree()
  {
    super(new BorderLayout());
    top = new DtuTreeNode(null);
    treeModel = new DefaultTreeModel(top);
    tree = new DtuJTree();
    tree.setModel(treeModel);
    tree.setRootVisible(false);
    tree.setShowsRootHandles(true);
    tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    tree.setCellRenderer(new DtuTreeCellRenderer(this));
    tree.setToolTipText("");
    tree.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2)
        {
          fireDoubleClick(tree.getPathForLocation(e.getX(), e.getY()));
        }
      }
    });
    scrollPane = new JScrollPane(tree);
    super.add(scrollPane, BorderLayout.CENTER);
    comparator = createComparator();
  }

  /**
   * Orders the children of a node; null keeps them in the order they are added.
   */
  protected Comparator createComparator()
  {
    return new DtuTreeSortedComparator();
  }

  /**
   * The tree component.
   */
  public JTree getTree()
  {
    return tree;
  }

  public MutableTreeNode getRoot()
  {
    return top;
  }

  /**
   * Adds a node for the object under the parent node, in sorted place, and returns it.
   */
  public MutableTreeNode addChild(MutableTreeNode parent, Object userObject)
  {
    DtuTreeNode node = new DtuTreeNode(userObject);
    int index = parent.getChildCount();
    if (comparator != null)
    {
      for (int i = 0; i < parent.getChildCount(); i++)
      {
        if (comparator.compare(node, parent.getChildAt(i)) < 0)
        {
          index = i;
          break;
        }
      }
    }
    treeModel.insertNodeInto(node, parent, index);
    return node;
  }

  /**
   * The node of the object, searched from the root, or null.
   */
  public MutableTreeNode find(Object userObject)
  {
    return find(top, userObject);
  }

  /**
   * The node of the object searched in the node and all nodes below it, or null.
   */
  protected MutableTreeNode find(MutableTreeNode node, Object userObject)
  {
    Object nodeObject = ((DefaultMutableTreeNode)node).getUserObject();
    if (nodeObject != null && nodeObject.equals(userObject))
    {
      return node;
    }
    for (int i = 0; i < node.getChildCount(); i++)
    {
      MutableTreeNode found = find((MutableTreeNode)node.getChildAt(i), userObject);
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }

  /**
   * The selected node, or null.
   */
  public MutableTreeNode getSelection()
  {
    TreePath path = tree.getSelectionPath();
    return (path != null) ? (MutableTreeNode)path.getLastPathComponent() : null;
  }

  /**
   * The object of the selected node, or null.
   */
  public Object getObjectListSelection()
  {
    MutableTreeNode node = getSelection();
    return (node != null) ? ((DefaultMutableTreeNode)node).getUserObject() : null;
  }

  /**
   * Selects the node and scrolls to it; null clears the selection.
   */
  public void setSelectedNode(MutableTreeNode node)
  {
    if (node == null)
    {
      tree.clearSelection();
      return;
    }
    TreePath path = new TreePath(((DefaultMutableTreeNode)node).getPath());
    tree.setSelectionPath(path);
    tree.scrollPathToVisible(path);
  }

  /**
   * Selects the node of the object, or clears the selection when it is not in the tree.
   */
  public void setSelectedObject(Object obj)
  {
    setSelectedNode(find(obj));
  }

  public void removeNodeFromTree(MutableTreeNode node)
  {
    if (node != null && node.getParent() != null)
    {
      treeModel.removeNodeFromParent(node);
    }
  }

  /**
   * Removes the node of the object from the tree.
   */
  public void removeObjectFromTree(Object obj)
  {
    removeNodeFromTree(find(obj));
  }

  /**
   * Removes every node of the tree (the tree component stays).
   */
  public void removeAll()
  {
    if (top == null)
    {
      // Called while the panel is being made.
      super.removeAll();
      return;
    }
    while (top.getChildCount() > 0)
    {
      top.remove(top.getChildCount() - 1);
    }
    treeModel.reload();
  }

  public void expandNode(MutableTreeNode node)
  {
    if (node != null)
    {
      tree.expandPath(new TreePath(((DefaultMutableTreeNode)node).getPath()));
    }
  }

  /**
   * Expands every node of the tree.
   */
  public void expandAllNodes()
  {
    Enumeration nodes = ((DefaultMutableTreeNode)top).breadthFirstEnumeration();
    while (nodes.hasMoreElements())
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodes.nextElement();
      if (node != top && !node.isLeaf())
      {
        tree.expandPath(new TreePath(node.getPath()));
      }
    }
  }

  public void addTreeSelectionListener(TreeSelectionListener listener)
  {
    tree.addTreeSelectionListener(listener);
  }

  public void removeTreeSelectionListener(TreeSelectionListener listener)
  {
    tree.removeTreeSelectionListener(listener);
  }

  public void addTreeDoubleClickListener(TreeDoubleClickListener listener)
  {
    doubleClickListeners.add(listener);
  }

  public void removeTreeDoubleClickListener(TreeDoubleClickListener listener)
  {
    doubleClickListeners.remove(listener);
  }

  protected void fireDoubleClick(TreePath path)
  {
    if (path == null)
    {
      return;
    }
    MutableTreeNode node = (MutableTreeNode)path.getLastPathComponent();
    Object obj = ((DefaultMutableTreeNode)node).getUserObject();
    Object[] listeners = doubleClickListeners.toArray();
    for (int i = 0; i < listeners.length; i++)
    {
      ((TreeDoubleClickListener)listeners[i]).doubleClick(node, obj);
    }
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    tree.setEnabled(enabled);
  }
}
