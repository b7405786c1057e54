/*
 * Reuses the inherited query-tag wizard panels and only changes the entry prompt to ask for a
 * PL/SQL stored procedure.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.node;

import oracle.bali.ewt.wizard.BaseWizard;

public class OWATagsTreeNode extends QueryTagsTreeNode {
  
  public OWATagsTreeNode() {
  }
  
  public void populateWizardWithPanels(BaseWizard wizard) {
    super.populateWizardWithPanels(wizard);

    queryPanel.getBrowseContainer().setLabelText("Enter PL/SQL stored procedure");
  }
}
