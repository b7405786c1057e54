// Stand-in for the modeler host's project cache: the model elements of one project, keyed by id,
// with nested transactions. Closing the outermost transaction commits it: each change is checked
// by its adaptor (testCommit), validated (ValidationManager and the adaptor's own messages), made
// persistent by its adaptor (onCreate, onUpdate, ...) and handed to the secondary updates, which
// may make further changes in the same commit. A failed check or validation aborts the
// transaction: elements it created leave the cache and a ValidationException is thrown.
package oracle.bm.data.cacheimpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.BMCache;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.INonShareableDataElementFactory;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.cache.IExternalNameService;
import oracle.bm.data.cache.IExternalResolver;
import oracle.bm.data.cache.IInternalContainerDescriptor;
import oracle.bm.data.cache.IInternalContainerProvider;
import oracle.bm.data.cache.IPersistenceBackDoor;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.cache.PackageUtil;
import oracle.bm.data.element.ElementFactory;
import oracle.bm.data.secondary.SecondaryUpdateManager;
import oracle.bm.data.transaction.ITransactionManager;
import oracle.bm.data.transaction.NoActiveTransactionException;
import oracle.bm.data.transaction.Transaction;
import oracle.bm.data.unresolvable.IUnresolvedElementManager;
import oracle.bm.data.validation.ValidationCallPoint;
import oracle.bm.data.validation.ValidationException;
import oracle.bm.data.validation.ValidationManager;
import oracle.bm.data.validation.ValidationMessage;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaReference;
import oracle.bm.meta.MetaReferenceList;
import oracle.bm.uml.metamodel.MMModelElement;

public class ProjectCache implements IProjectCache, IPersistenceBackDoor {
    private final IModelerProjectContext m_context;
    private final Map<CID, DataElement> m_elements = new LinkedHashMap<CID, DataElement>();
    private final List<IExternalResolver> m_resolvers = new ArrayList<IExternalResolver>();
    private final List<IExternalNameService> m_nameServices = new ArrayList<IExternalNameService>();
    private final TransactionManager m_transactions = new TransactionManager();

    /** A new cache for the project context; the cache life-cycle listeners are told of it. */
    public ProjectCache(IModelerProjectContext context) {
        m_context = context;
        BMCache.fireCacheCreated(this);
    }

    public IModelerProjectContext getModelerProjectContext() {
        return m_context;
    }

    public ITransactionManager getTransactionManager() {
        return m_transactions;
    }

    public void openTransaction() {
        m_transactions.openTransaction();
    }

    public void openTransactionAsEventGroup() {
        m_transactions.openTransactionAsEventGroup();
    }

    public void closeTransaction() {
        m_transactions.closeTransaction();
    }

    public void abortTransaction() {
        m_transactions.abortTransaction();
    }

    public boolean hasDeferredTransaction() {
        return m_transactions.hasDeferredTransaction();
    }

    public synchronized void addExternalResolver(IExternalResolver resolver) {
        m_resolvers.add(resolver);
    }

    public synchronized void addExternalNameService(IExternalNameService service) {
        m_nameServices.add(service);
    }

    public synchronized List getDataElements() {
        return new ArrayList<DataElement>(m_elements.values());
    }

    public boolean isUniqueName(DataElement parent, MetaElement type, String name) {
        for (IExternalNameService s : nameServices()) {
            int verdict = s.isUniqueName(m_context, parent, type, name);
            if (verdict == 1) {
                return true;
            }
            if (verdict == 2) {
                return false;
            }
        }
        if (parent == null) {
            return true;
        }
        for (Object o : getReferencingElements(parent, MMModelElement.NAMESPACE_REFERENCE)) {
            if (name != null && name.equals(((DataElement)o).getProperty(MMModelElement.NAME))) {
                return false;
            }
        }
        return true;
    }

    public synchronized DataElement getDataElementByIdNoLoad(CID id) {
        return id != null ? m_elements.get(id) : null;
    }

