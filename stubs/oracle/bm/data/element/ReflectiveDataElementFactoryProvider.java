// Stand-in for the modeler host's oracle.bm.data.element.ReflectiveDataElementFactoryProvider:
// finds the factory of an element type as the class "<package>.<TypeName>Factory", loaded by name,
// and keeps one instance of it per type.
package oracle.bm.data.element;

import java.util.HashMap;
import java.util.Map;

import oracle.bm.data.INonShareableDataElementFactory;
import oracle.bm.meta.MetaElement;

public class ReflectiveDataElementFactoryProvider {
    private final String m_packageName;
    private final Map<MetaElement, Object> m_found = new HashMap<MetaElement, Object>();

    public ReflectiveDataElementFactoryProvider(String packageName) {
        m_packageName = packageName;
    }

    public String getPackageName() {
        return m_packageName;
    }

    /** The factory of the type, or null when the package has none for it. */
    public synchronized INonShareableDataElementFactory getFactory(MetaElement type) {
        if (!m_found.containsKey(type)) {
            m_found.put(type, load(m_packageName + "." + type.getName() + "Factory"));
        }
        return (INonShareableDataElementFactory)m_found.get(type);
    }

    private static INonShareableDataElementFactory load(String className) {
        try {
            Object o = Class.forName(className).getDeclaredConstructor().newInstance();
            return o instanceof INonShareableDataElementFactory ? (INonShareableDataElementFactory)o : null;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className + ": " + e, e);
        }
    }
}
