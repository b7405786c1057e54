// Stand-in for the modeler host's oracle.bm.data.ElementReference: a reference to a model element
// by id, resolved through the cache of an application context.
package oracle.bm.data;

import oracle.bm.common.CmnAppContext;
import oracle.bm.data.unresolvable.IUnresolvedElementManager;
import oracle.bm.diagrammer.AppContext;

public class ElementReference {
    private final CID m_id;

    public ElementReference(CID id) {
        if (id == null) {
            throw new IllegalArgumentException("An element reference needs an id");
        }
        m_id = id;
    }

    public CID getId() {
        return m_id;
    }

    /** The name of the referenced element's type. */
    public String getType() {
        return m_id.getType();
    }

    public Object getElementReferenced(AppContext context) throws UnresolvedElementException {
        return getElementReferenced(context, null);
    }

    /**
     * The element from the context's cache. When it cannot be resolved it is noted with the
     * unresolved-element manager, if one is given, and UnresolvedElementException is thrown.
     */
    public Object getElementReferenced(AppContext context, IUnresolvedElementManager unresolved)
        throws UnresolvedElementException {
        if (!(context instanceof CmnAppContext)) {
            throw new IllegalArgumentException("The context has no modeler cache");
        }
        try {
            return ((CmnAppContext)context).getModelerCache().getDataElementById(m_id);
        } catch (UnresolvedElementException e) {
            if (unresolved != null) {
                unresolved.addUnresolved(m_id);
            }
            throw e;
        }
    }

    public boolean equals(Object o) {
        return o instanceof ElementReference && ((ElementReference)o).m_id.equals(m_id);
    }

    public int hashCode() {
        return m_id.hashCode();
    }

    public String toString() {
        return m_id.toString();
    }
}
