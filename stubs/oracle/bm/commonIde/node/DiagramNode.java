// Stand-in for the modeler host's oracle.bm.commonIde.node.DiagramNode: the IDE node of a diagram
// file of one diagram type.
package oracle.bm.commonIde.node;

import oracle.ide.model.Node;

public class DiagramNode extends Node {
    private final String m_diagramType;

    public DiagramNode(String diagramType) {
        super();
        m_diagramType = diagramType;
    }

    public String getDiagramType() {
        return m_diagramType;
    }
}
