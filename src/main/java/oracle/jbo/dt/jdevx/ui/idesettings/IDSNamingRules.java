/*
 * Options page that shows a DtmNamingRulesPanel and labels its settings node from the NAMING_RULES
 * resource keys. Applying adds nothing beyond the apply step of IDSOptionPanel.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmNamingRulesPanel;

// Naming Rules panel

public class IDSNamingRules extends IDSOptionPanel
{
    public DtuWizardPanel createPanel()
    {
        return (new DtmNamingRulesPanel(null, null));
    }

    /**
     * The if/else hands back the result of super.doApply unchanged, and nothing specific to naming
     * rules is saved after a successful apply.
     */
    protected boolean doApply()
    {
        if (super.doApply())
        {
            return true;
        }
        return false;
    }

    public static String getClassesLabel()
    {
        return Res.getString(Res.NAMING_RULES_LABEL);
    }

    /**
     * The label reads NAMING_RULES_LABEL, the same one getClassesLabel returns.
     */
    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(Res.getString(Res.NAMING_RULES_LABEL));
        settings.setToolTipText(Res.getString(Res.NAMING_RULES_TOOLTIP));
        settings.setIconString("NodeJPX.gif");
    }
}
