package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.objects.JboAttribute;

/**
 * <p>
 * A factory used by the <code>Bc4jCacheManager</code>
 * to obtain ViewObjectAttributeDataElements.</p>
 */
public class ViewObjectAttributeFactory extends AbstractBc4jFactory {
    /**
     * Default constructor.
     */
    public ViewObjectAttributeFactory() {
        super();
    }

    /**
     * <p>
     * Obtains (may be constructing) an instance of ViewObjectAttributeDataElement.</p>
     *
     * @param cache a handle to the Bc4jCache.
     * @param id the id of the requested <code>DataElement</code>.
     * @param param the part of the object's initialization parameter
     * that applies only to the cache.
     * @return an object of this factory's subclass <code>DataElement</code>.
     */
    public DataElement createDataElement(IProjectCache cache, CID id, Object param) {
        // A param that is not a JboAttribute throws ClassCastException at the cast below. A null
        // param always takes the id-taking constructor.
        DataElement retElem = null;

        // a JboAttribute that already carries an ID is wrapped as it is
        if (param != null && ((JboAttribute)param).getUserData(MMModelElement.ID.getName()) != null)
            retElem = new ViewObjectAttributeDataElement(cache, param);
        else
            retElem = new ViewObjectAttributeDataElement(cache, id, param);

        return retElem;
    }
}
