/*
 * IDE add-in whose initialize registers a new data source dockable factory with the dock station
 * under the binding window's unique name, then installs that factory's key strokes and menu entry.
 * Show, hide, visibility, panel lookup and invoke all work through the factory returned by
 * DataSourceDockableFactory.getInstance(), not through the local one made during registration.
 */
package oracle.adf.dt.dbpanel;

import oracle.ide.Addin;
import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.docking.DockStation;

public final class DataBindingAddin implements Addin {

    /**
     * Looks up the instance held by the IDE add-in manager; it is never created here.
     */
    public static DataBindingAddin getInstance() {
        AddinManager addinMgr = AddinManager.getAddinManager();
        return (DataBindingAddin)addinMgr.getAddin(DataBindingAddin.class);
    }

    public void showBindingWindow(){
        getDockableFactory().setBindingWindowVisible(true);
    }

    public boolean isBindingWindowVisible(){
        return getDockableFactory().isDataBindingPanelVisible();
    }

    public void hideBindingWindow(){
        getDockableFactory().setBindingWindowVisible(false);
    }

    public DataBindingPanel getDbPanel() {
        return getDockableFactory().getDbPanel();
    }

    public void initialize() {
        register();
    }

    protected void register() {
        DataSourceDockableFactory factory = new DataSourceDockableFactory();
        DockStation dockStation =
            DockStation.getDockStation();
        dockStation.registerDockableFactory(DataBindingDockeableWindow.UNIQUE_NAME, factory);
        factory.installKeyStrokeContext();
        factory.installToMenu();
    }

    private DataSourceDockableFactory getDockableFactory() {
        return DataSourceDockableFactory.getInstance();
    }

    public void shutdown() {
        // do nothing
    }

    public boolean canShutdown() {
        return true;
    }

    /**
     * Invocation only forwards to the factory's menu-selection handler and always reports success.
     */
    public boolean invoke(Context context, String[] strings) {
        DataSourceDockableFactory dockableFactory = getDockableFactory(); 
        dockableFactory.menuItemSelected();
        
        return true;
    }
}
