// Stand-in for the modeler host's oracle.bm.meta.MetaModel: a named set of element types and
// domains.
package oracle.bm.meta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class MetaModel {
    private final String m_name;
    private final Map<String, MetaElement> m_elements = new LinkedHashMap<String, MetaElement>();
    private final Map<String, MetaDomain> m_domains = new LinkedHashMap<String, MetaDomain>();

    public MetaModel(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    /** The element of that name, or null when the model does not define it. */
    public MetaElement getElement(String name) {
        return m_elements.get(name);
    }

    /** The domain of that name, or null when the model does not define it. */
    public MetaDomain getDomain(String name) {
        return m_domains.get(name);
    }

    public MetaElement addElement(String name, boolean primary) {
        MetaElement e = new MetaElement(this, name, primary);
        m_elements.put(name, e);
        return e;
    }

    public MetaDomain addDomain(String name) {
        MetaDomain d = new MetaDomain(name);
        m_domains.put(name, d);
        return d;
    }

    public Collection<MetaElement> getElements() {
        return new ArrayList<MetaElement>(m_elements.values());
    }

    public String toString() {
        return m_name;
    }
}
