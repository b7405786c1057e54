/*
 * General options page. createPanel returns an IDSGeneralOptionPanel, and initSettings sets the
 * GENERAL label and tooltip and the shared icon on a settings node, while all other behaviour is
 * inherited from IDSOptionPanel.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class IDSOptionGeneral extends IDSOptionPanel
{
    public DtuWizardPanel createPanel()
    {
        return new IDSGeneralOptionPanel(null);
    }

    public static String getClassesLabel()
    {
        return Res.getString(Res.GENERAL_LABEL);
    }

    /**
     * Label and tooltip come from GENERAL_LABEL and GENERAL_TOOLTIP, paired with getClassesLabel.
     */
    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(Res.getString(Res.GENERAL_LABEL));
        settings.setToolTipText(Res.getString(Res.GENERAL_TOOLTIP));
        settings.setIconString("NodeJPX.gif");
    }
}