    public DataElement getDataElementById(CID id) throws UnresolvedElementException {
        if (id == null) {
            return null;
        }
        DataElement de = getDataElementByIdNoLoad(id);
        if (de != null) {
            return de;
        }
        for (IExternalResolver r : resolvers()) {
            de = r.resolveElement(m_context, 0, id);
            if (de != null) {
                synchronized (this) {
                    if (!m_elements.containsKey(id) && id.equals(de.getId())) {
                        m_elements.put(id, de);
                    }
                }
                return de;
            }
        }
        throw new UnresolvedElementException("Cannot resolve element " + id);
    }

    public List getReferencingElements(DataElement target, Object reference) {
        return getReferencingElements(target, reference, null);
    }

    public List getReferencingElements(DataElement target, Object reference, Object typeName) {
        List result = new ArrayList();
        CID id = target != null ? target.getId() : null;
        if (id == null) {
            return result;
        }
        Transaction tx = m_transactions.getActiveTransaction();
        for (Object o : getDataElements()) {
            DataElement de = (DataElement)o;
            MetaElement type = de.getMetaType();
            if (type == null || !type.hasProperty(reference) || (typeName != null && !isTypeNamed(type, typeName.toString()))) {
                continue;
            }
            if (tx != null && tx.isDeleted(de)) {
                continue;
            }
            Object value;
            try {
                value = de.getProperty(reference);
            } catch (RuntimeException e) {
                // an element that cannot read the reference in its present state does not point anywhere
                continue;
            }
            if (id.equals(value) || (value instanceof Collection && ((Collection)value).contains(id))) {
                result.add(de);
            }
        }
        return result;
    }

    public DataElement getReferencedElement(DataElement source, Object reference) throws UnresolvedElementException {
        Object value = source.getProperty(reference);
        return value instanceof CID ? getDataElementById((CID)value) : null;
    }

    public DataElement createDataElement(MetaElement type) {
        return createDataElement(type, null);
    }

    public DataElement createDataElement(MetaElement type, Object context) {
        Transaction tx = m_transactions.requireActive();
        CID newId = CID.create(type);
        DataElement de = ElementFactory.getInstance().createDataElement(this, type, newId, context);
        CID id = de.getId();
        if (id == null) {
            de.setProperty(MMModelElement.ID, newId);
            id = newId;
        }
        DataElement held;
        synchronized (this) {
            held = m_elements.get(id);
            if (held == null) {
                m_elements.put(id, de);
            }
        }
        if (held != null) {
            // the object was adapted before: the element already held stands for it
            if (held != de && de instanceof AbstractAdaptor) {
                ((AbstractAdaptor)de).onDiscard();
            }
            return held;
        }
        tx.recordCreate(de, context != null);
        if (context == null) {
            tx.markModelerCreated(de);
        }
        return de;
    }

    public void deleteDataElement(DataElement element) {
        delete(element, false);
    }

    private void delete(DataElement element, boolean cascade) {
        Transaction tx = m_transactions.requireActive();
        if (tx.isDeleted(element)) {
            return;
        }
        MetaReferenceList refs = element.getMetaType().getReferencesToMe();
        for (int i = 0; i < refs.size(); i++) {
            MetaReference r = refs.get(i);
            if (r.isComposite()) {
                for (Object child : getReferencingElements(element, r)) {
                    delete((DataElement)child, true);
                }
            }
        }
        tx.recordDelete(element, cascade);
    }

    public void copyDataElement(DataElement element, DataElement parent) {
        INonShareableDataElementFactory f = ElementFactory.getInstance().getFactory(element.getMetaType());
        if (f != null) {
            f.copyDataElement(this, element, parent);
            return;
        }
        MetaElement type = element.getMetaType();
        DataElement copy = createDataElement(type);
        if (copy instanceof BasicDataElement) {
            ((BasicDataElement)copy).copyValuesFrom(element);
        }
        if (parent != null) {
            if (!type.isPrimary() && type.getOwningReference() != null) {
                copy.setProperty(type.getOwningReference(), parent.getId());
            } else {
                copy.setProperty(MMModelElement.NAMESPACE_REFERENCE, parent.getId());
            }
        }
        MetaReferenceList refs = type.getReferencesToMe();
        for (int i = 0; i < refs.size(); i++) {
            if (refs.get(i).isComposite()) {
                for (Object child : getReferencingElements(element, refs.get(i))) {
                    copyDataElement((DataElement)child, copy);
                }
            }
        }
    }

