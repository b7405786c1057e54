// Stand-in for the modeler host's oracle.bm.data.event.CacheLifeCycleEvent: tells which project
// cache was created or destroyed.
package oracle.bm.data.event;

import java.util.EventObject;

import oracle.bm.data.cache.IProjectCache;

public class CacheLifeCycleEvent extends EventObject {
    public CacheLifeCycleEvent(IProjectCache cache) {
        super(cache);
    }

    public IProjectCache getCache() {
        return (IProjectCache)getSource();
    }
}
