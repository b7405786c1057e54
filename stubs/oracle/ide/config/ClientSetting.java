// Stand-in for the host IDE's oracle.ide.config.ClientSetting: the settings objects of one extension,
// kept by name, and the registration of settings pages (Tools > Preferences).
package oracle.ide.config;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.panels.Navigable;

public class ClientSetting {
    private static final Map settings = new HashMap();

    private final String extensionId;
    private final Map data = new HashMap();

    protected ClientSetting(String extensionId) {
        this.extensionId = extensionId;
    }

    /** The settings of an extension, made on first request. */
    public static ClientSetting findOrCreate(String extensionId) {
        synchronized (settings) {
            ClientSetting setting = (ClientSetting) settings.get(extensionId);
            if (setting == null) {
                setting = new ClientSetting(extensionId);
                settings.put(extensionId, setting);
            }
            return setting;
        }
    }

    /** Adds a page to the host's preferences. */
    public static void registerUI(Navigable page) {
        IdeSettings.registerUI(page);
    }

    public String getExtensionId() {
        return extensionId;
    }

    public synchronized boolean hasData(String key) {
        return data.containsKey(key);
    }

    public synchronized Object getData(String key) {
        return data.get(key);
    }

    public synchronized void putData(String key, Object value) {
        data.put(key, value);
    }
}
