/*
 * Removes a named configuration from the owner's active configuration file. With no name set
 * through setConfigName, the action does nothing.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.awt.event.ActionEvent;

import oracle.jbo.dt.objects.JboConfigFile;

class DeleteConfigAction extends XcfgActionBase
{
    String xcfg;
    public DeleteConfigAction()
    {
        super(Res.getString(Res.DELETE_CONFIG));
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
        Debug.log("DeleteAction : actionPerformed");
        if (xcfg != null) {
            XcfgExplorer owner =getOwner();
            JboConfigFile jcf_active_config = owner.getActiveConfig();
            
            owner.getActiveAM().getPackage();
            Debug.log("removing Config");
 			// The model is snapshotted before removal so the diff that follows can notify
 			// listeners of the deleted configuration.
 			owner.getModel().snap();
           jcf_active_config.removeConfiguration(xcfg);
            owner.getModel().findAndNotifyDiff();
        }

    }
}
