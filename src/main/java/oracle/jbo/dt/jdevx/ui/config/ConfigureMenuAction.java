package oracle.jbo.dt.jdevx.ui.config;

class ConfigureMenuAction extends XcfgActionBase
{
    String xcfg;
    
    public ConfigureMenuAction()
    {
        // Label is entry 41 of this package's Res bundle.
        super(Res.getString(41));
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
