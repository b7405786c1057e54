// Stand-in for the modeler host's oracle.bm.diagrammer.DiagramElement: something shown on a
// diagram, standing for a model element.
package oracle.bm.diagrammer;

import oracle.bm.data.ElementReference;

public interface DiagramElement {
    Diagram getDiagram();

    /** The model element it stands for. */
    ElementReference getPrimaryElement();
}
