// Stand-in for the modeler host's oracle.bm.data.cache.IExternalNameService: decides whether a
// name is free under a parent: 1 it is, 2 it is not, 0 the service has no say.
package oracle.bm.data.cache;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.bm.meta.MetaElement;

public interface IExternalNameService {
    int isUniqueName(IModelerProjectContext context, DataElement parent, MetaElement type, String proposedName);
}
