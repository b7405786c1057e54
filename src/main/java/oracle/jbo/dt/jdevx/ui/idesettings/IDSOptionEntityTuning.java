package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

// Customize Tuning panel

public class IDSOptionEntityTuning extends IDSOptionPanel
{
    public DtuWizardPanel createPanel()
    {
        return new IDSEntityTuningPanel(null);
    }

    public static String getClassesLabel()
    {
        return Res.getString(Res.ENTITY_TUNING_LABEL);
    }

    /**
     * Label and tooltip come from ENTITY_TUNING_LABEL and ENTITY_TUNING_TOOLTIP. The label matches
     * getClassesLabel.
     */
    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(Res.getString(Res.ENTITY_TUNING_LABEL));
        settings.setToolTipText(Res.getString(Res.ENTITY_TUNING_TOOLTIP));
        settings.setIconString("NodeJPX.gif");
    }
}
