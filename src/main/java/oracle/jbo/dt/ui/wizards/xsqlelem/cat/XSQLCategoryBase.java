package oracle.jbo.dt.ui.wizards.xsqlelem.cat;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.jbo.dt.ui.wizards.xsqlelem.XSQLTagLibraryManager;
import oracle.jbo.dt.ui.wizards.xsqlelem.ui.TagNodeHandler;
import oracle.jbo.dt.ui.wizards.xsqlelem.ui.TagTreeNodeListener;

/**
 * A category of the XSQL element tree. A category of statement elements lists the elements that
 * run a statement over the page's connection (query, dml, ref-cursor-function, include-owa), each
 * as a child holding its tag node; any other category lists none of them.
 */
public abstract class XSQLCategoryBase implements TagNodeHandler
{
  static final String[] STATEMENT_TAGS = {
    XSQLTagLibraryManager.QUERY_TAG, XSQLTagLibraryManager.DML_TAG,
    XSQLTagLibraryManager.REF_CURSOR_TAG, XSQLTagLibraryManager.OWA_TAG };

  private boolean statementElements;

  protected XSQLCategoryBase(boolean statementElements)
  {
    this.statementElements = statementElements;
  }

  public void populateNodeCategory(JTree tree, DefaultMutableTreeNode node)
  {
    if (!statementElements)
    {
      return;
    }
    for (int i = 0; i < STATEMENT_TAGS.length; i++)
    {
      TagTreeNodeListener tagNode = XSQLTagLibraryManager.createTagNode(STATEMENT_TAGS[i]);
      tagNode.init(tree, null);
      node.add(new DefaultMutableTreeNode(tagNode, false));
    }
    if (tree.getModel() instanceof DefaultTreeModel)
    {
      ((DefaultTreeModel)tree.getModel()).nodeStructureChanged(node);
    }
  }
}
