// Stand-in for the modeler host's oracle.bm.diagrammer.registry.RBaseCompoundEdge: the registry
// entry of an edge drawn for a model element that links two nodes (a generalization, say).
package oracle.bm.diagrammer.registry;

public class RBaseCompoundEdge {
    private final Object m_presentation;

    /** @param presentation how the edge is drawn; null for the host's default line */
    public RBaseCompoundEdge(Object presentation) {
        m_presentation = presentation;
    }

    public Object getPresentation() {
        return m_presentation;
    }
}
