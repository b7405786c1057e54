/*
 * Contract for naming a new control binding from its container, tree node, prefix, suffix and type
 * name, and for deciding whether an existing binding is reused.
 */
package oracle.adf.dt.dbpanel;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;

public interface BindingNameGenerator {
    public String generateControlBindingName(JUDTBaseBindingContainer bindings, DataControlTreeNode node, 
                                             String prefix, String suffix, String typeName);
    public boolean reuseExistingBinding(JUDTControlBinding existing);
}
