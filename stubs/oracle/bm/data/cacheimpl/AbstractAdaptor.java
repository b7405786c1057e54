// Stand-in for the modeler host's oracle.bm.data.cacheimpl.AbstractAdaptor: the base of a data
// element that adapts an object kept elsewhere. Subclasses read and write properties in
// _getProperty/_setProperty; the cache calls testCommit and the on* methods when a transaction
// commits, and onDiscard when the element leaves the cache. Messages gathered while changing the
// element (m_valMessages) are reported when the transaction commits.
package oracle.bm.data.cacheimpl;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.transaction.ITransactionManager;
import oracle.bm.data.transaction.Transaction;
import oracle.bm.data.validation.ValidationMessage;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaNumber;
import oracle.bm.meta.MetaProperty;
import oracle.bm.meta.MetaReference;
import oracle.bm.uml.metamodel.MMModelElement;

public abstract class AbstractAdaptor implements DataElement {
    /** Validation messages gathered since the last commit; created on first use. */
    protected List m_valMessages;
    protected MetaElement m_metaElement;
    protected IDataElementView m_cache;
    private boolean m_discarded;

    public AbstractAdaptor() {
    }

    public AbstractAdaptor(IDataElementView cache) {
        m_cache = cache;
    }

    /** The id also gives the element's type. */
    public AbstractAdaptor(IDataElementView cache, CID id) {
        m_cache = cache;
        if (id != null) {
            m_metaElement = id.getMetaType();
        }
    }

    protected abstract Object _getProperty(MetaProperty property);

    protected abstract void _setProperty(MetaProperty property, Object value);

    /** The adapted object. */
    public abstract Object getContext();

    /** Checks a change before commit; opcode 0 create, 1 delete, 2 update, 3 structure, 4 cascade delete. */
    public abstract void testCommit(int opcode) throws Exception;

    public abstract void onCreate() throws Exception;

    public abstract void onUpdate() throws Exception;

    public abstract void onStructure() throws Exception;

    public abstract void onDelete() throws Exception;

    public abstract void onCascadeDelete() throws Exception;

    /** Called when the element leaves its cache. */
    public void onDiscard() {
        m_discarded = true;
    }

    public boolean isDiscarded() {
        return m_discarded;
    }

    public CID getId() {
        return (CID)getProperty(MMModelElement.ID);
    }

    public MetaElement getMetaType() {
        return m_metaElement;
    }

    public String getType() {
        return m_metaElement != null ? m_metaElement.getName() : null;
    }

    public Object getProperty(Object property) {
        return _getProperty((MetaProperty)property);
    }

    /** Sets the property, noting the change in the cache's open transaction. */
    public void setProperty(Object property, Object value) {
        Transaction tx = activeTransaction();
        if (tx != null && m_cache instanceof IProjectCache && ((IProjectCache)m_cache).getDataElements().contains(this)) {
            tx.recordUpdate(this, property);
        }
        _setProperty((MetaProperty)property, value);
    }

    public IDataElementManager getCacheManager() {
        return m_cache instanceof IDataElementManager ? (IDataElementManager)m_cache : null;
    }

    public IProjectCache getCacheUser() {
        return m_cache instanceof IProjectCache ? (IProjectCache)m_cache : null;
    }

    /** Takes over the type and cache of another adaptor. */
    public void copyBase(AbstractAdaptor other) {
        m_metaElement = other.m_metaElement;
        m_cache = other.m_cache;
    }

    /** Gives a new element its id (a new one when null) and the defaults of the properties not set. */
    protected void _defaultProperties(Object metaElement, CID id) {
        if (metaElement instanceof MetaElement && m_metaElement == null) {
            m_metaElement = (MetaElement)metaElement;
        }
        MetaElement type = metaElement instanceof MetaElement ? (MetaElement)metaElement : m_metaElement;
        if (type == null) {
            throw new IllegalStateException("The element has no type");
        }
        _setProperty(MMModelElement.ID, id != null ? id : CID.create(type));
        _defaultDefProps(type);
    }

    /** Sets the default value of each property of the type that is still unset. */
    protected void _defaultDefProps(Object metaElement) {
        MetaElement type = metaElement instanceof MetaElement ? (MetaElement)metaElement : m_metaElement;
        if (type == null) {
            return;
        }
        for (MetaProperty p : type.getProperties()) {
            if (p == MMModelElement.ID || p instanceof MetaReference || p.getDefaultValue() == null) {
                continue;
            }
            if (_getProperty(p) == null) {
                _setProperty(p, p.getDefaultValue());
            }
        }
    }

    /** Turns a stored string back into a value of the property's kind; null gives the default. */
    protected Object convertPropertyValue(MetaProperty property, String text) {
        if (text == null) {
            return property.getDefaultValue();
        }
        if (property instanceof MetaNumber) {
            return Integer.valueOf(text.trim());
        }
        if (property instanceof MetaReference) {
            return CID.createFromString(text);
        }
        return text;
    }

    public void addValidationMessage(ValidationMessage message) {
        if (m_valMessages == null) {
            m_valMessages = new ArrayList(1);
        }
        m_valMessages.add(message);
    }

    /** Notes a reference that could not be resolved as a validation message on the property. */
    protected void flagValidationException(Object property, UnresolvedElementException e) {
        List affected = new ArrayList(1);
        affected.add(this);
        ValidationMessage vm = new ValidationMessage(this, affected, (MetaProperty)property, "UnresolvedReference");
        vm.setErrorMessageText(e.getMessage() != null ? e.getMessage()
                                                       : "Unresolved reference " + property);
        addValidationMessage(vm);
    }

    /** The messages gathered since the last call, which clears them. */
    public List takeValidationMessages() {
        List messages = m_valMessages != null ? m_valMessages : new ArrayList(0);
        m_valMessages = null;
        return messages;
    }

    /** Marks the element as created by the modeler (not adapted) in the open transaction. */
    public void setModelerCreated() {
        Transaction tx = activeTransaction();
        if (tx != null) {
            tx.markModelerCreated(this);
        }
    }

    public boolean isModelerCreated(Transaction tx) {
        return tx != null && tx.isModelerCreated(this);
    }

    private Transaction activeTransaction() {
        IDataElementManager mgr = getCacheManager();
        if (mgr == null) {
            return null;
        }
        ITransactionManager tm = mgr.getTransactionManager();
        return tm != null && tm.hasTransaction() ? tm.getActiveTransaction() : null;
    }
}
