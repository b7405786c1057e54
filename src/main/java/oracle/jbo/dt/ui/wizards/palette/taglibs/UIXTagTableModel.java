/*
 * Tag table model that keeps TagTableModel's behavior but builds a UIXTagManager from the wizard
 * state.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

import oracle.jbo.dt.common.wizard.BaseWizardState;

public class UIXTagTableModel extends TagTableModel {
  public UIXTagTableModel(BaseWizardState wizardState) {
    super(wizardState);
  }
  
  protected void createTagManager() {
    tagManager = new UIXTagManager(state);
  }
}
