package oracle.jbo.dt.jclient.dacpanel;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.wizard.Wizard;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.dt.common.gallery.ResPanel;
import oracle.jbo.dt.jclient.dacform.DACFormState;

/**
   This is the gallery wizard that creates an ADF Swing panel.
*/
public class DACPanelWizard extends Wizard {
    /**
     * Resolved once per wizard instance from the GALLERY_ICON_GIF entry and reused by getIcon.
     */
    private Icon largeImage = DACPanelArb.getIcon(oracle.jbo.dt.jclient.dacpanel.DACPanelArb.GALLERY_ICON_GIF);

    /**
       Returns this wizard's name.
    */
    public String getShortLabel() {
        return DACPanelArb.getString(oracle.jbo.dt.jclient.dacpanel.DACPanelArb.PANEL_WIZARD_NAME);
    }

    /**
       The wizard can be invoked only when the context has a project.
    */
    public boolean isAvailable(Context context) {
        // A null context or a context without a project makes the wizard unavailable.
        return (context != null &&
                context.getProject() != null);
    }

    /**
       Method invoked during wizard activation.
    */
    public boolean invoke(Context context) {
        // Any exception, including the no-project one thrown below, is shown in a dialog instead
        // of propagating. invoke returns true either way.
        try {
            // Get the project.
            Project project = context.getProject();
            if (project != null) {
                DACFormState state = new DACFormState(context);
                // The form type is set on the state before the state is handed to the dialog.
                state.setFormType(DACFormState.FORM_TYPE_SINGLE);
                new DACPanelWizardDialog(state);
            }
            else {
                // This message reaches the user only through the catch block below.
                throw new java.lang.RuntimeException(" " + // NOI18N
                    DACPanelArb.getString(oracle.jbo.dt.jclient.dacpanel.DACPanelArb.MESSAGE_NO_PROJECT));
            }
        }
        catch (Exception ex) {
            ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), ex,
               DACPanelArb.getString(oracle.jbo.dt.jclient.dacpanel.DACPanelArb.ERR_TITLE));
        }
        return true;
    }

    /**
       Returns wizard's long name.
    */
    public String getLongLabel() {
        // The long label comes from ResPanel, not from DACPanelArb.
        return ResPanel.getString(ResPanel.JCLIENT_PANEL);
    }

    /**
       Returns the large image associated with the wizard.
    */
    public Icon getIcon() {
        return largeImage;
    }
}
