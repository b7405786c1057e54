package oracle.adf.dt.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Logger;

import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;
import oracle.jdeveloper.cm.dt.ui.DBObjectTransferable;

/**
 * This class transforms the "table data transfer" (which happens on all 
 * data source trees) by adding a ConnMgrBasedDataControlTreeNodeInfo
 * into the transferable.
 * 
**/
public class ConnMgrBasedDataControlTreeNodePlugin extends AbstractTransformingDataTransferPlugin {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Constants
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private static final Logger _LOGGER = Logger.getLogger(ConnMgrBasedDataControlTreeNodePlugin.class.getName());
    
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Implementation of Abstract Method(s)
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /* @see oracle.javatools.datatransfer.AbstractDataTransferPlugin#augmentImpl(oracle.javatools.datatransfer.AugmentableTransferable)
     */    
    protected void augmentImpl(AugmentableTransferable transferable, Collection infos) {
        // Each info is handled on its own, so one that fails does not stop the others from being
        // transformed.
        for(Iterator it=infos.iterator(); it.hasNext(); ) {
            TransferDataInfo info = (TransferDataInfo) it.next();
            handleDataControlInfo(transferable, info);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Overriding Method(s)
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /* @see oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin#getSourceFlavor()
     */    
    protected DataFlavor getSourceFlavor() {
        // Only table transfers are transformed. Transfers in other flavors pass through untouched.
        return DBObjectTransferable.TABLE;
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Internal Method(s)
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Attempts to obtain the data described by the specified DataInfo.
     * If the data is not available, then nothing has to be done.
     * If the object is available, then it will be transformed into an ConnMgrBasedDataControlTreeNodeInfo wrapper
     * 
     * @param transferable parameter that identifies the current operation.
     * @param info the source data whose compatibility and format is to be ascertained.
     */
    protected void handleDataControlInfo (AugmentableTransferable transferable, TransferDataInfo info)  {
        try {
            // A null result or data that is not a TableNode adds nothing to the transferable.
            Object data = info.getData(FetchMode.STANDARD, false);
            if (data != null && data instanceof TableNode) {
                TableNode dcNode = (TableNode)data;
                ConnMgrBasedDataControlTreeNodeInfo dcInfo = new ConnMgrBasedDataControlTreeNodeInfo(dcNode);
                transferable.augment(dcInfo);
            }
        } catch (Exception e) {
            // Any exception is logged through Logger.throwing, which logs at FINER, and then
            // dropped. The drag goes on without the extra info.
            _LOGGER.throwing("ConnMgrBaseDataControlTreeNodePlugin","handleDataControlInfo",e);
        } 
    }
}
