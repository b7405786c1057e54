package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.jbo.dt.objects.JboViewLinkUsage;

/**
 * <p>
 * A factory used by the <code>Bc4jCacheManager</code>
 * to obtain ViewLinkEndInstanceDataElements.</p>
 */
public class ViewLinkEndInstanceFactory extends AbstractBc4jFactory {
    /**
     * Default constructor.
     */
    public ViewLinkEndInstanceFactory() {
        super();
    }

    /**
     * <p>
     * Obtains (may be constructing) an instance of ViewLinkEndInstanceDataElement.</p>
     *
     * @param cache a handle to the Bc4jCache.
     * @param id the id of the requested <code>DataElement</code>.
     * @param param the part of the object's initialization parameter
     * that applies only to the cache.
     * @return an object of this factory's subclass <code>DataElement</code>.
     */
    public DataElement createDataElement(IProjectCache cache, CID id, Object param) {
        //the usage is wrapped as it is only when the end selected by its flag already has an ID
        DataElement ret = null;
        // A param that is not a JboViewLinkUsage throws ClassCastException here.
        JboViewLinkUsage viewLinkUsage = (JboViewLinkUsage)param;
        String userData = null;
        // A null usage skips the flag lookup and goes to the id-taking constructor.
        if (viewLinkUsage != null)
            userData = (String)viewLinkUsage.getUserData("SRC_DST_FLAG");
        if (param != null && userData != null) {
            // Only the ID key matching the flag counts: a SRC usage that has only DST_END_ID set
            // still goes to the id-taking constructor, as does any flag other than SRC or DST.
            if (("SRC".equals(userData) &&
                 viewLinkUsage.getUserData("SRC_END_ID") != null) || ("DST".equals(userData) &&
                                                                      viewLinkUsage.getUserData("DST_END_ID") !=
                                                                      null))
                ret = new ViewLinkEndInstanceDataElement(cache, param);
            else
                ret = new ViewLinkEndInstanceDataElement(cache, id, param);
        } else
            ret = new ViewLinkEndInstanceDataElement(cache, id, param);

        return ret;
    }
}
