/*
 * Implements TagNodeHandler with an empty populateNodeCategory, so the tree and node passed in are
 * left unchanged.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.cat;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.ui.wizards.xsqlelem.ui.TagNodeHandler;

public class XSLCategoryNodeHandler implements TagNodeHandler
{
  public XSLCategoryNodeHandler(){ }

  public void populateNodeCategory(JTree tree, DefaultMutableTreeNode node)
  {
  }
}
