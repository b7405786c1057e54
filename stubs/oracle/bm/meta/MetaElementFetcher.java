// Stand-in for the modeler host's oracle.bm.meta.MetaElementFetcher: finds an element type by name
// ("Model:Name", or a bare name looked up in every registered model).
package oracle.bm.meta;

public final class MetaElementFetcher {
    private MetaElementFetcher() {
    }

    public static MetaElement fetchMetaElement(String name) {
        if (name == null) {
            return null;
        }
        int colon = name.indexOf(':');
        if (colon >= 0) {
            MetaModel m = MetaModelManager.getInstance().getModel(name.substring(0, colon));
            return m != null ? m.getElement(name.substring(colon + 1)) : null;
        }
        for (MetaModel m : MetaModelManager.getInstance().getModels()) {
            MetaElement e = m.getElement(name);
            if (e != null) {
                return e;
            }
        }
        return null;
    }
}
