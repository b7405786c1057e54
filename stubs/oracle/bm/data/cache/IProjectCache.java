// Stand-in for the modeler host's oracle.bm.data.cache.IProjectCache: the model cache of one
// project, with its transactions and the external resolvers and name services given to it.
package oracle.bm.data.cache;

import java.util.List;

import oracle.bm.data.DataElement;
import oracle.bm.meta.MetaElement;

public interface IProjectCache extends IDataElementManager {
    void openTransaction();

    void openTransactionAsEventGroup();

    void closeTransaction();

    void abortTransaction();

    boolean hasDeferredTransaction();

    void addExternalResolver(IExternalResolver resolver);

    void addExternalNameService(IExternalNameService service);

    /** Whether a name is free for a new element of the type under the parent. */
    boolean isUniqueName(DataElement parent, MetaElement type, String name);

    /** Every element the cache holds. */
    List getDataElements();
}
