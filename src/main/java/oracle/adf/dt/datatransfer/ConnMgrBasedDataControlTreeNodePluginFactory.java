package oracle.adf.dt.datatransfer;

import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.DataTransferPlugin;
import oracle.javatools.datatransfer.DataTransferPluginFactory;

/**
 * Factory for ConnMgrBasedDataControlTreeNodePlugin, Plugin that converts 
 * Table data transfer within the datasource navigator to ADF Model Node
 * 
**/
public class ConnMgrBasedDataControlTreeNodePluginFactory 
    implements DataTransferPluginFactory {

    /* @see oracle.javatools.datatransfer.DataTransferPluginFactory#createPlugin(oracle.javatools.datatransfer.AugmentableTransferable)
     */    
    public DataTransferPlugin createPlugin(AugmentableTransferable transferable) {
        // A new plugin is made for each transferable, so no state is shared between transfers. The
        // transferable argument is not used.
        return new ConnMgrBasedDataControlTreeNodePlugin();
    }
    /**
     * Constructor.
     */
    public ConnMgrBasedDataControlTreeNodePluginFactory() {
        super();
    }

}
