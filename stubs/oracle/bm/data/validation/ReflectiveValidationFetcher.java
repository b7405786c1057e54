// Stand-in for the modeler host's oracle.bm.data.validation.ReflectiveValidationFetcher: finds the
// validation of an element type as the class "<package>.<TypeName>Validation", loaded by name, and
// keeps one instance of it per type.
package oracle.bm.data.validation;

import java.util.HashMap;
import java.util.Map;

import oracle.bm.meta.MetaElement;

public class ReflectiveValidationFetcher {
    private final String m_packageName;
    private final Map<MetaElement, Object> m_found = new HashMap<MetaElement, Object>();

    public ReflectiveValidationFetcher(String packageName) {
        m_packageName = packageName;
    }

    public String getPackageName() {
        return m_packageName;
    }

    /** The validation of the type, or null when the package has none for it. */
    public synchronized IElementValidation getValidation(MetaElement type) {
        if (!m_found.containsKey(type)) {
            m_found.put(type, load(m_packageName + "." + type.getName() + "Validation"));
        }
        return (IElementValidation)m_found.get(type);
    }

    private static IElementValidation load(String className) {
        try {
            Object o = Class.forName(className).getDeclaredConstructor().newInstance();
            return o instanceof IElementValidation ? (IElementValidation)o : null;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className + ": " + e, e);
        }
    }
}
