// Stand-in for the modeler host's oracle.bm.data.cache.IDataElementView: read access to the
// elements of a project cache.
package oracle.bm.data.cache;

import java.util.List;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.UnresolvedElementException;

public interface IDataElementView {
    /** The element, resolved through the external resolvers when the cache does not hold it yet. */
    DataElement getDataElementById(CID id) throws UnresolvedElementException;

    /** The element when the cache holds it, else null. */
    DataElement getDataElementByIdNoLoad(CID id);

    /** The elements whose reference property holds the target's id. */
    List getReferencingElements(DataElement target, Object reference);

    /** As above, keeping only elements of the named type (or its subtypes). */
    List getReferencingElements(DataElement target, Object reference, Object typeName);

    /** The element the source's reference property points at, or null when it is not set. */
    DataElement getReferencedElement(DataElement source, Object reference) throws UnresolvedElementException;
}
