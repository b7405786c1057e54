// Stand-in for the host IDE's oracle.ide.util.dnd.DragHelper: makes the Transferable that is dragged
// for an object of the type it is registered for.
package oracle.ide.util.dnd;

import java.awt.datatransfer.Transferable;

public interface DragHelper {
    Transferable getTransferable(Object object);
}
