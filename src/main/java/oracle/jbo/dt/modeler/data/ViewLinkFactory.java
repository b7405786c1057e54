package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.objects.JboViewLink;

/**
 * <p>
 * A factory used by the <code>Bc4jCacheManager</code>
 * to obtain ViewLinkDataElements.</p>
 */
public class ViewLinkFactory extends AbstractBc4jFactory {
    /**
     * Default constructor.
     */
    public ViewLinkFactory() {
        super();
    }

    /**
     * <p>
     * Obtains (may be constructing) an instance of ViewLinkDataElement.</p>
     *
     * @param cache a handle to the Bc4jCache.
     * @param id the id of the requested <code>DataElement</code>.
     * @param param the part of the object's initialization parameter
     * that applies only to the cache.
     * @return an object of this factory's subclass <code>DataElement</code>.
     */
    public DataElement createDataElement(IProjectCache cache, CID id, Object param) {
        // A param that is not a JboViewLink throws ClassCastException at the cast below. A null
        // param always takes the id-taking constructor.
        DataElement retElem = null;

        // a JboViewLink that already carries an ID is wrapped as it is
        if (param != null && ((JboViewLink)param).getUserData(MMModelElement.ID.getName()) != null)
            retElem = new ViewLinkDataElement(cache, param);
        else
            retElem = new ViewLinkDataElement(cache, id, param);

        return retElem;
    }
}
