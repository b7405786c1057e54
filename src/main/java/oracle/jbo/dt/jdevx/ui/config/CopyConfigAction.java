/*
 * Copies a named configuration in the owner's active configuration file to a new name from
 * getUniqueConfigName. Nothing happens until setConfigName has given a name.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import oracle.jbo.dt.objects.JboConfigFile;

class CopyConfigAction extends XcfgActionBase
{
    String xcfg;
    public CopyConfigAction()
    {
        super(Res.getString(Res.COPY_CONFIG));
    }

    public void setConfigName(String name)
    {
        xcfg = name;
    }
    public String getConfigName()
    {
        return xcfg;
    }
    public void actionPerformed(ActionEvent ae)
    {
        Debug.log("CopyAction : actionPerformed");
        if (xcfg != null) {
            XcfgExplorer owner = getOwner();
            JboConfigFile jcf_active_config = owner.getActiveConfig();
            owner.getActiveAM().getPackage();
            String new_config_name = jcf_active_config.getUniqueConfigName(xcfg);
            // The copy is built from this configuration's settings table.
            Hashtable config_hash = jcf_active_config.getConfiguration(xcfg);
            Debug.log("copying Config");
 			// The snapshot before the change and findAndNotifyDiff after it let the model report
 			// the added configuration.
 			owner.getModel().snap();
            jcf_active_config.createConfiguration(new_config_name,config_hash);
            owner.getModel().findAndNotifyDiff();

        }
    }

}
