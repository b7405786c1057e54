package oracle.adf.dt.propeditors;

import java.beans.PropertyEditorSupport;
import java.util.ArrayList;

import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.adf.dt.objects.ControlBindingFinder;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;

/**
 * A property editor that returns names of action bindings within the current
 * context. 
 */
public class ActionBindingPickerEditor extends PropertyEditorSupport
{        
    /** 
     * Returns names of action bindings for the binding container
     * relevant to the  current node.
     *
     * @return A String array of action binding names
     */
    public String[] getTags()
    {       
        // Finds the binding container for the current context node and collects the ids of its
        // action bindings only, in container order. Returns null when no node or container is
        // found. Returns an empty array when the container has no action bindings.
        BindingContainerXmlNode node = (BindingContainerXmlNode)NodeFactory.find(
            ControlBindingFinder.getContext().getNode().getURL());
        JUDTBaseBindingContainer container = null;
        
        if (node != null){
            // The active project is set on the node before the container is read.
            node.setProject(Ide.getActiveProject());
            container = node.getContainer(false);
        
            if (container != null) {
                ArrayList<JUDTControlBinding> cdefs = container.getControlDefs();
                ArrayList<String> cdefsList = new ArrayList<String>();
                
                for (int i = 0, size = cdefs.size() ; i < size; i++) {
                    JUDTControlBinding cdef = cdefs.get(i);
                    
                    //if it's an action binding, make available   
                    if (cdef instanceof JUDTCtrlAction) {
                        JUDTControlBinding controlBinding = cdef;

                        cdefsList.add(controlBinding.getId());
                    }
                }
                 
                String[] actionTags = new String[cdefsList.size()];
                    
                for (int i = 0, size1 = cdefsList.size(); i < size1; i++) {
                  actionTags[i] = cdefsList.get(i);
                }
                
                return actionTags;
            }
        }
        
        return null;
    }

}
