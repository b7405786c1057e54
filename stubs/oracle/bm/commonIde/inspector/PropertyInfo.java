// Stand-in for the modeler host's oracle.bm.commonIde.inspector.PropertyInfo: a display property
// of diagram shapes as the property inspector lists it: its key and its type.
package oracle.bm.commonIde.inspector;

public final class PropertyInfo {
    private final String m_key;
    private final Class m_type;

    public PropertyInfo(String key, Class type) {
        m_key = key;
        m_type = type;
    }

    public String getKey() {
        return m_key;
    }

    public Class getType() {
        return m_type;
    }

    public String toString() {
        return m_key;
    }
}
