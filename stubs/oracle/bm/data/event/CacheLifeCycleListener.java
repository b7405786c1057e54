// Stand-in for the modeler host's oracle.bm.data.event.CacheLifeCycleListener: told when a project
// cache is created and destroyed (register with BMCache.addCacheLifeCycleListener).
package oracle.bm.data.event;

public interface CacheLifeCycleListener {
    void cacheCreated(CacheLifeCycleEvent event);

    void cacheDestroyed(CacheLifeCycleEvent event);
}
