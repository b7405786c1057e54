package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.objects.JboViewLinkUsage;

/**
 * <p>
 * A factory used by the <code>Bc4jCacheManager</code>
 * to obtain ViewLinkInstanceDataElements.</p>
 */
public class ViewLinkInstanceFactory extends AbstractBc4jFactory {
    /**
     * Default constructor.
     */
    public ViewLinkInstanceFactory() {
        super();
    }

    /**
     * <p>
     * Obtains (may be constructing) an instance of ViewLinkInstanceDataElement.</p>
     *
     * @param cache a handle to the Bc4jCache.
     * @param id the id of the requested <code>DataElement</code>.
     * @param param the part of the object's initialization parameter
     * that applies only to the cache.
     * @return an object of this factory's subclass <code>DataElement</code>.
     */
    public DataElement createDataElement(IProjectCache cache, CID id, Object param) {
        // A param that is not a JboViewLinkUsage throws ClassCastException at the cast below. A
        // null param always takes the id-taking constructor.
        DataElement retElem = null;

        // a JboViewLinkUsage that already carries an ID is wrapped as it is
        if (param != null && ((JboViewLinkUsage)param).getUserData(MMModelElement.ID.getName()) != null)
            retElem = new ViewLinkInstanceDataElement(cache, param);
        else
            retElem = new ViewLinkInstanceDataElement(cache, id, param);

        return retElem;
    }
}
