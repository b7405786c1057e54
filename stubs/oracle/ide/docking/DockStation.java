// Stand-in for the host IDE's oracle.ide.docking.DockStation: the dockable factories by name, the
// dockables docked and which of them are visible and active.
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

    public synchronized void setDockableVisible(Dockable dockable, boolean show) {
        if (show) {
            visible.add(dockable);
        } else {
            visible.remove(dockable);
            if (active == dockable) {
                active = null;
            }
        }
    }

    public synchronized void activateDockable(Dockable dockable) {
        visible.add(dockable);
        active = dockable;
    }

    public synchronized Dockable getActiveDockable() {
        return active;
    }
}
