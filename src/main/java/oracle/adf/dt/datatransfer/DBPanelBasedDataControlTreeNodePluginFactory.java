/*
 * Supplies the data transfer framework with plugins that turn DBPanel data control tree nodes into
 * DBPanelBasedDataControlTreeNodeInfo entries. Each request gets its own plugin.
 */
package oracle.adf.dt.datatransfer;

import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.DataTransferPlugin;
import oracle.javatools.datatransfer.DataTransferPluginFactory;

/**
 * Factory for DBPanelBasedDataControlTreeNodePluginFactory. The role of this factory is to create
 * a DBPanelBasedDataControlTreeNodePlugin when {@link #createPlugin(AugmentableTransferable)} is called.
 * 
**/
public class DBPanelBasedDataControlTreeNodePluginFactory implements DataTransferPluginFactory {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Constructors
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Default nullary constructor
     */
    public DBPanelBasedDataControlTreeNodePluginFactory() {
        super();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Method(s)
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /* @see oracle.javatools.datatransfer.DataTransferPluginFactory#createPlugin(oracle.javatools.datatransfer.AugmentableTransferable)
     */    
    public DataTransferPlugin createPlugin(AugmentableTransferable transferable) {
        // A new plugin is made on every call, so transfers never share plugin state. The
        // transferable argument is not used.
        return new DBPanelBasedDataControlTreeNodePlugin();
    }
}
