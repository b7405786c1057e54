/*
 * Package rules options page. It shows a DtmPackageRulesPanel and labels its settings node with
 * the PACKAGE_RULES label and tooltip.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmPackageRulesPanel;

/*  Package Rules page */

public class IDSPackageRules extends IDSOptionPanel
{
    public DtuWizardPanel createPanel()
    {
        return (new DtmPackageRulesPanel(null, null));
    }

    /**
     * Returns exactly what super.doApply returns, so no rules-specific save is added after a
     * successful apply.
     */
    protected boolean doApply()
    {
        if ( super.doApply() )
        {
            return true;
        }
        return false;
    }

    public static String getClassesLabel()
    {
        return Res.getString(Res.PACKAGE_RULES_LABEL);
    }

    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(Res.getString(Res.PACKAGE_RULES_LABEL));
        settings.setToolTipText(Res.getString(Res.PACKAGE_RULES_TOOLTIP));
        settings.setIconString("NodeJPX.gif");
    }
}
