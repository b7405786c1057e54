// Stand-in for the modeler host's oracle.bm.data.transaction.Transaction: the changes made to a
// project cache between opening and closing a transaction, in order. Each change is an event for
// the secondary updates and an element for validation, carrying the element's state from before
// the change.
package oracle.bm.data.transaction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.bm.data.DataElement;
import oracle.bm.data.cacheimpl.BasicDataElement;
import oracle.bm.data.cacheimpl.IModelChangeSink;
import oracle.bm.data.secondary.ISecondaryEvent;
import oracle.bm.data.validation.IValidationElement;
import oracle.bm.meta.MetaReference;

public class Transaction implements IModelChangeSink {
    public static final int CREATE = 0;
    public static final int DELETE = 1;
    public static final int UPDATE = 2;
    public static final int STRUCTURE = 3;
    public static final int CASCADE_DELETE = 4;

    private final List<Change> m_changes = new ArrayList<Change>();
    private final Set<DataElement> m_modelerCreated = new HashSet<DataElement>();
    private final boolean m_eventGroup;

    public Transaction(boolean eventGroup) {
        m_eventGroup = eventGroup;
    }

    public boolean isEventGroup() {
        return m_eventGroup;
    }

    public synchronized void recordCreate(DataElement element, boolean adaptingExisting) {
        m_changes.add(new Change(CREATE, element, adaptingExisting));
    }

    public synchronized void recordUpdate(DataElement element, Object property) {
        Change c = findOpen(element, CREATE, UPDATE);
        if (c == null) {
            c = new Change(UPDATE, element, true);
            m_changes.add(c);
        }
        if (property != null) {
            c.m_properties.add(property);
        }
    }

    public synchronized void recordDelete(DataElement element, boolean cascade) {
        Change created = findOpen(element, CREATE, CREATE);
        if (created != null) {
            m_changes.remove(created);
        }
        Change updated = findOpen(element, UPDATE, UPDATE);
        if (updated != null) {
            m_changes.remove(updated);
        }
        if (created == null) {
            m_changes.add(new Change(cascade ? CASCADE_DELETE : DELETE, element, true));
        } else {
            created.m_discarded = true;
            m_changes.add(created);
        }
    }

    public synchronized void addStructure(DataElement element, MetaReference reference) {
        Change c = findOpen(element, STRUCTURE, STRUCTURE);
        if (c == null) {
            c = new Change(STRUCTURE, element, true);
            m_changes.add(c);
        }
        if (reference != null) {
            c.m_properties.add(reference);
        }
    }

    public synchronized void markModelerCreated(DataElement element) {
        m_modelerCreated.add(element);
    }

    public synchronized boolean isModelerCreated(DataElement element) {
        return m_modelerCreated.contains(element);
    }

    public synchronized boolean isDeleted(DataElement element) {
        for (Change c : m_changes) {
            if (c.m_element == element && (c.m_kind == DELETE || c.m_kind == CASCADE_DELETE || c.m_discarded)) {
                return true;
            }
        }
        return false;
    }

    /** The next change not yet handed out by this method, or null. */
    public synchronized Change nextUnprocessed() {
        for (Change c : m_changes) {
            if (!c.m_processed) {
                c.m_processed = true;
                return c;
            }
        }
        return null;
    }

    public synchronized List<Change> getChanges() {
        return new ArrayList<Change>(m_changes);
    }

    /** The elements created in this transaction and not deleted again. */
    public synchronized List<DataElement> getCreatedElements() {
        List<DataElement> result = new ArrayList<DataElement>();
        for (Change c : m_changes) {
            if (c.m_kind == CREATE) {
                result.add(c.m_element);
            }
        }
        return result;
    }

    private Change findOpen(DataElement element, int kind1, int kind2) {
        for (Change c : m_changes) {
            if (!c.m_processed && c.m_element == element && !c.m_discarded
                && (c.m_kind == kind1 || c.m_kind == kind2)) {
                return c;
            }
        }
        return null;
    }

    /** One change: its kind (CREATE, DELETE, ...), the element and the properties it touched. */
    public static class Change implements ISecondaryEvent, IValidationElement {
        private final int m_kind;
        private final DataElement m_element;
        private final boolean m_adaptingExisting;
        private final DataElement m_previous;
        private final Set<Object> m_properties = new LinkedHashSet<Object>();
        private boolean m_processed;
        private boolean m_discarded;

        Change(int kind, DataElement element, boolean adaptingExisting) {
            m_kind = kind;
            m_element = element;
            m_adaptingExisting = adaptingExisting;
            m_previous = BasicDataElement.snapshot(element);
        }

        public int getKind() {
            return m_kind;
        }

        /** True for an element created and deleted again within the transaction. */
        public boolean isDiscarded() {
            return m_discarded;
        }

        public DataElement getElement() {
            return m_element;
        }

        public DataElement getPrevElt() {
            return m_previous;
        }

        public boolean isAdaptingExistingObject() {
            return m_adaptingExisting;
        }

        public Collection getChangedProperties() {
            return new ArrayList<Object>(m_properties);
        }
    }
}
