/*
 * Starts creating a configuration for the owner's active application module. It takes a unique
 * name based on the module's short name and passes the module's full name and named JDBC
 * connection to ConfigMgrPanel.newConfiguration.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboPackage;

class NewConfigAction extends XcfgActionBase
{
    public NewConfigAction()
    {
        super(Res.getString(Res.NEW_CONFIG));
    }

    public void actionPerformed(ActionEvent ae)
    {
        Debug.log("NewAction : actionPerformed");
            XcfgExplorer owner =getOwner();
            // The snapshot is taken first so findAndNotifyDiff can report the configuration once
            // the dialog adds it.
            owner.getModel().snap();
        JboConfigFile jcf_active_config = owner.getActiveConfig();
        JboAppModule jam = owner.getActiveAM();
        JboPackage jp = jam.getPackage();
        Hashtable config_hash = new Hashtable();
        String fullname = jam.getFullName();
        if (fullname != null){
            config_hash.put("ApplicationName",fullname);
        }
        // Assumes the app module has an application. An application without a connection gives
        // no JDBC name.
        String namedcon = (jam.getApplication().getConnection() != null) ? jam.getApplication().getConnection().getNamedConnection() : null;
        // The JDBC name is set only when the module's application has a connection with a named
        // connection.
        if (namedcon != null){
            config_hash.put("JDBCName",namedcon);
        }
        // fullname and namedcon may be null here.
        ConfigMgrPanel.newConfiguration(jp,jcf_active_config.getUniqueConfigName(jam.getName()),fullname,namedcon,null);
            owner.getModel().findAndNotifyDiff();

    }
}