    public DataElement findDataElementByName(Object type, String fullName, String separators) {
        return findDataElementByName(type, fullName, separators, null);
    }

    public DataElement findDataElementByName(Object type, String fullName, String separators,
                                             IUnresolvedElementManager unresolved) {
        MetaElement t = (MetaElement)type;
        for (Object o : getDataElements()) {
            DataElement de = (DataElement)o;
            if (de.getMetaType() != null && de.getMetaType().isTypeOf(t)) {
                try {
                    if (fullName.equals(PackageUtil.getFullPath(this, de, separators))) {
                        return de;
                    }
                } catch (RuntimeException e) {
                    // an element whose name cannot be read now is not the one asked for
                    continue;
                }
            }
        }
        MetaElement[] path = containerTypes();
        for (IExternalResolver r : resolvers()) {
            CID id = r.resolveElement(m_context, t, path, 0, fullName, separators);
            if (id != null) {
                return getDataElementById(id);
            }
        }
        if (unresolved != null) {
            unresolved.addUnresolved(fullName);
        }
        return null;
    }

    public void silentDeleteDataElement(DataElement element) {
        discard(element);
    }

    public void flushAdaptor(DataElement element, boolean forget) {
        discard(element);
    }

    private void discard(DataElement element) {
        synchronized (this) {
            m_elements.values().remove(element);
        }
        if (element instanceof AbstractAdaptor) {
            ((AbstractAdaptor)element).onDiscard();
        }
    }

    private synchronized List<IExternalResolver> resolvers() {
        return new ArrayList<IExternalResolver>(m_resolvers);
    }

    private synchronized List<IExternalNameService> nameServices() {
        return new ArrayList<IExternalNameService>(m_nameServices);
    }

    private static MetaElement[] containerTypes() {
        List<MetaElement> types = new ArrayList<MetaElement>();
        for (IInternalContainerProvider p : BMCache.getInternalContainerProviders()) {
            IInternalContainerDescriptor d = p.getDescriptor();
            if (d != null && d.getContainerType() != null) {
                types.add(d.getContainerType());
            }
        }
        return types.toArray(new MetaElement[types.size()]);
    }

