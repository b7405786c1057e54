/*
 * Contract for filters that decide whether a control may be dropped onto a data control tree node,
 * and that explain a refused drop.
 */
package oracle.adf.dt.dbpanel.filter;

import oracle.adf.dt.controls.DataControlTreeNode;

public interface DragDropFilter {
    
    public boolean isSupportsControlClass(String controlClass);
    
    public boolean isAllowControlDrop(String bindingType, String controlClass, DataControlTreeNode selectedNode);
    
    public String getErrorMessage();
    
    public boolean isSupportsControlClass(String controlClass, DataControlTreeNode selectedNode);

}
