/*
 * Supplies the context menu actions for a node in a page definition XML tree, chosen by the node's
 * own name and its parent's name. Children of bindings or executables get actions from a
 * ControlBindingFinder for that node, plus the binding object's own menu actions. A pageDefinition
 * element gets resource bundle and container security actions. A dataControlUsages element gets an
 * add data control action. Every call returns a new list, which is empty when no case matches.
 */
package oracle.adf.dt.navigator.nodes;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

import oracle.adf.dt.objects.ControlBindingFinder;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlValue;
import oracle.adf.dt.objects.JUDTExecutable;
import oracle.adf.dt.objects.actions.AddDataControlAction;
import oracle.adf.dt.objects.actions.EditSecurityAction;
import oracle.adf.dt.objects.actions.GenerateResourceBundleAction;
import oracle.adf.dt.validation.RuleEditAction;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.ContextualActionProvider;
import oracle.ide.Ide;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class PageDefActionProvider implements ContextualActionProvider {
    public PageDefActionProvider() {
        super();
    }
    
    public List getContextualActions(XmlContext xmlContext, 
                                     XmlKey key, 
                                     Node node) {
        ArrayList list = new ArrayList();
        try {
            String thisName = node.getNodeName();
            // A node with no parent makes this throw. The catch below handles it, and the method
            // returns the list built so far.
            String parentName = node.getParentNode().getNodeName();
            ControlBindingFinder finder;
            
            if ("bindings".equals(parentName) || 
                "executables".equals(parentName)) {
                finder = new ControlBindingFinder(node);

                if (finder != null) {
                    // Example: a page element under executables with id p1 gets
                    // GenerateResourceBundleAction. It also gets EditSecurityAction for executable
                    // p1, but only if the container finds it. The object's own actions are added
                    // after these.
                    if ("page".equals(thisName)) {
                        list.add(new GenerateResourceBundleAction(node));
                        
                        JUDTBaseBindingContainer container = 
                            finder.getBindingContainer();
                        if (container != null) {
                            NamedNodeMap attrs = node.getAttributes();
                            if (attrs != null) {
                                Node idNode = attrs.getNamedItem("id");
                                if (idNode != null) {
                                    JUDTExecutable executable = container.findExecutable(idNode.getNodeValue());
                                    if (executable != null) {
                                        list.add(new EditSecurityAction(executable));
                                    }
                                }
                            }
                        }
                    }
                }

                // This runs for every child of bindings or executables, including page, so each
                // binding object's own menu actions follow any actions added above.
                JUDTBaseObject object = finder.getBindingObject();
                if (object != null) {
                    addActionsForObject(list, object);
                }
                // Only control value bindings also get the rule editor and security actions. A
                // null object fails instanceof, so nothing is added for it.
                if (object instanceof JUDTCtrlValue) {
                    // create rule editor actions...
                    list.add(new RuleEditAction((JUDTCtrlValue)object, xmlContext));
                    list.add(new EditSecurityAction(object));
                }
            } else if ("pageDefinition".equals(thisName)) {
                list.add(new GenerateResourceBundleAction(node));

                finder = new ControlBindingFinder(node);                
                if (finder != null) {
                    JUDTBaseBindingContainer container =
                        finder.getBindingContainer();
                    if (container != null) {
                        list.add(new EditSecurityAction(container));
                    }
                }
            } else if ("dataControlUsages".equals(thisName)) {
                // The action takes the IDE's active project, not a project derived from the node,
                // together with the model of the given XML context.
                list.add(new AddDataControlAction(Ide.getActiveProject(), 
                                                  node, 
                                                  xmlContext.getModel()));
            }
        } catch (Exception e) {
            // Any failure is logged and printed, and the actions added before it are still
            // returned.
            LogUtil.getLogger().throwing(getClass().getName(), "getContextualActions", e);
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Appends the object's actions in array order. A null or empty array adds nothing.
     */
    private void addActionsForObject(ArrayList list, JUDTBaseObject object) {
        Action [] actions = object.getContextMenuActions();

        if ((actions == null) || (actions.length <= 0)) {
            // no actions to add
        } else {
            for (int i = 0; i < actions.length; i++) {
                list.add(actions[i]);
            }
        }
    }
}
