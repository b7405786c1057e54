/*
 * Registers the form wizard with the IDE. Its labels and icon come from resource bundles, and it
 * is offered only when the context has a project. Invoking it builds a DACFormState from the
 * context and opens a DACFormWizardDialog with that state.
 */
package oracle.jbo.dt.jclient.dacform;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.wizard.Wizard;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.dt.common.gallery.ResPanel;

public class DACFormWizard extends Wizard {
    private Icon largeImage;

    public DACFormWizard() {
        super();
        // The icon is loaded once here and returned by getIcon.
        this.largeImage = DACFormArb.getIcon(DACFormArb.GALLERY_ICON_GIF);
    }

    public String getShortLabel() {
        return DACFormArb.getString(DACFormArb.FORM_WIZARD_NAME);
    }

    public boolean isAvailable(Context context) {
        // Checks for null before asking for the project, so a missing context reports the wizard
        // as unavailable instead of throwing.
        return context != null && context.getProject() != null;
    }

    public boolean invoke(Context context) {
        try {
            // Repeats the project check because invoke can be reached without isAvailable. A
            // missing project, or any other failure while building the state or the dialog, is
            // caught below and shown in an exception dialog titled with ERR_TITLE.
            if (context.getProject() == null)
                throw new RuntimeException(" " + DACFormArb.getString(DACFormArb.MESSAGE_NO_PROJECT));
            DACFormState state = new DACFormState(context);
            new DACFormWizardDialog(state);
        } catch (Exception e) {
            ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e, DACFormArb.getString(DACFormArb.ERR_TITLE));
        }

        // Returns true whether or not an error dialog was shown.
        return true;
    }

    public String getLongLabel() {
        // The label comes from ResPanel's bundle, not DACFormArb.
        return ResPanel.getString(ResPanel.JCLIENT_FORM);
    }

    public Icon getIcon() {
        return this.largeImage;
    }

    public static final String LOGINDIALOG_CLASSNAME = "JCLoginDialog";
}
