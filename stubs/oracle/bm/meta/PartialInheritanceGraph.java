// Stand-in for the modeler host's oracle.bm.meta.PartialInheritanceGraph: the element types a
// chooser offers: those of the given classes (with their subtypes), narrowed by a parent graph.
package oracle.bm.meta;

public class PartialInheritanceGraph {
    private final PartialInheritanceGraph m_parent;
    private final Object m_root;
    private final MetaElement[] m_classes;
    private final MetaElement[] m_guideClasses;

    /**
     * @param parent       a graph that also has to accept a type, or null
     * @param root         the element the choice starts from, or null
     * @param classes      the types that can be chosen, subtypes included
     * @param guideClasses types shown to guide the way to the choosable ones
     */
    public PartialInheritanceGraph(PartialInheritanceGraph parent, Object root,
                                   MetaElement[] classes, MetaElement[] guideClasses) {
        m_parent = parent;
        m_root = root;
        m_classes = classes != null ? classes.clone() : new MetaElement[0];
        m_guideClasses = guideClasses != null ? guideClasses.clone() : new MetaElement[0];
    }

    public Object getRoot() {
        return m_root;
    }

    public MetaElement[] getClasses() {
        return m_classes.clone();
    }

    public MetaElement[] getGuideClasses() {
        return m_guideClasses.clone();
    }

    public boolean accepts(MetaElement type) {
        if (type == null || !type.isTypeOfList(m_classes)) {
            return false;
        }
        return m_parent == null || m_parent.accepts(type);
    }
}
