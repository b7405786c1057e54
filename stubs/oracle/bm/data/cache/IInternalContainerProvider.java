// Stand-in for the modeler host's oracle.bm.data.cache.IInternalContainerProvider: provides the
// internal container of a metamodel (register with BMCache.registerInternalContainerProvider).
package oracle.bm.data.cache;

public interface IInternalContainerProvider {
    IInternalContainerDescriptor getDescriptor();

    boolean canShutdown();

    void shutdown();
}
