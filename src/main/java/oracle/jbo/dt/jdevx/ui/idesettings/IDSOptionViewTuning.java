package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.view.VOTuningPanel;

public class IDSOptionViewTuning extends IDSOptionPanel
{
    public DtuWizardPanel createPanel()
    {
        // All three constructor arguments are null, so the panel is built with no object to tune.
        return new VOTuningPanel(null, null, null);
    }

    public static String getClassesLabel()
    {
        return Res.getString(45);
    }

    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(Res.getString(45));
        settings.setToolTipText(Res.getString(46));
        settings.setIconString("NodeJPX.gif");
    }
}
