// Stand-in for the host IDE's oracle.ide.config.IdeSettings: the host's settings objects, kept by name,
// and the pages of its preferences dialog.
package oracle.ide.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Ide;
import oracle.ide.panels.Navigable;

public class IdeSettings {
    private static final IdeSettings instance = new IdeSettings();
    private static final List pages = new ArrayList();

    private final Map data = new HashMap();

    protected IdeSettings() {
    }

    public static IdeSettings getInstance() {
        return instance;
    }

    /** Adds a page to the host's preferences. */
    public static void registerUI(Navigable page) {
        synchronized (pages) {
            pages.add(page);
        }
        Ide.register(Ide.KIND_SETTINGS_PAGE, page.getLabel(), page);
    }

    public static List getPages() {
        synchronized (pages) {
            return new ArrayList(pages);
        }
    }

    public synchronized Object getData(String key) {
        return data.get(key);
    }

    public synchronized void putData(String key, Object value) {
        data.put(key, value);
    }
}
