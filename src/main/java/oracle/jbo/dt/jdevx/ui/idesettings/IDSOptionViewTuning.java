/*
 * Options page for view tuning. It is backed by a VOTuningPanel built with three null arguments,
 * takes its label and tooltip from the VIEW_TUNING keys, and uses the same node icon as the other
 * pages.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.view.VOTuningPanel;

public class IDSOptionViewTuning extends IDSOptionPanel
{
    public DtuWizardPanel createPanel()
    {
        return new VOTuningPanel(null, null, null);
    }

    public static String getClassesLabel()
    {
        return Res.getString(Res.VIEW_TUNING_LABEL);
    }

    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(Res.getString(Res.VIEW_TUNING_LABEL));
        settings.setToolTipText(Res.getString(Res.VIEW_TUNING_TOOLTIP));
        settings.setIconString("NodeJPX.gif");
    }
}
