// Stand-in for the modeler host's oracle.bm.edit.dialoginvocation.DialogInvokerRegistry: the dialog
// invoker of each metamodel, and the opening of an element's editor with them.
package oracle.bm.edit.dialoginvocation;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.bm.meta.MetaModel;
import oracle.bm.meta.MetaModelHandle;

public class DialogInvokerRegistry {
    private static final DialogInvokerRegistry s_instance = new DialogInvokerRegistry();

    private final Map<MetaModel, ReflectiveDialogInvoker> m_invokers = new HashMap<MetaModel, ReflectiveDialogInvoker>();

    public static DialogInvokerRegistry getInstance() {
        return s_instance;
    }

    public synchronized void register(MetaModelHandle handle, ReflectiveDialogInvoker invoker) {
        m_invokers.put(handle.getModel(), invoker);
    }

    public synchronized ReflectiveDialogInvoker getInvoker(MetaModel model) {
        return m_invokers.get(model);
    }

    /** Opens the editor of the element; false when its metamodel has none for it or nothing changed. */
    public boolean invokeDialog(Component owner, IModelerProjectContext context, DataElement element, Map params,
                                boolean editable) {
        if (element.getMetaType() == null) {
            return false;
        }
        ReflectiveDialogInvoker invoker = getInvoker(element.getMetaType().getModel());
        return invoker != null && invoker.invoke(owner, context, element, params, editable);
    }
}
