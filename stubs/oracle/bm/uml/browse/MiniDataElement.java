// Stand-in for the modeler host's oracle.bm.uml.browse.MiniDataElement: a light entry of the type
// browser that stands for a model element, which is fetched (or built) only when chosen.
package oracle.bm.uml.browse;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.meta.MetaElement;

public interface MiniDataElement {
    String getDisplayName();

    String getFullName();

    MetaElement getType();

    CID fetchId() throws UnresolvedElementException;

    DataElement fetchDataElement() throws UnresolvedElementException;
}
