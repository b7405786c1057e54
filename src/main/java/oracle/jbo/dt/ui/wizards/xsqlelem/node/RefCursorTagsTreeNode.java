/*
 * Reuses the inherited query-tag wizard panels, then replaces the entry prompt so the user
 * supplies a stored function that returns a REF CURSOR.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.node;

import oracle.bali.ewt.wizard.BaseWizard;

public class RefCursorTagsTreeNode extends QueryTagsTreeNode {
  
  public RefCursorTagsTreeNode() {
  }
  
  public void populateWizardWithPanels(BaseWizard wizard) {
    super.populateWizardWithPanels(wizard);
    // set the plsql stored function panel label
    queryPanel.getBrowseContainer().setLabelText("Enter a stored function returning REF CURSOR");
  }
}
