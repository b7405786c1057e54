// Stand-in for the modeler host's oracle.bm.diagrammer.redact.Redactor: turns the text a user types
// on a shape into changes of its model element, and the element back into that text.
package oracle.bm.diagrammer.redact;

import oracle.bm.data.DataElement;

public interface Redactor {
    /** The text shown for the element. */
    String getText(DataElement element) throws Exception;

    /** Applies the typed text to the element; returns the element changed or created. */
    DataElement setText(DataElement element, String text) throws Exception;
}
