/*
 * Project page backed by a PKSubsPanel. Its label comes from PKSubsPanel and its tooltip from
 * SUBSTITUTE_SETTINGS_TOOLTIP.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.pkg.PKSubsPanel;

/*  Project page */

public class IDSProjectSubs extends IDSProjectSettingsPanel
{
    /**
     * Entry, leave and apply follow IDSProjectSettingsPanel, which enters this panel only when an
     * application is present.
     */
    public DtuWizardPanel createPanel()
    {
        return (new PKSubsPanel(null));
    }

    public static String getLabel()
    {
        return PKSubsPanel.getLabel();
    }

    /**
     * Label and tooltip come from PKSubsPanel and SUBSTITUTE_SETTINGS_TOOLTIP. The label matches
     * getLabel.
     */
    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(getLabel());
        settings.setToolTipText(Res.getString(Res.SUBSTITUTE_SETTINGS_TOOLTIP));
        settings.setIconString("NodeJPX.gif");
    }
}
