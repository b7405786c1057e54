/*
 * Fills the finish page of the empty form wizard with the components that will be generated: the
 * frame class, plus a login dialog entry when the wizard state asks for one.
 */
package oracle.jbo.dt.jclient.dacempty;

import oracle.jbo.dt.common.wizard.CommonFinishPanel;
import oracle.jbo.dt.jclient.dacform.DACFormArb;
import oracle.jbo.dt.jclient.dacform.DACFormState;

public class FFinishPanel extends CommonFinishPanel {
  public void enter() {
    DACFormState wizardState = (DACFormState)getWizardState();
    this.clearComponents();
    addComponent(wizardState.getFrameJavaFile().getClassName(),
          DACPanelArb.getString(DACPanelArb.FFRAME_DESC));
    if (wizardState.getGenerateLoginDialog()) {
      addComponent("JCLoginDialog", DACFormArb.getString(DACFormArb.LOGIN_DESC));
    }
    this.showComponents();
  }
}
