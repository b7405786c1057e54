// Stand-in for the modeler host's oracle.bm.data.element.ElementFactory: the data element factory
// provider of each metamodel; elements of a type without a factory are plain map-backed elements.
package oracle.bm.data.element;

import java.util.HashMap;
import java.util.Map;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.INonShareableDataElementFactory;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.cacheimpl.BasicDataElement;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaModel;
import oracle.bm.meta.MetaModelHandle;

public class ElementFactory {
    private static final ElementFactory s_instance = new ElementFactory();

    private final Map<MetaModel, ReflectiveDataElementFactoryProvider> m_providers =
        new HashMap<MetaModel, ReflectiveDataElementFactoryProvider>();

    public static ElementFactory getInstance() {
        return s_instance;
    }

    public synchronized void registerDataElementFactoryProvider(MetaModelHandle handle,
                                                                ReflectiveDataElementFactoryProvider provider) {
        m_providers.put(handle.getModel(), provider);
    }

    /** The factory registered for the type, or null. */
    public INonShareableDataElementFactory getFactory(MetaElement type) {
        ReflectiveDataElementFactoryProvider p;
        synchronized (this) {
            p = type != null ? m_providers.get(type.getModel()) : null;
        }
        return p != null ? p.getFactory(type) : null;
    }

    /** A new element of the type with the id, adapting the context object (null for a new one). */
    public DataElement createDataElement(IProjectCache cache, MetaElement type, CID id, Object context) {
        INonShareableDataElementFactory f = getFactory(type);
        if (f != null) {
            return f.createDataElement(cache, id, context);
        }
        return new BasicDataElement(cache, type, id);
    }
}
