/*
 * Opens the configuration editor on the named configuration in the active application module's
 * package. It does nothing until a name is set.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.awt.event.ActionEvent;

import oracle.jbo.dt.objects.JboPackage;

class EditConfigAction extends XcfgActionBase
{
    String xcfg;
    public EditConfigAction()
    {
        super(Res.getString(Res.EDIT_CONFIG));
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
        Debug.log("EditAction : actionPerformed");
        if (xcfg != null) 
        {
            XcfgExplorer owner =getOwner();

 			owner.getModel().snap();
            JboPackage jp = owner.getActiveAM().getPackage();
            // The dialog runs between snap and findAndNotifyDiff, so changes made in it are
            // reported afterwards.
            ConfigMgrPanel.editConfiguration(jp,xcfg,null);
            owner.getModel().findAndNotifyDiff();
        }

    }
}
