package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmJavaPanel;

public class IDSProjectEjbClasses extends IDSProjectClasses
{
    /**
     * Inherits onEntry and doApply, which cast to DtmJavaPanel, so this must stay one; it differs
     * only by passing true.
     */
    public DtuWizardPanel createPanel()
    {
        return new DtmJavaPanel(null, this.app, true);
    }

    public static String getLabel()
    {
        return Res.getString(7);
    }

    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(getLabel());
        settings.setToolTipText(Res.getString(8));
        settings.setIconString("NodeJPX.gif");
    }
}
