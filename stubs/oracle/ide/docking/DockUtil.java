// Stand-in for the host IDE's oracle.ide.docking.DockUtil: shows and hides dockable windows.
package oracle.ide.docking;

public final class DockUtil {
    private DockUtil() {
    }

    public static void showDockableWindow(Dockable dockable) {
        DockStation.getDockStation().activateDockable(dockable);
    }

    public static void hideDockableWindow(Dockable dockable) {
        DockStation.getDockStation().setDockableVisible(dockable, false);
    }
}
