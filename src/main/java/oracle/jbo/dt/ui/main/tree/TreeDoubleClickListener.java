/*
 * Callback for a double click on a tree node, which receives the node and the object it holds.
 */
package oracle.jbo.dt.ui.main.tree;

import javax.swing.tree.MutableTreeNode;

public interface TreeDoubleClickListener 
{
  void doubleClick(MutableTreeNode node, Object object);
}
