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
        return Res.getString(34);
    }

    /**
     * Label and tooltip come from resources 34 and 35, paired with getClassesLabel.
     */
    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(Res.getString(34));
        settings.setToolTipText(Res.getString(35));
        settings.setIconString("NodeJPX.gif");
    }
}
