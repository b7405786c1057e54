// Stand-in for the host IDE's oracle.ide.navigator.NavigatorManager: the application navigator (over
// all workspaces) and its context menu.
package oracle.ide.navigator;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.docking.DockStation;
import oracle.ide.explorer.TNode;

public final class NavigatorManager {
    private static final NavigatorManager application = new NavigatorManager("Navigator");

    private final ContextMenu contextMenu;
    private NavigatorWindow window;

    private NavigatorManager(String name) {
        contextMenu = new ContextMenu(name);
    }

    public static NavigatorManager getApplicationNavigatorManager() {
        return application;
    }

    public synchronized NavigatorWindow getNavigatorWindow() {
        if (window == null) {
            window = new NavigatorWindow(this, Ide.getWorkspaces());
        }
        return window;
    }

    public ContextMenu getContextMenu() {
        return contextMenu;
    }

    /** Shows the navigator and selects the context's node (or project) in it. */
    public void showNavigator(Context context) {
        NavigatorWindow navigator = getNavigatorWindow();
        DockStation.getDockStation().activateDockable(navigator);
        Object target = context == null ? null : context.getNode() != null ? (Object) context.getNode() : context.getProject();
        if (target instanceof oracle.ide.model.Element) {
            TNode node = navigator.findTNode((oracle.ide.model.Element) target, null);
            if (node != null) {
                navigator.getTreeExplorer().setSelected(new TNode[] { node });
            }
        }
    }
}
