package oracle.jbo.dt.jclient.datadef;

import oracle.jbo.dt.common.wizard.CommonFinishPanel;

/**
 * This class is responsible to display the finish summary for
 * this Data Definition wizard.
 */

public class FinishPanel extends CommonFinishPanel {
  //===========================================================================
  /**
   * This method will enable the wizard to enter the panel.
   */
  public void enter() {
    DataDefState aDataDefState = (DataDefState)getWizardState();
    // Clearing first keeps a repeat entry into this panel from listing the component twice. The
    // summary shows the chosen definition name with its description.
    clearComponents();
    addComponent(aDataDefState.getDataDefinitionName(), 
                     DataDefArb.getString(DataDefArb.DATADEF_DESC));
    showComponents();
  }
}
