// Stand-in for the modeler host's oracle.bm.meta.MetaModelHandle: what registering a metamodel
// returns; the key under which the model's services (resources, icons, dialogs, validations,
// factories) are registered.
package oracle.bm.meta;

import java.util.LinkedHashMap;
import java.util.Map;

public class MetaModelHandle {
    private final MetaModel m_model;
    private final Map<String, String> m_uris = new LinkedHashMap<String, String>();

    MetaModelHandle(MetaModel model) {
        m_model = model;
    }

    public MetaModel getModel() {
        return m_model;
    }

    /**
     * Adds a name under which the model can also be fetched from the MetaModelManager, with the
     * namespace URI that goes with it.
     */
    public MetaModelHandle addURI(String name, String uri) {
        m_uris.put(name, uri);
        MetaModelManager.getInstance().addAlias(name, this);
        return this;
    }

    public Map<String, String> getURIs() {
        return new LinkedHashMap<String, String>(m_uris);
    }

    public String toString() {
        return m_model.getName();
    }
}
