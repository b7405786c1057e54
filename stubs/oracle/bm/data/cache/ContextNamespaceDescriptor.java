// Stand-in for the modeler host's oracle.bm.data.cache.ContextNamespaceDescriptor: keeps, per
// metamodel, the provider of the packages that exist in a project without being modelled.
package oracle.bm.data.cache;

import java.util.HashMap;
import java.util.Map;

import oracle.bm.meta.MetaModel;
import oracle.bm.meta.MetaModelHandle;

public final class ContextNamespaceDescriptor {
    private static final Map<MetaModel, Object> s_providers = new HashMap<MetaModel, Object>();

    private ContextNamespaceDescriptor() {
    }

    public static synchronized void registerImplicitPackagesProvider(MetaModelHandle handle, Object provider) {
        s_providers.put(handle.getModel(), provider);
    }

    public static synchronized Object getImplicitPackagesProvider(MetaModel model) {
        return s_providers.get(model);
    }
}
