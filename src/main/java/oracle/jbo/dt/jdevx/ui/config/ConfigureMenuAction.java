/*
 * Action labelled from CONFIGURE_PROJECT that carries a configuration name set by the caller
 * through setConfigName.
 */
package oracle.jbo.dt.jdevx.ui.config;

class ConfigureMenuAction extends XcfgActionBase
{
    String xcfg;
    
    public ConfigureMenuAction()
    {
        super(Res.getString(Res.CONFIGURE_PROJECT));
    }

    public void setConfigName(String name)
    {
        xcfg = name;
    }
    public String getConfigName()
    {
        return xcfg;
    }
}
