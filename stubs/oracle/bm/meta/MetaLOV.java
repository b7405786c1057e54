// Stand-in for the modeler host's oracle.bm.meta.MetaLOV: a property whose value is one of the
// string values of a domain.
package oracle.bm.meta;

public class MetaLOV extends MetaProperty {
    private final MetaDomain m_domain;

    public MetaLOV(String name, MetaDomain domain, String defaultValue) {
        super(name, defaultValue);
        m_domain = domain;
    }

    public MetaDomain getDomain() {
        return m_domain;
    }
}
