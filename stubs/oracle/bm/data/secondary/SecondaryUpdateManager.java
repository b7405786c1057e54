// Stand-in for the modeler host's oracle.bm.data.secondary.SecondaryUpdateManager: the secondary
// update fetcher of each metamodel, and the dispatch of a committed change to the update of its
// element's type.
package oracle.bm.data.secondary;

import java.util.HashMap;
import java.util.Map;

import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.transaction.Transaction;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaModel;
import oracle.bm.meta.MetaModelHandle;

public class SecondaryUpdateManager {
    private static final SecondaryUpdateManager s_instance = new SecondaryUpdateManager();

    private final Map<MetaModel, ReflectiveSecondaryUpdateFetcher> m_fetchers =
        new HashMap<MetaModel, ReflectiveSecondaryUpdateFetcher>();

    public static SecondaryUpdateManager getInstance() {
        return s_instance;
    }

    public synchronized void register(MetaModelHandle handle, ReflectiveSecondaryUpdateFetcher fetcher) {
        m_fetchers.put(handle.getModel(), fetcher);
    }

    public synchronized ReflectiveSecondaryUpdateFetcher getFetcher(MetaModel model) {
        return m_fetchers.get(model);
    }

    /** Hands a change of the kind (Transaction.CREATE, ...) to the update of its element's type. */
    public void fire(IDataElementManager manager, int kind, ISecondaryEvent event) throws Exception {
        MetaElement type = event.getElement().getMetaType();
        if (type == null) {
            return;
        }
        ReflectiveSecondaryUpdateFetcher f = getFetcher(type.getModel());
        ISecondaryUpdate update = f != null ? f.getSecondaryUpdate(type) : null;
        if (update == null) {
            return;
        }
        switch (kind) {
        case Transaction.CREATE:
            update.onCreate(manager, event);
            break;
        case Transaction.UPDATE:
            update.onUpdate(manager, event);
            break;
        case Transaction.STRUCTURE:
            update.onStructure(manager, event);
            break;
        default:
            update.onDelete(manager, event);
            break;
        }
    }
}
