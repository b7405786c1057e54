// Stand-in for the modeler host's oracle.bm.typemodel.shape.TMContainer: the shape of a package: a
// node holding the shapes of what the package holds.
package oracle.bm.typemodel.shape;

import oracle.bm.data.ElementReference;
import oracle.bm.diagrammer.shape.BaseShape;

public class TMContainer extends BaseShape {
    public TMContainer(ElementReference primary) {
        super(primary);
    }
}
