package oracle.adf.dt.dbpanel;

import oracle.adf.dt.controls.DataControlAccessorNode;

/**
 * Implementations receive each accessor node, one call per node, through visit.
 */
public interface AccessorNodeVisitor {

    //The callback method that will be called on each accessor node
    public void visit (DataControlAccessorNode accessorNode);

}
