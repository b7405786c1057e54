package oracle.jbo.dt.common.controls;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Updates the tree model with a loaded application module node
 */
class ApplicationModuleTreeInitializer extends Thread
{
    ApplicationModuleTree _tree;
    DefaultMutableTreeNode _amNode;
    boolean _appendMode;

    /** Creates a new instance of ApplicationModuleTreeInitializer */
    public ApplicationModuleTreeInitializer(ApplicationModuleTree tree, DefaultMutableTreeNode amNode, boolean appendMode)
    {
        _tree = tree;
        _amNode = amNode;
        _appendMode = appendMode;
    }

    /**
     * Put the application module node into the tree and expand it
     */
    public void run()
    {

        DefaultTreeModel t = (DefaultTreeModel)_tree.getModel();

        // Outside append mode the whole model is replaced, and a new root holds only this node.
        if (!_appendMode)
        {
            DefaultMutableTreeNode vrn = new DefaultMutableTreeNode("not shown");

            vrn.add(_amNode);

            // Passing false means leaf status follows the child count, not allowsChildren.
            t = new DefaultTreeModel(vrn, false);

            _tree.setModel(t);

        } else {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) t.getRoot();
            int childCount = root.getChildCount();
            // The node is appended as the last child, and insertNodeInto notifies the view of the
            // insert.
            t.insertNodeInto(_amNode, root, childCount);
        }

        // expand all the nodes
        if (_tree.getExpandAllNodes())
        {
            // getRowCount grows as rows are expanded, so rows revealed during the loop are
            // expanded as well.
            for (int i = 0; i < _tree.getRowCount(); i++)
                _tree.expandPath(_tree.getPathForRow(i));

        } else {
            // Otherwise only the path down to the new module node is expanded.
            TreeNode[] nodes = t.getPathToRoot(_amNode);

            // make a tree path
            TreePath _path = new TreePath(nodes);

            if (_path != null)
                _tree.expandPath(_path);
        }
    }
}
