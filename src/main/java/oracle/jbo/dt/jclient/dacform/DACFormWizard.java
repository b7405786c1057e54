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
        // Key 10 is GALLERY_ICON_GIF. The icon is loaded once here and returned by getIcon.
        this.largeImage = DACFormArb.getIcon(10);
    }

    public String getShortLabel() {
        return DACFormArb.getString(13);
    }

    public boolean isAvailable(Context context) {
        return context != null && context.getProject() != null;
    }

    /**
     * Every failure, including a missing project or a null context, is shown in a dialog titled
     * with ERR_TITLE (11) instead of propagating. The method returns true either way.
     */
    public boolean invoke(Context context) {
        try {
            if (context.getProject() == null)
                throw new RuntimeException(" " + DACFormArb.getString(12));
            DACFormState state = new DACFormState(context);
            new DACFormWizardDialog(state);
        } catch (Exception e) {
            ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e, DACFormArb.getString(11));
        }

        return true;
    }

    public String getLongLabel() {
        // Key 10 here comes from ResPanel's bundle, not DACFormArb.
        return ResPanel.getString(10);
    }

    public Icon getIcon() {
        return this.largeImage;
    }

    /**
     * FinishPanel lists the login dialog under this same name as a literal, so the two must stay
     * in step.
     */
    public static final String LOGINDIALOG_CLASSNAME = "JCLoginDialog";
}
