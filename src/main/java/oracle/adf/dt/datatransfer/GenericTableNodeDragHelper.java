/*
 * Starts a drag for a database table node. It wraps the TableNode in a transferable under the
 * DBObjectTransferable.TABLE flavor, which ConnMgrBasedDataControlTreeNodePlugin uses as its
 * source flavor and turns into a data control node.
 */
package oracle.adf.dt.datatransfer;

import java.awt.datatransfer.Transferable;
import java.util.logging.Logger;

import oracle.ide.util.dnd.DragHelper;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;
import oracle.jdeveloper.cm.dt.ui.DBObjectTransferable;

public final class GenericTableNodeDragHelper implements DragHelper {
    public GenericTableNodeDragHelper() {
        super();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Interface Implementation(s)
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /* @see oracle.ide.util.dnd.DragHelper#getTransferable(java.lang.Object)
     */    
    public Transferable getTransferable(Object userData) {
        // Only TableNode user data can be dragged. Any other object, or null, makes this method
        // return null.
        if(userData instanceof TableNode) {
            AugmentableTransferable transferable = TransferUtils.createTransferable();
            // The node is added as its own info under the TABLE flavor, with suitability rank 0.5
            // and no extra metadata.
            transferable.augment(TransferUtils.createDataInfo(DBObjectTransferable.TABLE, (TableNode) userData, 0.5F, null));
            return transferable;
        }
        return null;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Fields
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private static final Logger _LOGGER = Logger.getLogger(GenericTableNodeDragHelper.class.getName());
}
