/*
 * Turns each row of the selector panel's table into a control binding in the page definition for
 * the current IDE context, and builds an HTML table row for it from the chosen control's template.
 * In each row, column 0 holds the data control node, column 1 holds the chosen control (either a
 * list or a definition), and column 2 holds whether a label is wanted. execute creates one binding
 * per node row and then saves the container once, after the loop. getControlListForNode returns an
 * empty vector for every node.
 */
package oracle.adf.dt.dbpanel.xmllistener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.dbpanel.AbstractControlSelectorHelperImpl;
import oracle.adf.dt.dbpanel.DataBindingComponentList;
import oracle.adf.dt.dbpanel.DataBindingManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTServices;
import oracle.ide.Ide;

public class JspInputFormControlsSelectorImpl extends AbstractControlSelectorHelperImpl {

    public Vector getControlListForNode(DataControlTreeNode node) {
        if (node == null) {
            return new Vector(1);
        }

        switch (node.getNodeType()) {
        }
        
        return new Vector(1);
    }

    public void execute() {               
        // The table model is read directly, so rows are processed in their display order.
        DefaultTableModel selectedControlsModel =
              (DefaultTableModel) _selectorPanel.getTable().getModel();

        Vector selectionValues = selectedControlsModel.getDataVector();

        DataBindingManager controlBindings = new DataBindingManager();
        StringBuffer displayBuffer = new StringBuffer();
        Hashtable selectionIndexMap = new Hashtable(1);

        ArrayList currentBindings = new ArrayList(1);
        JUDTBaseBindingContainer currentContainer = null;
        int size = selectionValues.size();

        for (int i = 0; i < size; i++) {
            Vector colVals = (Vector) selectionValues.elementAt(i);

            Object obj = colVals.elementAt(0);

            // Rows whose first column is not a tree node are skipped entirely, so they produce no
            // binding and no HTML.
            if (obj instanceof DataControlTreeNode)  // column value to control
            {
                DataControlTreeNode tempNode = (DataControlTreeNode) obj;

                // The page definition is found or created again for each row, and the last one
                // found is the one saved after the loop.
                currentContainer = PageDefinitionManager.findOrCreatePageDefinition(Ide.getMainWindow().getIdeMainWindowView().getContext());
                JUDTControlBinding controlBinding = null;
                Object controlColVal = colVals.elementAt(1);
                ControlDefinition userSelectedControlDefinition = null;

                // Column 1 can hold either a dropdown list, in which case its selected item is
                // used, or a ControlDefinition used as it is.
                if (controlColVal instanceof DataBindingComponentList) {
                    userSelectedControlDefinition = (ControlDefinition) ((DataBindingComponentList)colVals.elementAt(1)).getSelectedItem();
                }
                else if (controlColVal instanceof ControlDefinition)
                {
                    userSelectedControlDefinition = (ControlDefinition) controlColVal;
                }

                // The binding type name of the chosen definition decides what kind of binding is
                // created for the node.
                controlBinding =
                        controlBindings.createControlBinding(currentContainer, userSelectedControlDefinition.getBindingTypeName(), tempNode);
                currentBindings.add(controlBinding);

                // Html stuff
                displayBuffer.append("<tr>");

                // Column 2 must hold a Boolean for this cast to succeed.
                boolean requiresLabel = ((Boolean)colVals.elementAt(2)).booleanValue();

                if (requiresLabel) {
                    String prefixKeyVar = "prefixValue";
                    String prefixVar = "bindings";

                    String labelVar = "binding";

                    // Velocity replaces prefixValue with "bindings" and binding.id with the
                    // binding's id. For a binding with id Name, this yields a JSTL expression that
                    // reads bindings['Name'].label.
                    String formLabel = "<td><c:out value=\"${${" + prefixKeyVar + "}['${" + labelVar + ".id}'].label}\" /></td>";

                    Hashtable velocityParams = new Hashtable(1);
                    velocityParams.put(prefixKeyVar, prefixVar);
                    velocityParams.put(labelVar, controlBinding);

                    displayBuffer.append(JUDTServices.processVelocityTemplate(formLabel, velocityParams));
                }
                else {
                    // The empty cell keeps every row at two columns, whether or not it has a
                    // label.
                    displayBuffer.append("<td/>");
                }

                displayBuffer.append("<td>");
                String template = userSelectedControlDefinition.getTemplateText();
                Hashtable velocityParams = new Hashtable(1);
                velocityParams.put("Binding", controlBinding);

                // The template receives a dotted path such as "bindings.Name" along with the
                // binding itself.
                String bindingName = "bindings." + controlBinding.getId();

                velocityParams.put("BindingName", bindingName);

                displayBuffer.append(JUDTServices.processVelocityTemplate(template, velocityParams));

                displayBuffer.append("</td>");
                displayBuffer.append("</tr>");
            }
        }

        // The container stays null when no row held a tree node, so nothing is saved for an empty
        // table.
        if (currentContainer != null) {
            currentContainer.saveToXML();
        }

    }

}
