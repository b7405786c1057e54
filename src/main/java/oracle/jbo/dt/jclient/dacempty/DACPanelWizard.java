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
   * The gallery image is looked up once, when the wizard is constructed.
   */
  private Icon largeImage = DACPanelArb.getIcon(DACPanelArb.GALLERY_ICON_GIF);
  
  public String getShortLabel() {
    return DACPanelArb.getString(DACPanelArb.EMPTY_PANEL_WIZARD_NAME);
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
   * dialog titled with ERR_TITLE.
   */
  public boolean invoke(Context context) {
    try {
      if (context.getProject() == null) throw new java.lang.RuntimeException
                                 (" " + DACPanelArb.getString(DACPanelArb.MESSAGE_NO_PROJECT));
      DACFormState dacFormState = new DACFormState(context);
      dacFormState.setFormType(DACFormState.FORM_TYPE_SINGLE);
      // The dialog is only constructed here, and no reference to it is kept.
      DACPanelWizardDialog dlg = new DACPanelWizardDialog(dacFormState);
    }
    catch(Exception e) {
      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(),e,
                                          DACPanelArb.getString(DACPanelArb.ERR_TITLE));
    }
    return true;
  }
  
  public String getLongLabel() {
    return ResPanel.getString(ResPanel.JCLIENT_EMPTY_PANEL);
  }
  
  public Icon getIcon() {
    return largeImage;
  }
}
