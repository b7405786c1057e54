// Stand-in for the modeler host's oracle.bm.meta.DefaultIconFetcher: loads the icon of an element
// type from "<folder>/<ElementName>.png" (or .gif) through a class loader.
package oracle.bm.meta;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class DefaultIconFetcher {
    private final String m_folder;
    private final ClassLoader m_loader;

    public DefaultIconFetcher(String folder, ClassLoader loader) {
        m_folder = folder;
        m_loader = loader;
    }

    public String getFolder() {
        return m_folder;
    }

    /** The element's icon, or null when the folder holds none for it. */
    public Icon getIcon(MetaElement element) {
        String[] extensions = { ".png", ".gif" };
        for (String ext : extensions) {
            URL url = m_loader.getResource(m_folder + "/" + element.getName() + ext);
            if (url != null) {
                return new ImageIcon(url);
            }
        }
        return null;
    }
}
