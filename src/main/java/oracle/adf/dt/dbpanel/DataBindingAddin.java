package oracle.adf.dt.dbpanel;

import oracle.ide.Addin;
import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.docking.DockStation;

public final class DataBindingAddin implements Addin {

    /**
     * Loaded on the first getInstance call and reused after that.
     */
    private static Class dataBindingAddinClass;

    /**
     * Returns the instance that AddinManager registered for this class rather than creating a new
     * one.
     */
    public static DataBindingAddin getInstance() {
        AddinManager addinMgr = AddinManager.getAddinManager();
        Class klass = dataBindingAddinClass;
        if (klass == null) {
            klass = 
                loadClass("oracle.adf.dt.dbpanel.DataBindingAddin");
            dataBindingAddinClass = klass;
        }
        return (DataBindingAddin)addinMgr.getAddin(klass);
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

    /**
     * The factory is registered under the window's unique name before its keystroke context and
     * menu item are installed.
     */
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
     * Returns true whatever context and arguments are passed.
     */
    public boolean invoke(Context context, String[] strings) {
        DataSourceDockableFactory dockableFactory = getDockableFactory(); 
        dockableFactory.menuItemSelected();
        
        return true;
    }

    /**
     * Turns a missing class into NoClassDefFoundError. That is an Error, so callers need no
     * checked-exception handling.
     */
    static Class loadClass(String str) {
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }




}
