// Stand-in for the modeler host's oracle.bm.data.cache.DefaultInternalContainerDescriptor.
package oracle.bm.data.cache;

import oracle.bm.meta.MetaElement;

public class DefaultInternalContainerDescriptor implements IInternalContainerDescriptor {
    private final String m_id;
    private final MetaElement m_type;
    private final boolean m_browsable;

    public DefaultInternalContainerDescriptor(String id, MetaElement type, boolean browsable) {
        m_id = id;
        m_type = type;
        m_browsable = browsable;
    }

    public String getId() {
        return m_id;
    }

    public MetaElement getContainerType() {
        return m_type;
    }

    public boolean isBrowsable() {
        return m_browsable;
    }
}
