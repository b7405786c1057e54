// Stand-in for the modeler host's plain data element: an element of a type that has no factory of
// its own, with its properties kept in a map. Also used for the snapshot of an element's state.
package oracle.bm.data.cacheimpl;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaProperty;
import oracle.bm.meta.MetaReference;
import oracle.bm.uml.metamodel.MMModelElement;

public class BasicDataElement extends AbstractAdaptor {
    private final Map<Object, Object> m_values = new LinkedHashMap<Object, Object>();

    public BasicDataElement(IDataElementView cache, MetaElement type, CID id) {
        super(cache);
        m_metaElement = type;
        _defaultProperties(type, id);
    }

    /**
     * A detached copy of the element's current values of its plain properties (references are
     * left out, since reading one may make the cache resolve elements), or null for null.
     */
    public static DataElement snapshot(DataElement element) {
        if (element == null) {
            return null;
        }
        BasicDataElement copy = new BasicDataElement(element.getMetaType());
        if (element.getMetaType() != null) {
            for (MetaProperty p : element.getMetaType().getProperties()) {
                if (p instanceof MetaReference) {
                    continue;
                }
                try {
                    copy.m_values.put(p, element.getProperty(p));
                } catch (RuntimeException e) {
                    // a property the element cannot read in its present state stays unset in the copy
                    copy.m_values.remove(p);
                }
            }
        }
        return copy;
    }

    private BasicDataElement(MetaElement type) {
        super();
        m_metaElement = type;
    }

    protected Object _getProperty(MetaProperty property) {
        return m_values.get(property);
    }

    protected void _setProperty(MetaProperty property, Object value) {
        if (value == null) {
            m_values.remove(property);
        } else {
            m_values.put(property, value);
        }
    }

    /** A plain element adapts nothing. */
    public Object getContext() {
        return null;
    }

    /** A plain element is kept only in its cache, so it accepts every change. */
    public void testCommit(int opcode) {
    }

    public void onCreate() {
    }

    public void onUpdate() {
    }

    public void onStructure() {
    }

    public void onDelete() {
    }

    public void onCascadeDelete() {
    }

    public void copyForMove(Object source) {
        BasicDataElement other = (BasicDataElement)source;
        copyBase(other);
        m_values.clear();
        m_values.putAll(other.m_values);
    }

    /** Takes the property values of another element, keeping this element's own id. */
    public void copyValuesFrom(DataElement source) {
        Object id = m_values.get(MMModelElement.ID);
        if (source.getMetaType() != null) {
            for (MetaProperty p : source.getMetaType().getProperties()) {
                if (p != MMModelElement.ID) {
                    _setProperty(p, source.getProperty(p));
                }
            }
        }
        m_values.put(MMModelElement.ID, id);
    }
}
