package oracle.jbo.dt.jclient.dacform;

import oracle.jbo.dt.common.wizard.CommonFinishPanel;

public class FinishPanel extends CommonFinishPanel
{
  public FinishPanel()
  {
  }

  /**
   * Rebuilds the summary from current state on each entry. Clearing first keeps repeated entries
   * from listing components twice.
   */
  public void enter()
  {
    DACFormState state = (DACFormState)getWizardState();
    clearComponents();

    // FORM_IMPLEMENTATION_FRAME lists the frame class with FRAME_DESC. Any other value lists the
    // same class with APPLET_DESC.
    if (state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_FRAME)
      addComponent(state.getFrameJavaFile().getClassName(), DACFormArb.getString(DACFormArb.FRAME_DESC));
    else {
      addComponent(state.getFrameJavaFile().getClassName(), DACFormArb.getString(DACFormArb.APPLET_DESC));
    }
  // FORM_TYPE_MASTER_DETAIL adds the layout, master and detail classes. Any other type adds only
  // the master class, described as the single data panel.
  if (state.getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL) {
      addComponent(state.getLayoutJavaFile().getClassName(), DACFormArb.getString(DACFormArb.LAYOUT_DESC));

      addComponent(state.getMasterJavaFile().getClassName(), DACFormArb.getString(DACFormArb.MASTER_DESC));

      addComponent(state.getDetailJavaFile().getClassName(), DACFormArb.getString(DACFormArb.DETAIL_DESC));
    }
    else
    {
      addComponent(state.getMasterJavaFile().getClassName(), DACFormArb.getString(DACFormArb.MASTERONLY_DESC));
    }

    if (state.getGenerateLoginDialog())
    {
      addComponent("JCLoginDialog", DACFormArb.getString(DACFormArb.LOGIN_DESC));
    }

    showComponents();
  }
}
