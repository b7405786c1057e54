package oracle.jbo.dt.common.controls;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * Every callback is empty, so registering this listener changes nothing in the tree.
 */
class ApplicationTreeModelListener implements TreeModelListener
{
    /**
     * This has a return type, so Java treats it as an ordinary method, not a constructor.
     */
    public void ApplitionTreeModelListener()
    {
    }

    /**
     * Invoked after a node (or a set of siblings) has changed in some
     * way. The node(s) have not changed locations in the tree or
     * altered their children arrays, but other attributes have
     * changed and may affect presentation. Example: the name of a file
     * has changed, but it is in the same location in the file system.
     * <p>
     * To indicate the root has changed, childIndices and children
     * will be null.
     * <p>
     * Use e.getPath() to get the parent of the changed node(s).
     * e.getChildIndices() returns the index(es) of the changed node(s).
     */
    public void treeNodesChanged(TreeModelEvent treeModelEvent)
    {
    }

    /**
     * Invoked after nodes have been inserted into the tree.
     * <p>
     * Use e.getPath() to get the parent of the new node(s).
     * e.getChildIndices() returns the index(es) of the new node(s)
     * in ascending order.
     */
    public void treeNodesInserted(TreeModelEvent treeModelEvent)
    {
    }

    /**
     * Invoked after nodes have been removed from the tree. Note that
     * if a subtree is removed from the tree, this method may only be
     * invoked once for the root of the removed subtree, not once for
     * each node removed.
     * <p>
     * Use e.getPath() to get the former parent of the deleted node(s).
     * e.getChildIndices() returns, in ascending order, the index(es)
     * the node(s) had before being deleted.
     */
    public void treeNodesRemoved(TreeModelEvent e)
    {
        e.getChildren();
    }

    /**
     * Invoked after the tree has drastically changed structure from a
     * given node down.
     * <p>
     * Use e.getPath() to get the path to the node.
     */
    public void treeStructureChanged(TreeModelEvent treeModelEvent)
    {
    }

}
