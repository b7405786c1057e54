package oracle.jbo.dt.jclient.dacempty;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.wizard.Wizard;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.dt.common.gallery.ResPanel;
import oracle.jbo.dt.jclient.dacform.DACFormState;

public class DACPanelWizard extends Wizard {
  /**
   * Entry 1 is the gallery image. It is looked up once, when the wizard is constructed.
   */
  private Icon largeImage = DACPanelArb.getIcon(1);
  
  public String getShortLabel() {
    return DACPanelArb.getString(5);
  }
  
  //----------------------------------------------
  // Return true if the context has a project
  //----------------------------------------------
  public boolean isAvailable(Context context) {
      // A null context counts as unavailable, just like a context without a project.
      if (context != null && context.getProject() != null) {
        return true;
      }
      return false;
    }

  /**
   * Every path returns true. Failures, including a null context or no project, reach the exception
   * dialog titled with entry 3.
   */
  public boolean invoke(Context context) {
    try {
      if (context.getProject() == null) throw new java.lang.RuntimeException
                                 (" " + DACPanelArb.getString(4));
      DACFormState dacFormState = new DACFormState(context);
      dacFormState.setFormType(0);
      // The dialog is only constructed here, and no reference to it is kept.
      DACPanelWizardDialog dlg = new DACPanelWizardDialog(dacFormState);
    }
    catch(Exception e) {
      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(),e,
                                          DACPanelArb.getString(3));
    }
    return true;
  }
  
  public String getLongLabel() {
    return ResPanel.getString(12);
  }
  
  public Icon getIcon() {
    return largeImage;
  }
}
