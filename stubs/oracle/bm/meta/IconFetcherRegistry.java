// Stand-in for the modeler host's oracle.bm.meta.IconFetcherRegistry: the icon fetcher of each
// metamodel.
package oracle.bm.meta;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

public class IconFetcherRegistry {
    private static final IconFetcherRegistry s_instance = new IconFetcherRegistry();

    private final Map<MetaModel, DefaultIconFetcher> m_fetchers = new HashMap<MetaModel, DefaultIconFetcher>();

    public static IconFetcherRegistry getInstance() {
        return s_instance;
    }

    public synchronized void registerFetcher(MetaModelHandle handle, DefaultIconFetcher fetcher) {
        m_fetchers.put(handle.getModel(), fetcher);
    }

    public synchronized DefaultIconFetcher getFetcher(MetaModel model) {
        return m_fetchers.get(model);
    }

    /** The icon of an element type, or null when its model has no fetcher or no icon for it. */
    public Icon getIcon(MetaElement element) {
        DefaultIconFetcher f = getFetcher(element.getModel());
        return f != null ? f.getIcon(element) : null;
    }
}
