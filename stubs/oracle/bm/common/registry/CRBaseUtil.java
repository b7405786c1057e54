// Stand-in for the modeler host's oracle.bm.common.registry.CRBaseUtil: helpers for the diagram
// registry entries of the common modeler.
package oracle.bm.common.registry;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.diagrammer.Diagram;

public final class CRBaseUtil {
    private CRBaseUtil() {
    }

    /** The element (a package) the diagram belongs to, or null when it has none. */
    public static DataElement getContainer(IDataElementManager mgr, Object diagram) {
        if (!(diagram instanceof Diagram)) {
            return null;
        }
        CID id = ((Diagram)diagram).getContainerId();
        return id != null ? mgr.getDataElementById(id) : null;
    }
}
