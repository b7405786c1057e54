// Stand-in for the modeler host's oracle.bm.data.cache.IDataElementManager: changes to the
// elements of a project cache; they need an open transaction.
package oracle.bm.data.cache;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.transaction.ITransactionManager;
import oracle.bm.data.unresolvable.IUnresolvedElementManager;
import oracle.bm.meta.MetaElement;

public interface IDataElementManager extends IDataElementView {
    ITransactionManager getTransactionManager();

    IModelerProjectContext getModelerProjectContext();

    DataElement createDataElement(MetaElement type);

    /** A new element of the type adapting the context object; an element already adapted is returned as held. */
    DataElement createDataElement(MetaElement type, Object context);

    void deleteDataElement(DataElement element);

    /** Copies the element (and what it owns) under the parent. */
    void copyDataElement(DataElement element, DataElement parent);

    /**
     * The element of the type (or a subtype) whose full name, built with the separator characters,
     * is the given one; asks the external resolvers when the cache does not hold it. Null when
     * nothing matches.
     */
    DataElement findDataElementByName(Object type, String fullName, String separators) throws UnresolvedElementException;

    /** As above; a name that cannot be found is also noted with the unresolved-element manager. */
    DataElement findDataElementByName(Object type, String fullName, String separators,
                                      IUnresolvedElementManager unresolved) throws UnresolvedElementException;
}
