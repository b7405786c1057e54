// Stand-in for the modeler host's oracle.bm.edit.dialoginvocation.DefaultInvokable: the base of the
// editor dialog of a model element type.
package oracle.bm.edit.dialoginvocation;

import java.awt.Component;
import java.util.Map;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;

public abstract class DefaultInvokable {
    public DefaultInvokable() {
    }

    /**
     * Shows the editor of the element; params may carry the editor's starting point (under
     * "INITIAL_SELECTION", a PropertyElementPair). Returns true when the user made changes.
     */
    public abstract boolean invoke(Component owner, IModelerProjectContext context, DataElement element, Map params,
                                   boolean editable);
}
