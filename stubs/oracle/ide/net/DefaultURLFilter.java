// Stand-in for the host IDE's oracle.ide.net.DefaultURLFilter: accepts URLs by file extension (and
// directories), with a description for choosers.
package oracle.ide.net;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DefaultURLFilter implements URLFilter {
    private final String description;
    private final List extensions = new ArrayList();

    public DefaultURLFilter(String description, String extension) {
        this.description = description;
        if (extension != null) {
            addExtension(extension);
        }
    }

    public void addExtension(String extension) {
        String ext = extension.startsWith(".") ? extension : "." + extension;
        if (!extensions.contains(ext)) {
            extensions.add(ext);
        }
    }

    public boolean accept(URL url) {
        if (url == null) {
            return false;
        }
        if (URLFileSystem.isDirectory(url) || extensions.isEmpty()) {
            return true;
        }
        String name = URLFileSystem.getFileName(url).toLowerCase();
        for (int i = 0; i < extensions.size(); i++) {
            if (name.endsWith(((String) extensions.get(i)).toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public String getDescription() {
        return description;
    }

    public String toString() {
        return description;
    }
}
