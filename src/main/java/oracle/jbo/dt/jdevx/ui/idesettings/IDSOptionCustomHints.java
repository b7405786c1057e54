/*
 * Options page for custom hints. It supplies a DtmCustomHintsPanel and fills a settings node from
 * the CUSTOM_HINTS label and tooltip keys, while apply and leave behaviour come unchanged from
 * IDSOptionPanel.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmCustomHintsPanel;

public class IDSOptionCustomHints extends IDSOptionPanel
{
    public DtuWizardPanel createPanel()
    {
        // Unlike the other pages' panels, this one takes no constructor arguments.
        return new DtmCustomHintsPanel();
    }

    public static String getClassesLabel()
    {
        return Res.getString(Res.CUSTOM_HINTS_LABEL);
    }

    /**
     * Label and tooltip come from CUSTOM_HINTS_LABEL and CUSTOM_HINTS_TOOLTIP. The label matches
     * getClassesLabel.
     */
    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(Res.getString(Res.CUSTOM_HINTS_LABEL));
        settings.setToolTipText(Res.getString(Res.CUSTOM_HINTS_TOOLTIP));
        settings.setIconString("NodeJPX.gif");
    }
}
