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

    // Implementation 0 lists the frame class with FRAME_DESC. Any other value lists the same class
    // with APPLET_DESC.
    if (state.getFormImplementation() == 0)
      addComponent(state.getFrameJavaFile().getClassName(), DACFormArb.getString(103));
    else {
      addComponent(state.getFrameJavaFile().getClassName(), DACFormArb.getString(104));
    }
  // Form type 1 adds the layout, master and detail classes. Any other type adds only the master
  // class, described as the single data panel.
  if (state.getFormType() == 1) {
      addComponent(state.getLayoutJavaFile().getClassName(), DACFormArb.getString(105));

      addComponent(state.getMasterJavaFile().getClassName(), DACFormArb.getString(106));

      addComponent(state.getDetailJavaFile().getClassName(), DACFormArb.getString(107));
    }
    else
    {
      addComponent(state.getMasterJavaFile().getClassName(), DACFormArb.getString(108));
    }

    if (state.getGenerateLoginDialog())
    {
      addComponent("JCLoginDialog", DACFormArb.getString(109));
    }

    showComponents();
  }
}
