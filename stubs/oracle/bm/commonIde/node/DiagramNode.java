// Stand-in for the modeler host's oracle.bm.commonIde.node.DiagramNode: the IDE node of a diagram
// file of one diagram type. Opening the node (as its editor does) opens the diagram of its file in the
// active project.
package oracle.bm.commonIde.node;

import java.io.IOException;

import oracle.bm.addinUtil.DiagramAddInUtil;
import oracle.bm.commonIde.IDEModelerProjectContext;
import oracle.ide.Ide;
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

    protected void openImpl() {
        if (getURL() == null || Ide.getActiveProject() == null) {
            return;
        }
        try {
            DiagramAddInUtil.openDiagram(IDEModelerProjectContext.getContextFor(Ide.getActiveProject()), getURL());
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
