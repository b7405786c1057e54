/*
 * Refuses to drop button and label controls onto nodes whose definition is a parameter, while
 * allowing any control on other nodes. The refused classes sit in a list built by the constructor
 * and are matched by exact class name.
 */
package oracle.adf.dt.dbpanel.filter;

import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.binding.meta.Definition;

public class ScalarParameterDragDropFilter implements DragDropFilter {

    /**
     * Control class names matched by exact equality through ArrayList.contains, so a subclass name
     * is not caught.
     */
    ArrayList controlsThatDontSupportParameterInputs;

    public ScalarParameterDragDropFilter() {
        initCriteria();
    }

    private void initCriteria() {
        controlsThatDontSupportParameterInputs = new ArrayList(4);
        controlsThatDontSupportParameterInputs.add("javax.swing.JButton");
        controlsThatDontSupportParameterInputs.add("javax.swing.JLabel");
        controlsThatDontSupportParameterInputs.add("oracle.jbo.uicli.controls.JULabel");
    }


    /**
     * Claims every control class, so this filter never rules a control out before a node is known.
     */
    public boolean isSupportsControlClass(String controlClass) {
        return true;
    }

    /**
     * Returns true only for the three listed classes, whatever the node.
     */
    public boolean isSupportsControlClass(String controlClass, DataControlTreeNode selectedNode) {
        return this.controlsThatDontSupportParameterInputs.contains(controlClass);
    }

    public boolean isAllowControlDrop(String bindingType, String controlClass, DataControlTreeNode selectedNode) {
        // For a parameter node the drop is refused exactly when the class is in the list; for
        // example, javax.swing.JButton is refused, while a text field class is allowed.
        if (isSelectedNodeAParameter(selectedNode))
            return !this.controlsThatDontSupportParameterInputs.contains(controlClass);
        else
            return true;
    }

    /**
     * A node without a definition is not treated as a parameter, so its drop is allowed.
     */
    protected boolean isSelectedNodeAParameter(DataControlTreeNode selectedNode) {
        Definition def = selectedNode.getDefinition();
        if (def == null)
            return false;
        return (def.getDefinitionType() == Definition.TYPE_PARAMETER);
    }

    /**
     * Keeps no state from earlier checks and returns the same fixed message every time.
     */
    public String getErrorMessage() {
        return Res.getString(Res.CONTROL_VIEW_BIND_STR);
    }

}
