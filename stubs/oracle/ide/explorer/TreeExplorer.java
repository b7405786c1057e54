// Stand-in for the host IDE's oracle.ide.explorer.TreeExplorer: a JTree of TNodes.
package oracle.ide.explorer;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.model.UpdateMessage;

public class TreeExplorer {
    /** Property of a CHILD_ADDED message: Boolean.TRUE to select the added child and expand it. */
    public static final String SELECT_ADDED_CHILD = "selectAddedChild";

    private final JTree tree;

    public TreeExplorer(TNode root) {
        tree = new JTree(new DefaultTreeModel(root));
    }

    public JTree getJTree() {
        return tree;
    }

    public TNode getRoot() {
        return (TNode) tree.getModel().getRoot();
    }

    public void setSelected(TNode[] nodes) {
        TreePath[] paths = new TreePath[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            paths[i] = new TreePath(nodes[i].getPath());
        }
        tree.setSelectionPaths(paths);
        if (paths.length > 0) {
            tree.scrollPathToVisible(paths[0]);
        }
    }

    /** Marks a CHILD_ADDED message so that the explorer selects the new child (and expands it when asked). */
    public static void setSelectAddedChild(UpdateMessage message, boolean expand) {
        message.setProperty(SELECT_ADDED_CHILD, Boolean.valueOf(expand));
    }
}
