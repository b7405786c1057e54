/*
 * Project-level classes page. On entry it hands the current application and project to a
 * DtmJavaPanel, and on apply it saves the panel's project properties, reusing the CLASSES_SETTINGS
 * label and tooltip.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmJavaPanel;

public class IDSProjectClasses extends IDSProjectSettingsPanel
{

    /**
     * Returning false lets the parent enter the panel, and run onFinish, even when no application
     * was found for the project.
     */
    protected boolean isAppNeeded()
    {
        return false;
    }

    public DtuWizardPanel createPanel()
    {
        return new DtmJavaPanel(null, this.app, false);
    }

    /**
     * The application and project are set on the panel before super.onEntry calls panel.enter, so
     * the panel has both when it is entered.
     */
    public void onEntry(JboApplication app)
    {
        ((DtmJavaPanel)this.panel).setApplication(app);
        ((DtmJavaPanel)this.panel).setProject(this.project);
        super.onEntry(app);
    }

    protected boolean doApply()
    {
        boolean ok = super.doApply();
        if ( ok && this.panel != null )
        {
            // Project properties are saved only when the parent apply succeeded and the panel was
            // actually entered.
            if ( ((DtmJavaPanel)this.panel).isEntered() )
            {
                ((DtmJavaPanel)this.panel).saveProjectProperties(this.project);
            }
        }

        return ok;
    }

    public static String getLabel()
    {
        return Res.getString(Res.CLASSES_SETTINGS_LABEL);
    }

    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(getLabel());
        settings.setToolTipText(Res.getString(Res.CLASSES_SETTINGS_TOOLTIP));
        settings.setIconString("NodeJPX.gif");
    }

}
