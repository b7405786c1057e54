/*
 * Options page for EJB classes. It inherits the apply step of IDSOptionClasses. It swaps in a
 * DtmJavaPanel built with true as its third argument, and uses the EJB classes label and tooltip.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmJavaPanel;

public final class IDSEjbOptionClasses extends IDSOptionClasses
{
    public DtuWizardPanel createPanel()
    {
        // The cast in the inherited doApply needs this panel to stay a DtmJavaPanel.
        return new DtmJavaPanel(null, null, true);
    }

    public static String getClassesLabel()
    {
        return Res.getString(Res.EJBCLASSES_SETTINGS_LABEL);
    }

    public static void initSettings(IDSOptionSettings settings)
    {
        // The label is the same one getClassesLabel returns.
        settings.setShortLabel(Res.getString(Res.EJBCLASSES_SETTINGS_LABEL));
        settings.setToolTipText(Res.getString(Res.EJBCLASSES_SETTINGS_TOOLTIP));
        settings.setIconString("NodeJPX.gif");
    }
}
