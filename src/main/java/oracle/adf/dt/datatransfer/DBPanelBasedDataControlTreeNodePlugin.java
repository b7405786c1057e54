package oracle.adf.dt.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.dbpanel.DataTransfer;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * Transforms data control tree nodes dropped from the DBPanel (carried with the
 * DBPanel data flavor) into a DBPanelBasedDataControlTreeNodeInfo that other
 * plugins can then operate on.
 * 
**/
public class DBPanelBasedDataControlTreeNodePlugin extends AbstractTransformingDataTransferPlugin {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Implementation of Abstract Method(s)
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /* @see oracle.javatools.datatransfer.AbstractDataTransferPlugin#augmentImpl(oracle.javatools.datatransfer.AugmentableTransferable)
     */    
    protected void augmentImpl(AugmentableTransferable transferable, Collection infos) {
        // Each info is handled on its own, so one whose data is unavailable does not stop the
        // rest.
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
        // Only transfers carrying the DBPanel data flavor are transformed.
        return DataTransfer.getDbPanelDataFlavor();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Internal Method(s)
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * Attempts to obtain the data described by the specified DataInfo.
     * If the data is not available, then nothing has to be done.
     * If the object is available, then it will be transformed into an DBPanelBasedDataControlTreeNodeInfo wrapper
     * 
     * @param transferable parameter that identifies the current operation.
     * @param info the source data whose compatibility and format is to be ascertained.
     */
    protected void handleDataControlInfo (AugmentableTransferable transferable, TransferDataInfo info)  {
        // Only IOException is swallowed. Runtime exceptions still propagate out of augmentImpl.
        try {
            // This fetch uses NO_SIDE_EFFECTS, while the connection-manager plugin uses STANDARD.
            Object data = info.getData(FetchMode.NO_SIDE_EFFECTS, false);
            // Null data or data of another type adds nothing.
            if (data != null && data instanceof DataControlTreeNode) {
                DataControlTreeNode dcNode = (DataControlTreeNode)data;
                DBPanelBasedDataControlTreeNodeInfo dcInfo = new DBPanelBasedDataControlTreeNodeInfo(dcNode);
                transferable.augment(dcInfo);
            }
        } catch (IOException e) {
            // ignore.
        } 
    }
}
