// Stand-in for the modeler host's oracle.bm.typemodel.registry.RPackage: the registry entry of a
// package node.
package oracle.bm.typemodel.registry;

import oracle.bm.diagrammer.registry.RBaseNode;

public class RPackage extends RBaseNode {
    public RPackage(Class shapeClass, String elementType) {
        super(shapeClass, elementType, null);
    }

    public Object[] getShapeStates(Object context) {
        return new Object[] { "normal", "expanded", "iconic" };
    }
}
