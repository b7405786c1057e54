/*
 * EJB variant of the project classes page. It keeps the entry and apply steps of
 * IDSProjectClasses, but builds its DtmJavaPanel with true as the third argument and uses the EJB
 * classes label and tooltip.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmJavaPanel;

public class IDSProjectEjbClasses extends IDSProjectClasses
{
    public DtuWizardPanel createPanel()
    {
        return new DtmJavaPanel(null, this.app, true);
    }

    public static String getLabel()
    {
        return Res.getString(Res.EJBCLASSES_SETTINGS_LABEL);
    }

    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(getLabel());
        settings.setToolTipText(Res.getString(Res.EJBCLASSES_SETTINGS_TOOLTIP));
        settings.setIconString("NodeJPX.gif");
    }
}
