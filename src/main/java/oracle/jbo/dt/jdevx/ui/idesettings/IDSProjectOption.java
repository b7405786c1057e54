/*
 * Project options page backed by a PKOptionPanel. Its saveDone copies the panel's copy-package-XML
 * and lazy-loading choices onto the application, and saves the application when either choice has
 * changed.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.pkg.PKOptionPanel;

/*  Package options page */

public class IDSProjectOption extends IDSProjectSettingsPanel
{
    public DtuWizardPanel createPanel()
    {
        return (new PKOptionPanel(null));
    }

    public static String getLabel()
    {
        return PKOptionPanel.getLabel();
    }

    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(getLabel());
        settings.setToolTipText(Res.getString(Res.OPTIONS_SETTINGS_TOOLTIP));
        settings.setIconString("NodeJPX.gif");
    }

    /**
     * Each flag is written only if it differs from the application's value, and DtuUtil.saveObject
     * runs at most once. For example, if copy is unchanged but lazy loading is switched on, there
     * is one setter call and one save; if nothing differs, there is no save.
     */
    protected void saveDone(JboApplication app)
    {
        PKOptionPanel panel = (PKOptionPanel) this.panel;
        boolean copy_package_xml = panel.isCopyPackageXML();
        boolean lazyloading = panel.isLazyLoading();
        boolean changed = false;
        
        if ( copy_package_xml != app.isCopyPackageXMLFiles() )
        {
            app.setCopyPackageXMLFiles(copy_package_xml);
            changed = true;
        }
        if ( lazyloading != app.isLazyLoading() )
        {
        	app.setLazyLoading(lazyloading);
        	changed = true;
        }
        if ( changed )
        {
            DtuUtil.saveObject(this.panel, app, false, false, false, false);
        }
    }
}
