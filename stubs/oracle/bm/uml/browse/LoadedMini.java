// Stand-in for the modeler host's oracle.bm.uml.browse.LoadedMini: a browser entry for an element
// already in the cache; its children are the elements that point at it through a reference.
package oracle.bm.uml.browse;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.PackageUtil;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaReference;
import oracle.bm.uml.metamodel.MMModelElement;

public class LoadedMini extends ModelElementMini {
    private final DataElement m_element;

    public LoadedMini(IModelerProjectContext context, DataElement element) {
        super(context);
        m_element = element;
    }

    public String getDisplayName() {
        Object name = m_element.getProperty(MMModelElement.NAME);
        return name != null ? name.toString() : "";
    }

    public String getFullName() {
        return PackageUtil.getFullPath(getCache(), m_element, ".$");
    }

    public MetaElement getType() {
        return m_element.getMetaType();
    }

    public CID fetchId() {
        return m_element.getId();
    }

    public DataElement fetchDataElement() {
        return m_element;
    }

    /** Entries for the elements of the type (or a subtype) that point at this one through the reference. */
    public List fetchReferencingElements(MetaReference reference, MetaElement type) {
        List result = new ArrayList();
        for (Object o : getCache().getReferencingElements(m_element, reference)) {
            DataElement de = (DataElement)o;
            if (type == null || de.getMetaType().isTypeOf(type)) {
                result.add(new LoadedMini(getProjectContext(), de));
            }
        }
        return result;
    }
}
