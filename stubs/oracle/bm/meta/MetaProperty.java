// Stand-in for the modeler host's oracle.bm.meta.MetaProperty: a named property of a metamodel
// element, with the value it takes by default.
package oracle.bm.meta;

public class MetaProperty {
    private final String m_name;
    private final Object m_defaultValue;
    private MetaElement m_owner;

    public MetaProperty(String name, Object defaultValue) {
        m_name = name;
        m_defaultValue = defaultValue;
    }

    public String getName() {
        return m_name;
    }

    public Object getDefaultValue() {
        return m_defaultValue;
    }

    /** The element that declares this property. */
    public MetaElement getOwner() {
        return m_owner;
    }

    void setOwner(MetaElement owner) {
        m_owner = owner;
    }

    public String toString() {
        return m_name;
    }
}
