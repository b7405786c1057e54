package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.pkg.rules.RegisteredRulesPanel;

/*  Package rules page */

public class IDSProjectRules extends IDSProjectSettingsPanel
{
    public DtuWizardPanel createPanel()
    {
        return (new RegisteredRulesPanel(null));
    }

    public static String getLabel()
    {
        return RegisteredRulesPanel.getLabel();
    }

    /**
     * The label comes from RegisteredRulesPanel, the same as getLabel; the tooltip comes from
     * REGISTERED_RULES_TOOLTIP.
     */
    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(RegisteredRulesPanel.getLabel());
        settings.setToolTipText(Res.getString(Res.REGISTERED_RULES_TOOLTIP));
        settings.setIconString("NodeJPX.gif");
    }
}
