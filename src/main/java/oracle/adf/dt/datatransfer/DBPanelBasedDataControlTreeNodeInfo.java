package oracle.adf.dt.datatransfer;

import oracle.adf.dt.controls.DataControlTreeNode;

/**
 * The DBPanelBasedDataControlTreeNodeInfo is a wrapper class for a DataControlTreeNode
 * where the tree node was found by drag and dropping an object from the DBPanel tree
 * in the JDeveloper IDE (easiest case).
 *
**/
public class DBPanelBasedDataControlTreeNodeInfo
    extends DataControlTreeNodeProviderInfo {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Constructors
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Constructor.
     * 
     * @param dcNode the data control tree node being wrapped.
     */    
    public DBPanelBasedDataControlTreeNodeInfo(DataControlTreeNode dcNode) {
        super();
        // The node is kept as given. getOrCreateDataControlTreeNode always returns this same node
        // and never creates one.
        _dcNode = dcNode;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Implementation of Abstract Method(s)
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /* @see oracle.adf.dt.datatransfer.DataControlTreeNodeProviderInfo#getOrCreateDataControlTreeNode()
     */    
    protected DataControlTreeNode getOrCreateDataControlTreeNode() {
        return _dcNode;
    }
    
    /* @see oracle.adf.dt.datatransfer.DataControlTreeNodeProviderInfo#getDataControlNodeType()
     */    
    protected int getDataControlNodeType() {
        return _dcNode.getNodeType(); 
    }
    
    /* @see oracle.adf.dt.datatransfer.DataControlTreeNodeProviderInfo#isMasterDetailNode()
     */    
    protected boolean isMasterDetailNode() {
        // a collection node whose parent is a collection or accessor node counts as master/detail
        if (DataControlTreeNode.NODE_COLLECTION == _dcNode.getNodeType()) {
            // Precondition: a collection node has a parent that is a DataControlTreeNode. Nodes of
            // other types never look at their parent.
            DataControlTreeNode parentNode = (DataControlTreeNode)_dcNode.getParent();
            if ((parentNode.getNodeType() == DataControlTreeNode.NODE_COLLECTION) ||
                (parentNode.getNodeType() == DataControlTreeNode.NODE_ACCESSOR)) {
                return true;
            }
        } 
        return false;
    }
    
    /* @see oracle.adf.dt.datatransfer.DataControlTreeNodeProviderInfo#isReadOnly()
     */
    protected boolean isReadOnly() {
        // Read-only is the inverse of runtime-editable.
        return !_dcNode.isRuntimeEditable();    
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Fields
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    final private DataControlTreeNode _dcNode;
}
