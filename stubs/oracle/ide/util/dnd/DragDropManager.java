// Stand-in for the host IDE's oracle.ide.util.dnd.DragDropManager: the drag helpers, kept by the type
// of object they make Transferables for.
package oracle.ide.util.dnd;

import java.awt.datatransfer.Transferable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.Ide;

public final class DragDropManager {
    private static final DragDropManager instance = new DragDropManager();

    private final Map helpers = new LinkedHashMap();

    private DragDropManager() {
    }

    public static DragDropManager getInstance() {
        return instance;
    }

    public void registerDragHelperForType(DragHelper helper, Class type) {
        synchronized (helpers) {
            helpers.put(type, helper);
        }
        Ide.register(Ide.KIND_DRAG_HELPER, type.getName(), helper);
    }

    /** The helper registered for the object's class or a supertype of it; null when none is. */
    public DragHelper findDragHelper(Object object) {
        synchronized (helpers) {
            for (Iterator it = helpers.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                if (((Class) entry.getKey()).isInstance(object)) {
                    return (DragHelper) entry.getValue();
                }
            }
        }
        return null;
    }

    public Transferable getTransferable(Object object) {
        DragHelper helper = findDragHelper(object);
        return helper == null ? null : helper.getTransferable(object);
    }
}
