/*
 * Options page for application module tuning. createPanel supplies an IDSAMTuningOptionPanel, and
 * initSettings fills a settings node with the AMTUNING label and tooltip and the icon shared by
 * the other pages.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class IDSOptionAppModuleTuning extends IDSOptionPanel
{
    public DtuWizardPanel createPanel()
    {
        // The panel is built with a null argument, as are most of the other option pages' panels.
        return new IDSAMTuningOptionPanel(null);
    }

    public static String getClassesLabel()
    {
        return Res.getString(Res.AMTUNING_LABEL);
    }

    /**
     * Label and tooltip come from AMTUNING_LABEL and AMTUNING_TOOLTIP. The label matches
     * getClassesLabel.
     */
    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(Res.getString(Res.AMTUNING_LABEL));
        settings.setToolTipText(Res.getString(Res.AMTUNING_TOOLTIP));
        settings.setIconString("NodeJPX.gif");
    }
}
