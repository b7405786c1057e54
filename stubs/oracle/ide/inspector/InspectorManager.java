// Stand-in for the host IDE's oracle.ide.inspector.InspectorManager: the property inspector views that
// are open.
package oracle.ide.inspector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InspectorManager {
    private static final InspectorManager instance = new InspectorManager();

    private final List views = new ArrayList();

    private InspectorManager() {
    }

    public static InspectorManager getInspectorManager() {
        return instance;
    }

    public synchronized void addView(Object view) {
        views.add(view);
    }

    public synchronized Collection getViews() {
        return new ArrayList(views);
    }
}
