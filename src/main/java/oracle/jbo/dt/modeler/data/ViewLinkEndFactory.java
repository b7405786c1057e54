package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.objects.JboViewLinkEnd;

/**
 * <p>
 * A factory used by the <code>Bc4jCacheManager</code>
 * to obtain ViewLinkEndDataElements.</p>
 */
public class ViewLinkEndFactory extends AbstractBc4jFactory {
    /**
     * Default constructor.
     */
    public ViewLinkEndFactory() {
        super();
    }

    /**
     * <p>
     * Obtains (may be constructing) an instance of ViewLinkEndDataElement.</p>
     *
     * @param cache a handle to the Bc4jCache.
     * @param id the id of the requested <code>DataElement</code>.
     * @param param the part of the object's initialization parameter
     * that applies only to the cache.
     * @return an object of this factory's subclass <code>DataElement</code>.
     */
    public DataElement createDataElement(IProjectCache cache, CID id, Object param) {
        // A param that is not a JboViewLinkEnd throws ClassCastException at the cast below. A null
        // param always takes the id-taking constructor, which builds a new end.
        DataElement ret = null;
        if (param != null && ((JboViewLinkEnd)param).getUserData(MMModelElement.ID.getName()) != null)
            //a JboViewLinkEnd that already carries an ID is wrapped as it is
            ret = new ViewLinkEndDataElement(cache, param);
        else
            ret = new ViewLinkEndDataElement(cache, id, param);

        return ret;
    }
}
