// Stand-in for the modeler host's oracle.bm.data.cache.IPersistenceBackDoor: changes to a cache
// that bypass transactions and secondary updates.
package oracle.bm.data.cache;

import oracle.bm.data.DataElement;

public interface IPersistenceBackDoor {
    /** Drops the element from the cache without a transaction. */
    void silentDeleteDataElement(DataElement element);

    /**
     * Drops the element's adaptor so the next lookup builds it again from its source; with
     * forget set, ids noted as unresolved for it are dropped too.
     */
    void flushAdaptor(DataElement element, boolean forget);
}
