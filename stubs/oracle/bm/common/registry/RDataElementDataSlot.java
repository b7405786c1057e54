// Stand-in for the modeler host's oracle.bm.common.registry.RDataElementDataSlot: the registry
// entry of a row of a list shape that stands for a model element (an attribute of a class, say).
package oracle.bm.common.registry;

import oracle.bm.diagrammer.DiagramElement;
import oracle.bm.diagrammer.DiagramView;
import oracle.bm.diagrammer.redact.Redactor;
import oracle.bm.diagrammer.util.ShapeSet;

public class RDataElementDataSlot {
    public RDataElementDataSlot() {
    }

    /** The answer the diagram proposes: whether the row may go. */
    public boolean isRemovableFromContext(ShapeSet shapes, DiagramElement element, boolean removable) {
        return removable;
    }

    /** The redactor for typing the row's text; null when the row cannot be edited in place. */
    public Redactor getRedactor(DiagramView view, String stateName, String viewMetaType) {
        return null;
    }
}
