/*
 * Reuses the inherited query-tag wizard panels and only changes the entry prompt to ask for a DML
 * statement or anonymous PL/SQL block.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.node;

import oracle.bali.ewt.wizard.BaseWizard;

public class DMLTagsTreeNode extends QueryTagsTreeNode {
  public DMLTagsTreeNode() {
  }
  
  
  public void populateWizardWithPanels(BaseWizard wizard) {
    super.populateWizardWithPanels(wizard);

    queryPanel.getBrowseContainer().setLabelText("Enter DML statement or PL/SQL anonymous block");
  }
}
