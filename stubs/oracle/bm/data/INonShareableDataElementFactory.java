// Stand-in for the modeler host's oracle.bm.data.INonShareableDataElementFactory: creates, copies
// and converts the data elements of one element type.
package oracle.bm.data;

import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.meta.MetaElement;

public interface INonShareableDataElementFactory {
    boolean isShareable();

    /** A new element with the id, adapting the context object (null for a new one). */
    DataElement createDataElement(IProjectCache cache, CID id, Object context);

    DataElement copyDataElement(IDataElementManager manager, DataElement element, DataElement parent);

    DataElement convertDataElement(IDataElementManager manager, IDataElementView view, DataElement old,
                                   MetaElement newType);
}
