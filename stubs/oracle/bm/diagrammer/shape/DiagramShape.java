// Stand-in for the modeler host's oracle.bm.diagrammer.shape.DiagramShape: a shape placed on a
// diagram.
package oracle.bm.diagrammer.shape;

import java.awt.geom.Point2D;

import oracle.bm.diagrammer.DiagramElement;

public interface DiagramShape extends DiagramElement {
    /** The top-left corner of the shape, or null before it is placed. */
    Point2D.Float getLocation();

    void setLocation(Point2D.Float location);
}
