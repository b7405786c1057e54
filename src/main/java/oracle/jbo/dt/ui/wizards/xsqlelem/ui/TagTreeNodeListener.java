/*
 * Contract for an element node in the wizard's tag tree, tying one DOM Node to its data source,
 * snippet text, tree appearance, table contents, context menu and wizard panels. init receives the
 * JTree and Node. populateWizardWithPanels and removeWizardPanels add and take away this element's
 * pages on a BaseWizard.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.ui;

import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.jbo.dt.common.wizard.BaseWizardState;

import org.w3c.dom.Node;

public abstract interface TagTreeNodeListener {
  /**
   * Attribute keys accepted by getTreeUIAttribute, which returns an untyped Object for each key.
   */
  public static final int TREE_NODE_TEXT = 1;
  public static final int TREE_NODE_HAS_KIDS = 2;
  public static final int TREE_NODE_EXPANDED_ICON = 3;
  public static final int TREE_NODE_NORMAL_ICON = 4;
  public static final int TREE_NODE_TOOLTIP_TEXT = 5;

  public abstract void setDataSource(String dataSource);
  public abstract String getDataSource();
  public abstract void init(JTree tree, Node node);
  public abstract String getNodeSnippet();
  public abstract boolean useConnectionName();
  public abstract Object getTreeUIAttribute(int attribute);
  public abstract void setWizardState(BaseWizardState wizardState);
  /**
   * populateWizardWithPanels and removeWizardPanels form a pair that adds and removes this
   * element's pages on the same wizard.
   */
  public abstract void populateWizardWithPanels(BaseWizard wizard);
  public abstract void removeWizardPanels(BaseWizard wizard);
  public abstract void populateTableControl(JTable table);
  public abstract void displayContextMenu(JTree tree, MouseEvent event, TreePath path);//JTree
}
