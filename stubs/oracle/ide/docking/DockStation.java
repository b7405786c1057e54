// Stand-in for the host IDE's oracle.ide.docking.DockStation: the dockable factories by name, the
// dockables docked and which of them are visible and active; the host is told of each dockable made
// visible, to show it.
package oracle.ide.docking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.ide.Ide;
import oracle.ide.layout.ViewId;

public final class DockStation {
    private static final DockStation instance = new DockStation();

    private final Map factories = new LinkedHashMap();
    private final Map docked = new HashMap();
    private final Set visible = new HashSet();
    private Dockable active;
    private final List shownListeners = new ArrayList();

    private DockStation() {
    }

    public static DockStation getDockStation() {
        return instance;
    }

    public synchronized void registerDockableFactory(String name, DockableFactory factory) {
        factories.put(name, factory);
        Ide.register(Ide.KIND_DOCKABLE_FACTORY, name, factory);
    }

    public synchronized List getDockableFactories() {
        return new ArrayList(factories.values());
    }

    /** Lets every factory dock its dockables. */
    public void installFactories() {
        for (Iterator it = getDockableFactories().iterator(); it.hasNext();) {
            ((DockableFactory) it.next()).install();
        }
    }

    /** The dockable of the id, made by the factory registered under its name; null when there is none. */
    public Dockable getDockable(ViewId id) {
        DockableFactory factory;
        synchronized (this) {
            factory = (DockableFactory) factories.get(id.getName());
        }
        return factory == null ? null : factory.getDockable(id);
    }

    public synchronized void dock(Dockable dockable, DockingParam param) {
        docked.put(dockable, param);
    }

    public synchronized boolean isDocked(Dockable dockable) {
        return docked.containsKey(dockable);
    }

    public synchronized boolean isDockableVisible(Dockable dockable) {
        return visible.contains(dockable);
    }

    /** Lets the host's listener (a java.util.function.Consumer) show each dockable made visible. */
    public synchronized void addShownListener(java.util.function.Consumer listener) {
        shownListeners.add(listener);
    }

    private void shown(Dockable dockable) {
        Object[] listeners;
        synchronized (this) {
            visible.add(dockable);
            listeners = shownListeners.toArray();
        }
        for (int i = 0; i < listeners.length; i++) {
            ((java.util.function.Consumer) listeners[i]).accept(dockable);
        }
    }

    public void setDockableVisible(Dockable dockable, boolean show) {
        if (show) {
            shown(dockable);
            return;
        }
        synchronized (this) {
            visible.remove(dockable);
            if (active == dockable) {
                active = null;
            }
        }
    }

    public void activateDockable(Dockable dockable) {
        synchronized (this) {
            active = dockable;
        }
        shown(dockable);
    }

    public synchronized Dockable getActiveDockable() {
        return active;
    }
}
