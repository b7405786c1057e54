/*
 * Web bean selection panel limited to data web beans. It draws entries with the data web bean
 * renderer and fills its list from the manager's data web bean nodes.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.util.Vector;

import oracle.ide.Context;

/**
 *  Displays list of possible Data WebBeans in the project.
 */
public class DataWebBeanSelectPanel extends WebBeanSelectPanel
{
    public DataWebBeanSelectPanel()
    {
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    
    /**
     * Relies on the parent constructor for setup and does not call jbInit.
     */
    public DataWebBeanSelectPanel(Context context) {
        super(context);
    }

    private void jbInit() throws Exception
    {
    }
    
    
    protected void setupRenderer() {
        wbList.setCellRenderer(new DataWebBeanListEntryRenderer());
    }

    /**
     * mgr is inherited from the parent panel.
     */
    protected Vector getWebBeansVector() {
        return mgr.getDataWebBeanNodes();
    }



}
