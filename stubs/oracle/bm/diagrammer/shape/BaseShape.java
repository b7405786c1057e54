// Stand-in for the modeler host's base of node shapes: the model element a node stands for, its
// diagram, place, state ("normal", "expanded", "iconic"), compartments (list shapes by name) and
// the shapes it holds.
package oracle.bm.diagrammer.shape;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.bm.data.ElementReference;
import oracle.bm.diagrammer.Diagram;
import oracle.bm.diagrammer.DiagramElement;

public class BaseShape implements DiagramNode {
    private final ElementReference m_primary;
    private final Map<String, ListShape> m_compartments = new LinkedHashMap<String, ListShape>();
    private final List<DiagramElement> m_children = new ArrayList<DiagramElement>();
    private Diagram m_diagram;
    private DiagramElement m_parent;
    private Point2D.Float m_location;
    private String m_nodeState = "normal";

    public BaseShape(ElementReference primary) {
        m_primary = primary;
    }

    public ElementReference getPrimaryElement() {
        return m_primary;
    }

    public Diagram getDiagram() {
        return m_diagram;
    }

    public void setDiagram(Diagram diagram) {
        m_diagram = diagram;
    }

    public DiagramElement getParentDiagramElement() {
        return m_parent;
    }

    public void setParentDiagramElement(DiagramElement parent) {
        m_parent = parent;
    }

    public synchronized List getChildElements() {
        return new ArrayList<DiagramElement>(m_children);
    }

    public synchronized void addChildElement(DiagramElement child) {
        if (!m_children.contains(child)) {
            m_children.add(child);
        }
    }

    public synchronized void removeChildElement(DiagramElement child) {
        m_children.remove(child);
    }

    public Point2D.Float getLocation() {
        return m_location;
    }

    public void setLocation(Point2D.Float location) {
        m_location = location;
    }

    public String getNodeState() {
        return m_nodeState;
    }

    public void setNodeState(String state) {
        m_nodeState = state;
    }

    /** The compartment of that name, made on first use. */
    public synchronized ListShape getShape(String name) {
        ListShape s = m_compartments.get(name);
        if (s == null) {
            s = new ListShape(name);
            m_compartments.put(name, s);
        }
        return s;
    }
}
