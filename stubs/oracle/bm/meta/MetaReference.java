// Stand-in for the modeler host's oracle.bm.meta.MetaReference: a property holding the id (CID) of
// another element. A composite reference makes the referencing element a part of the referenced one.
package oracle.bm.meta;

public class MetaReference extends MetaProperty {
    private final MetaElement m_target;
    private final boolean m_composite;

    public MetaReference(String name, MetaElement target, boolean composite) {
        super(name, null);
        m_target = target;
        m_composite = composite;
    }

    /** The type of the referenced elements. */
    public MetaElement getTarget() {
        return m_target;
    }

    public boolean isComposite() {
        return m_composite;
    }
}
