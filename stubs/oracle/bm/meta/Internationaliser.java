// Stand-in for the modeler host's oracle.bm.meta.Internationaliser: keeps, per metamodel, the
// resource bundle that gives display names ("<Element>.name", "<Element>.pluralname", ...).
package oracle.bm.meta;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Internationaliser {
    private static final Internationaliser s_instance = new Internationaliser();

    private final Map<MetaModel, String> m_bundleNames = new HashMap<MetaModel, String>();
    private final Map<MetaModel, ClassLoader> m_loaders = new HashMap<MetaModel, ClassLoader>();

    public static Internationaliser getInstance() {
        return s_instance;
    }

    public synchronized void registerResources(MetaModelHandle handle, String bundleName, ClassLoader loader) {
        m_bundleNames.put(handle.getModel(), bundleName);
        m_loaders.put(handle.getModel(), loader);
    }

    /** The text of the key in the model's bundle, or the fallback when there is none. */
    public synchronized String getString(MetaModel model, String key, String fallback) {
        String bundleName = m_bundleNames.get(model);
        if (bundleName == null) {
            return fallback;
        }
        try {
            ClassLoader loader = m_loaders.get(model);
            ResourceBundle rb = loader != null ? ResourceBundle.getBundle(bundleName, java.util.Locale.getDefault(), loader)
                                               : ResourceBundle.getBundle(bundleName);
            return rb.getString(key);
        } catch (MissingResourceException e) {
            return fallback;
        }
    }
}
