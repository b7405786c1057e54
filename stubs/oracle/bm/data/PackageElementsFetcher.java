// Stand-in for the modeler host's oracle.bm.data.PackageElementsFetcher: lists the elements a
// package holds outside the cache.
package oracle.bm.data;

import java.util.List;

import oracle.bm.common.IModelerProjectContext;

public interface PackageElementsFetcher {
    List getPackageElements(IModelerProjectContext context, DataElement pkg) throws Exception;
}
