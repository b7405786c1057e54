// Stand-in for the modeler host's oracle.bm.diagrammer.util.ShapeSet: a set of shapes an operation
// (remove, copy, layout) works on.
package oracle.bm.diagrammer.util;

import java.util.List;

public interface ShapeSet {
    List getShapes();

    boolean contains(Object shape);
}
