// Stand-in for the modeler host's oracle.bm.diagrammer.shape.DiagramNode: a shape that is a node
// of the diagram (not an edge) and can hold other shapes.
package oracle.bm.diagrammer.shape;

import oracle.bm.diagrammer.DiagramElementContainer;

public interface DiagramNode extends DiagramShape, DiagramElementContainer {
}
