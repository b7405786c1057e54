/*
 * Base for drag-and-drop filters that look at the definition behind the node selected in the data
 * control tree, giving subclasses a shared test for whether that node is an attribute.
 */
package oracle.adf.dt.dbpanel.filter;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.binding.meta.Definition;

/* package */ abstract class AbstractAttrDragDropFilter implements DragDropFilter {
    public AbstractAttrDragDropFilter() {
    }

    protected boolean isSelectedNodeAnAttr(DataControlTreeNode selectedNode) {
        Definition def = selectedNode.getDefinition();
        // A node with no definition counts as not an attribute rather than causing an error.
        boolean isAttr = ((def != null) && (def.getDefinitionType() == Definition.TYPE_ATTRIBUTE));
        return isAttr;
    }

    protected Definition getDefinition(DataControlTreeNode selectedNode) {
        Definition def = selectedNode.getDefinition();
        return def;
    }
}
