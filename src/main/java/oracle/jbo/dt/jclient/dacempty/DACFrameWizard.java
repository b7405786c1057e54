/*
 * IDE wizard that opens a dialog for creating an empty ADF Swing frame. It is offered only when
 * the context has a project, and invoke builds a DACFormState set to the empty-frame form
 * implementation and passes it to DACFrameWizardDialog. Labels and the icon come from DACPanelArb.
 */
package oracle.jbo.dt.jclient.dacempty;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.wizard.Wizard;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.dt.common.gallery.ResPanel;
import oracle.jbo.dt.jclient.dacform.DACFormState;

/**
 * The ADF Swing Frame wizard.
 *
 */
public class DACFrameWizard extends Wizard {
  private Icon _image = DACPanelArb.getIcon(DACPanelArb.GALLERY_ICON_GIF_FORM);

  public String getShortLabel() {
    return DACPanelArb.getString(DACPanelArb.EMPTY_FRAME_WIZARD_NAME);
  }

  public DACFrameWizard() {
  }

  public boolean isAvailable(Context ctx) {
    return (ctx != null && ctx.getProject() != null);
  }

  public boolean invoke(Context ctx) {
      try {
          // A missing project becomes an exception, which the catch below shows in an error dialog
          // titled with ERR_TITLE.
          if (ctx.getProject() == null) {

              throw new RuntimeException(" "+DACPanelArb.getString(DACPanelArb.MESSAGE_NO_PROJECT));
          }

          DACFormState wizState = new DACFormState(ctx);
          wizState.setFormImplementation(DACFormState.FORM_IMPLEMENTATION_EMPTY_FRAME);
          new DACFrameWizardDialog(wizState);
      }
      catch(Exception e){
          ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e,
          DACPanelArb.getString(DACPanelArb.ERR_TITLE));
      }
      // true is returned whether or not the dialog was created.
      return true;
  }

    public String getLongLabel() {

        return ResPanel.getString(ResPanel.JCLIENT_EMPTY_FORM);
    }

  public Icon getIcon () {
     return _image;
  }

}
