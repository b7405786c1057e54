// Stand-in for the modeler host's oracle.bm.diagrammer.util.BaseShapeSet: a shape set kept in
// insertion order.
package oracle.bm.diagrammer.util;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.diagrammer.shape.DiagramShape;

public class BaseShapeSet implements ShapeSet {
    private final List<DiagramShape> m_shapes = new ArrayList<DiagramShape>();

    public BaseShapeSet() {
    }

    public void add(DiagramShape shape) {
        if (!m_shapes.contains(shape)) {
            m_shapes.add(shape);
        }
    }

    public List getShapes() {
        return new ArrayList<DiagramShape>(m_shapes);
    }

    public boolean contains(Object shape) {
        return m_shapes.contains(shape);
    }

    public int size() {
        return m_shapes.size();
    }
}
