// Stand-in for the host IDE's oracle.ide.explorer.ExplorerManager: which explorer (structure view)
// class shows which kind of element, and the explorer views that are open.
package oracle.ide.explorer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Ide;

public final class ExplorerManager {
    private static final ExplorerManager instance = new ExplorerManager();

    private final Map explorers = new LinkedHashMap();
    private final List views = new ArrayList();

    private ExplorerManager() {
    }

    public static ExplorerManager getExplorerManager() {
        return instance;
    }

    /** Registers the explorer class for elements of a class; the setting object is kept with it. */
    public void register(Class elementClass, Class explorerClass, Object setting) {
        synchronized (explorers) {
            explorers.put(elementClass, new Object[] { explorerClass, setting });
        }
        Ide.register(Ide.KIND_EXPLORER, elementClass.getName() + " -> " + explorerClass.getName(), explorerClass);
    }

    /** The explorer class registered for the element's class or a supertype; null when none is. */
    public Class findExplorerClass(Object element) {
        synchronized (explorers) {
            for (java.util.Iterator it = explorers.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                if (((Class) entry.getKey()).isInstance(element)) {
                    return (Class) ((Object[]) entry.getValue())[0];
                }
            }
        }
        return null;
    }

    public void addView(Object view) {
        synchronized (views) {
            views.add(view);
        }
    }

    public Collection getViews() {
        synchronized (views) {
            return new ArrayList(views);
        }
    }
}
