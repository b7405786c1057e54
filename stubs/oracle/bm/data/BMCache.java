// Stand-in for the modeler host's oracle.bm.data.BMCache: the registrations every project cache
// consults: cache life-cycle listeners and, per metamodel, the provider of its internal container.
package oracle.bm.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.bm.data.cache.IInternalContainerProvider;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.event.CacheLifeCycleEvent;
import oracle.bm.data.event.CacheLifeCycleListener;
import oracle.bm.meta.MetaModelHandle;

public final class BMCache {
    private static final List<CacheLifeCycleListener> s_listeners = new ArrayList<CacheLifeCycleListener>();
    private static final Map<MetaModelHandle, IInternalContainerProvider> s_providers =
        new LinkedHashMap<MetaModelHandle, IInternalContainerProvider>();

    private BMCache() {
    }

    public static synchronized void addCacheLifeCycleListener(CacheLifeCycleListener listener) {
        if (!s_listeners.contains(listener)) {
            s_listeners.add(listener);
        }
    }

    public static synchronized void removeCacheLifeCycleListener(CacheLifeCycleListener listener) {
        s_listeners.remove(listener);
    }

    public static synchronized void registerInternalContainerProvider(MetaModelHandle handle,
                                                                      IInternalContainerProvider provider) {
        s_providers.put(handle, provider);
    }

    public static synchronized List<IInternalContainerProvider> getInternalContainerProviders() {
        return new ArrayList<IInternalContainerProvider>(s_providers.values());
    }

    public static void fireCacheCreated(IProjectCache cache) {
        List<CacheLifeCycleListener> listeners;
        synchronized (BMCache.class) {
            listeners = new ArrayList<CacheLifeCycleListener>(s_listeners);
        }
        CacheLifeCycleEvent event = new CacheLifeCycleEvent(cache);
        for (CacheLifeCycleListener l : listeners) {
            l.cacheCreated(event);
        }
    }

    public static void fireCacheDestroyed(IProjectCache cache) {
        List<CacheLifeCycleListener> listeners;
        synchronized (BMCache.class) {
            listeners = new ArrayList<CacheLifeCycleListener>(s_listeners);
        }
        CacheLifeCycleEvent event = new CacheLifeCycleEvent(cache);
        for (CacheLifeCycleListener l : listeners) {
            l.cacheDestroyed(event);
        }
    }
}