    private static boolean isTypeNamed(MetaElement type, String name) {
        if (type.getName().equals(name)) {
            return true;
        }
        for (MetaElement s : type.getSupertypes()) {
            if (isTypeNamed(s, name)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the commit of a closed outermost transaction; aborts it when a check fails. */
    private void commit(Transaction tx) {
        try {
            for (Transaction.Change c = tx.nextUnprocessed(); c != null; c = tx.nextUnprocessed()) {
                process(c);
            }
        } catch (RuntimeException e) {
            rollback(tx);
            throw e;
        } catch (Exception e) {
            rollback(tx);
            List messages = new ArrayList(1);
            ValidationMessage vm = new ValidationMessage(null, new ArrayList(0), null, "CommitFailed");
            vm.setErrorMessageText(e.getMessage() != null ? e.getMessage() : e.toString());
            messages.add(vm);
            throw new ValidationException(messages);
        }
    }

    private void process(Transaction.Change c) throws Exception {
        DataElement de = c.getElement();
        AbstractAdaptor adaptor = de instanceof AbstractAdaptor ? (AbstractAdaptor)de : null;
        if (c.isDiscarded()) {
            discard(de);
            return;
        }
        int kind = c.getKind();
        if (adaptor != null) {
            adaptor.testCommit(kind);
        }
        boolean deleting = kind == Transaction.DELETE || kind == Transaction.CASCADE_DELETE;
        if (!deleting) {
            List messages = ValidationManager.getInstance().validate(m_context, c, owners(de), new ArrayList(0),
                                                                     ValidationCallPoint.COMMIT);
            List all = new ArrayList();
            if (messages != null) {
                all.addAll(messages);
            }
            if (adaptor != null) {
                all.addAll(adaptor.takeValidationMessages());
            }
            if (!all.isEmpty()) {
                throw new ValidationException(all);
            }
        }
        if (adaptor != null) {
            switch (kind) {
            case Transaction.CREATE:
                adaptor.onCreate();
                break;
            case Transaction.UPDATE:
                adaptor.onUpdate();
                break;
            case Transaction.STRUCTURE:
                adaptor.onStructure();
                break;
            case Transaction.DELETE:
                adaptor.onDelete();
                break;
            default:
                adaptor.onCascadeDelete();
                break;
            }
        }
        SecondaryUpdateManager.getInstance().fire(this, kind, c);
        if (deleting) {
            discard(de);
        }
    }

    private List owners(DataElement de) {
        List owners = new ArrayList(1);
        MetaElement type = de.getMetaType();
        Object ref = type == null ? null
                     : type.isPrimary() || type.getOwningReference() == null ? MMModelElement.NAMESPACE_REFERENCE
                     : type.getOwningReference();
        try {
            Object id = ref != null && type.hasProperty(ref) ? de.getProperty(ref) : null;
            DataElement owner = id instanceof CID ? getDataElementByIdNoLoad((CID)id) : null;
            if (owner != null) {
                owners.add(owner);
            }
        } catch (RuntimeException e) {
            // an owner that cannot be read is left out
            owners.clear();
        }
        return owners;
    }

    private void rollback(Transaction tx) {
        for (DataElement de : tx.getCreatedElements()) {
            discard(de);
        }
    }

    /** The transactions of this cache. */
    private class TransactionManager implements ITransactionManager {
        private Transaction m_active;
        private Transaction m_deferred;
        private int m_depth;
        private boolean m_committing;

        public synchronized Transaction openTransaction() {
            return open(false);
        }

        public synchronized void openTransactionAsEventGroup() {
            open(true);
        }

        private Transaction open(boolean eventGroup) {
            if (m_active == null) {
                if (m_deferred != null) {
                    m_active = m_deferred;
                    m_deferred = null;
                } else {
                    m_active = new Transaction(eventGroup);
                }
            }
            m_depth++;
            return m_active;
        }

        public void closeTransaction() {
            Transaction toCommit;
            synchronized (this) {
                if (m_active == null) {
                    throw new NoActiveTransactionException();
                }
                if (m_depth > 1 || m_committing) {
                    m_depth--;
                    return;
                }
                toCommit = m_active;
                m_committing = true;
            }
            try {
                commit(toCommit);
            } finally {
                synchronized (this) {
                    m_committing = false;
                    m_active = null;
                    m_depth = 0;
                }
            }
        }

        public void abortTransaction() {
            Transaction toAbort;
            synchronized (this) {
                if (m_active == null) {
                    throw new NoActiveTransactionException();
                }
                toAbort = m_active;
                m_active = null;
                m_depth = 0;
            }
            rollback(toAbort);
        }

        public synchronized void deferTransaction() {
            if (m_active == null) {
                throw new NoActiveTransactionException();
            }
            m_deferred = m_active;
            m_active = null;
            m_depth = 0;
        }

        public synchronized boolean hasTransaction() {
            return m_active != null;
        }

        public synchronized Transaction getActiveTransaction() {
            return m_active;
        }

        public synchronized boolean hasDeferredTransaction() {
            return m_deferred != null;
        }

        public synchronized Transaction getDeferredTransaction() {
            return m_deferred;
        }

        public synchronized boolean isCommitting() {
            return m_committing;
        }

        synchronized Transaction requireActive() {
            if (m_active == null) {
                throw new NoActiveTransactionException();
            }
            return m_active;
        }
    }
}
