// Stand-in for the modeler host's oracle.bm.common.CmnAppContext: the application context of a
// diagram of the common modeler: its project's cache and the list of elements it could not resolve.
package oracle.bm.common;

import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.unresolvable.IUnresolvedElementManager;
import oracle.bm.diagrammer.AppContext;

public interface CmnAppContext extends AppContext {
    IProjectCache getModelerCache();

    IModelerProjectContext getModelerProjectContext();

    IUnresolvedElementManager getUnresolvedElementManager();
}
