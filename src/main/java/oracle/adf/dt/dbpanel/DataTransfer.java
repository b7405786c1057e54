package oracle.adf.dt.dbpanel;

import java.awt.datatransfer.DataFlavor;

import oracle.adf.dt.controls.DataControlTreeNode;

/**
 * This class facilitates the DataFlavor that is used to connect the
 * DragSource(s) with the DropTarget(s). This is also used to fulfill some
 * of the functionality and interface requirements of the DataTransfer facility.
 * The DataFlavor is used for the "application/x-java-jvm-local-objectref" MIME
 * type. The class=<> subtype of this MIME-type needs to be of the object that
 * is being transfered. For the DataBindingPanel, this class should be
 * DataControlTreeNode.
 */
public class DataTransfer 
{
    /** This is the DataFlavor that can be used for the DataBindingPanel. */
    public static final DataFlavor   DBPANEL_NODE_FLAVOR;
    
    /**
     * The flavor is the JVM-local object reference type with its class parameter set to
     * DataControlTreeNode, so only same-JVM transfers of that node type match. Any failure aborts
     * class initialization, and later use of this class fails too.
     */
    static
    {
        DataFlavor dataFlavor = null;
        
        try
        {
            StringBuffer buffer = new StringBuffer("application/x-java-jvm-local-objectref;class=");
            buffer.append(DataControlTreeNode.class.getName());
            dataFlavor = (new DataFlavor(buffer.toString()));            
        }
        catch (Exception e)
        {
            throw(new RuntimeException(e));
        }
        DBPANEL_NODE_FLAVOR = dataFlavor;
    }
    
    /**
     * This method fetches the DataFlavor from the
     * DataBindingPanel component.
     * @return - the flavor for the DataControlTreeNode
     */    
    public static DataFlavor getDbPanelDataFlavor()
    {
        return(DBPANEL_NODE_FLAVOR);
    }
}
