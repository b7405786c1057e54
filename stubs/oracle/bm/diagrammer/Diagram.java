// Stand-in for the modeler host's oracle.bm.diagrammer.Diagram: a diagram: the shapes on it, the
// package it belongs to and the application context it runs in.
package oracle.bm.diagrammer;

import java.awt.geom.Point2D;
import java.net.URL;
import java.util.List;

import oracle.bm.data.CID;
import oracle.bm.diagrammer.shape.DiagramShape;
import oracle.bm.diagrammer.util.BaseShapeSet;

public interface Diagram {
    AppContext getApplicationContext();

    URL getURL();

    /** The id of the package the diagram belongs to, or null. */
    CID getContainerId();

    /** The shapes on the diagram, in the order they were added. */
    List getShapes();

    void addShape(DiagramShape shape);

    void removeShape(DiagramShape shape);

    /** Places the shapes of the set in rows, starting at the origin. */
    void doAutoLayout(BaseShapeSet shapes, Point2D.Float origin);
}
