// Stand-in for the host IDE's oracle.ide.AddinManager: the add-ins the host has loaded (host.Launcher
// adds them), the per-extension folders in the user's home, and the product properties.
package oracle.ide;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import oracle.ide.net.URLFactory;

public final class AddinManager {
    private static final AddinManager instance = new AddinManager();

    private final List addins = new ArrayList();
    private final Properties productProperties = new Properties();

    private AddinManager() {
    }

    public static AddinManager getAddinManager() {
        return instance;
    }

    public synchronized void addAddin(Object addin) {
        addins.add(addin);
    }

    /** The loaded add-in of exactly this class, or null. */
    public synchronized Object getAddin(Class addinClass) {
        for (Iterator it = addins.iterator(); it.hasNext();) {
            Object addin = it.next();
            if (addin.getClass() == addinClass) {
                return addin;
            }
        }
        return null;
    }

    public synchronized List getAddins() {
        return new ArrayList(addins);
    }

    /** The folder of an extension in the user's home (<home>/extensions/<id>/), made when missing. */
    public URL getExtensionUserHomeURL(String extensionId) {
        File dir = new File(new File(Ide.getUserHomeDirectory(), "extensions"), extensionId);
        dir.mkdirs();
        return URLFactory.newDirURL(dir);
    }

    public Properties getProductProperties() {
        return productProperties;
    }
}
