// Stand-in for the modeler host's oracle.bm.data.secondary.ReflectiveSecondaryUpdateFetcher: finds
// the secondary update of an element type as the class "<package>.<TypeName>Logic", loaded by
// name, and keeps one instance of it per type.
package oracle.bm.data.secondary;

import java.util.HashMap;
import java.util.Map;

import oracle.bm.meta.MetaElement;

public class ReflectiveSecondaryUpdateFetcher {
    private final String m_packageName;
    private final Map<MetaElement, Object> m_found = new HashMap<MetaElement, Object>();

    public ReflectiveSecondaryUpdateFetcher(String packageName) {
        m_packageName = packageName;
    }

    public String getPackageName() {
        return m_packageName;
    }

    /** The secondary update of the type, or null when the package has none for it. */
    public synchronized ISecondaryUpdate getSecondaryUpdate(MetaElement type) {
        if (!m_found.containsKey(type)) {
            m_found.put(type, load(m_packageName + "." + type.getName() + "Logic"));
        }
        return (ISecondaryUpdate)m_found.get(type);
    }

    private static ISecondaryUpdate load(String className) {
        try {
            Object o = Class.forName(className).getDeclaredConstructor().newInstance();
            return o instanceof ISecondaryUpdate ? (ISecondaryUpdate)o : null;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className + ": " + e, e);
        }
    }
}
