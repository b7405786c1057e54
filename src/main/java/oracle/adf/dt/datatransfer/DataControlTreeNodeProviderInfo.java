package oracle.adf.dt.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * Abstract superclass of the TransferDataInfo implementations that provide a data control
 * tree node.  This class also contains constants that describe the properties that
 * are provided and partially implements the property value retrieval.
 * 
**/
public abstract class DataControlTreeNodeProviderInfo extends TransferDataInfo {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Public Constants
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * Indicates the node type for the provided data control node descriptor.  The returned
     * Object is a java.lang.Integer holding the node type of the data control tree node.
     */
    public static final String MD_DATACONTROL_NODE_TYPE = "dataControlNodeType";

    /**
     * Indicates isMasterDetail property.
     */
    public static final String MD_IS_MASTER_DETAIL = "isMasterDetail";

    /**
     * Indicates the runtimeEditable property.
     */    
    public static final String MD_IS_READ_ONLY = "isReadOnly";
    
    /**
     * Describes flavor for data control node info 
     */
    public static final DataFlavor DATA_FLAVOR_DATA_CONTROL_TREE_NODE;
    static {
        DataFlavor ddcdf;
        try {
            // This is a JVM-local object reference flavor, so the data can only be handed over
            // within the same JVM. If the class lookup fails, the flavor stays null.
            ddcdf = new DataFlavor("application/x-java-jvm-local-objectref;class=" + DataControlTreeNodeProviderInfo.class.getName());
        } catch (ClassNotFoundException e) {
            // We should never get here because the class exists.
            ddcdf = null;
        }
        DATA_FLAVOR_DATA_CONTROL_TREE_NODE = ddcdf;
    };

    
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Abstract Method(s)
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * Returns (possibly newly-created) data control tree node for this info.
     */
    abstract protected DataControlTreeNode getOrCreateDataControlTreeNode();
    /**
     * Returns the data control node type for this info node.
     */
    abstract protected int getDataControlNodeType();
    /**
     * Returns the master detail node property for this info node.
     */
    abstract protected boolean isMasterDetailNode();
    /**
     * Returns the readonly/runtimeEditable property for this info node.
     */
    abstract protected boolean isReadOnly();
    
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Overriding Method(s)
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Reports the preference rank of this info.
     * @return rank value between MIN_PREFERENCE ... MAX_PREFERENCE
     * @see TransferDataInfo
     */

    public float getSuitabilityRank() {
        // Every subclass reports the same fixed rank of 5.0.
        return 5.0F;
    }
        
    /**
     * Returns the metadata value for the given key, or null if the key is not supported.
     */

    public Object getMetadata(Object key) {
        // Unsupported keys return null. The node type is returned as an Integer and the flags as
        // the canonical Boolean constants.
        Object retVal = null;
        if(METADATA_LONG_DESCRIPTION.equals(key)){
            retVal = "Data Control Info";
        } else if (MD_DATACONTROL_NODE_TYPE.equals(key)) {
            // Each request calls the subclass method again, so values are not cached.
            retVal = new Integer(getDataControlNodeType());
        } else if (MD_IS_MASTER_DETAIL.equals(key)) {
            retVal = (isMasterDetailNode())?Boolean.TRUE:Boolean.FALSE;
        } else if (MD_IS_READ_ONLY.equals(key)) {
            retVal = (isReadOnly())?Boolean.TRUE:Boolean.FALSE;
        }
        return retVal;
    }

    /**
     * Returns the data described by this object
     * 
     * @param mode describing how substantial the fetch should be
     * @param cacheAllowed indicates whether some cached copy of the data should be returned if one exists.
     */

    public Object getData(FetchMode mode, boolean cacheAllowed) throws IOException {
        Object rtrn = null;
        // Only a STANDARD fetch returns the node, so a node that may be created on demand is only
        // produced then. Every other mode, including NO_SIDE_EFFECTS, yields null, and
        // cacheAllowed is ignored.
        if(FetchMode.STANDARD.equals(mode)){
            rtrn = getOrCreateDataControlTreeNode();
        }
        return rtrn;
    }
    
    /**
     * Returns the data flavor used for this Presentation Object
     */
    public DataFlavor getDataFlavor() {
        return DATA_FLAVOR_DATA_CONTROL_TREE_NODE;
    }   
}
