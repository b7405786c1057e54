// Stand-in for the modeler host's oracle.bm.diagrammer.DiagramElementContainer: a diagram element
// that holds others.
package oracle.bm.diagrammer;

import java.util.List;

public interface DiagramElementContainer extends DiagramElement {
    /** The element holding this one, or null at the top of the diagram. */
    DiagramElement getParentDiagramElement();

    /** The elements held. */
    List getChildElements();
}
