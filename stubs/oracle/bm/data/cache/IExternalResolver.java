// Stand-in for the modeler host's oracle.bm.data.cache.IExternalResolver: resolves names and ids
// the cache does not hold from another repository (added to each cache when it is created).
package oracle.bm.data.cache;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.meta.MetaElement;

public interface IExternalResolver {
    /**
     * The id of the element of featureType named identifier, with featureTypePath the container
     * types the name lives in and separators the characters of the name; null when unknown here.
     */
    CID resolveElement(IModelerProjectContext context, MetaElement featureType, MetaElement[] featureTypePath,
                       int pathIndex, String identifier, String separators) throws ExternalResolverException;

    /** The element with the id, built in the context's cache; null when unknown here. */
    DataElement resolveElement(IModelerProjectContext context, int repositoryId, CID id) throws ExternalResolverException;
}
