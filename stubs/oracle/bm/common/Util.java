// Stand-in for the modeler host's oracle.bm.common.Util: makes element references.
package oracle.bm.common;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.ElementReference;

public final class Util {
    private Util() {
    }

    /** A reference to a data element or to the element with an id. */
    public static ElementReference makeER(Object elementOrId) {
        if (elementOrId instanceof DataElement) {
            return new ElementReference(((DataElement)elementOrId).getId());
        }
        if (elementOrId instanceof CID) {
            return new ElementReference((CID)elementOrId);
        }
        throw new IllegalArgumentException("Neither an element nor an id: " + elementOrId);
    }
}
