/*
 * Options page for Java classes. It shows a DtmJavaPanel and, on apply, writes the panel's Java
 * properties once the inherited apply succeeds.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmJavaPanel;

public class IDSOptionClasses extends IDSOptionPanel
{
    public DtuWizardPanel createPanel()
    {
        return new DtmJavaPanel(null, null);
    }

    protected boolean doApply()
    {
        // Java properties are saved only when super.doApply returns true. The cast relies on
        // createPanel returning a DtmJavaPanel, both here and in the subclass IDSEjbOptionClasses.
        if ( super.doApply() )
        {
            ((DtmJavaPanel)this.panel).saveJavaProperties();
            return true;
        }
        return false;
    }

    public static String getClassesLabel()
    {
        return Res.getString(Res.CLASSES_SETTINGS_LABEL);
    }

    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(Res.getString(Res.CLASSES_SETTINGS_LABEL));
        settings.setToolTipText(Res.getString(Res.CLASSES_SETTINGS_TOOLTIP));
        settings.setIconString("NodeJPX.gif");
    }

}
