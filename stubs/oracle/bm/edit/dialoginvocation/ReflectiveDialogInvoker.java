// Stand-in for the modeler host's oracle.bm.edit.dialoginvocation.ReflectiveDialogInvoker: finds the
// editor dialog of an element type as the class "<package>.<typename in lower case>.<TypeName>Dialog",
// loaded by name, trying the supertypes of the type in turn, and keeps one instance per class.
package oracle.bm.edit.dialoginvocation;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.bm.meta.MetaElement;

public class ReflectiveDialogInvoker {
    private final String m_packageName;
    private final Map<String, DefaultInvokable> m_found = new HashMap<String, DefaultInvokable>();

    public ReflectiveDialogInvoker(String packageName) {
        m_packageName = packageName;
    }

    public String getPackageName() {
        return m_packageName;
    }

    /** The dialog of the type or its nearest supertype that has one, or null. */
    public synchronized DefaultInvokable getInvokable(MetaElement type) {
        if (type == null) {
            return null;
        }
        String name = type.getName();
        String className = m_packageName + "." + name.toLowerCase() + "." + name + "Dialog";
        if (!m_found.containsKey(className)) {
            m_found.put(className, load(className));
        }
        DefaultInvokable found = m_found.get(className);
        for (int i = 0; found == null && i < type.getSupertypes().size(); i++) {
            found = getInvokable(type.getSupertypes().get(i));
        }
        return found;
    }

    /** Shows the dialog of the element's type; false when there is none or nothing changed. */
    public boolean invoke(Component owner, IModelerProjectContext context, DataElement element, Map params,
                          boolean editable) {
        DefaultInvokable d = getInvokable(element.getMetaType());
        return d != null && d.invoke(owner, context, element, params, editable);
    }

    private static DefaultInvokable load(String className) {
        try {
            Object o = Class.forName(className).getDeclaredConstructor().newInstance();
            return o instanceof DefaultInvokable ? (DefaultInvokable)o : null;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className + ": " + e, e);
        }
    }
}
