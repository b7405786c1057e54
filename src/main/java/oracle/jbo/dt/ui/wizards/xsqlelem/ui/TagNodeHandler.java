/*
 * Callback contract that fills one tree node's category children inside a given JTree.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.ui;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public abstract interface TagNodeHandler { abstract public void populateNodeCategory(JTree tree,//JTree
																					DefaultMutableTreeNode node);//DefaultMutableTreeNode
}
