// Stand-in for the host IDE's oracle.ide.net.URLPath: an ordered list of distinct URLs (a class path or
// source path).
package oracle.ide.net;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class URLPath {
    private final List entries = new ArrayList();

    public URLPath() {
    }

    public URLPath(URL entry) {
        add(entry);
    }

    public void add(URL entry) {
        if (entry != null && !entries.contains(entry)) {
            entries.add(entry);
        }
    }

    public void remove(URL entry) {
        entries.remove(entry);
    }

    public boolean contains(URL entry) {
        return entries.contains(entry);
    }

    public URL[] getEntries() {
        return (URL[]) entries.toArray(new URL[entries.size()]);
    }

    public URL getFirstEntry() {
        return entries.isEmpty() ? null : (URL) entries.get(0);
    }

    public Iterator iterator() {
        return new ArrayList(entries).iterator();
    }

    public int size() {
        return entries.size();
    }

    /** The URL's path relative to the first entry that holds it, or null when none holds it. */
    public String toRelativePath(URL url) {
        String spec = url.toExternalForm();
        for (int i = 0; i < entries.size(); i++) {
            String base = ((URL) entries.get(i)).toExternalForm();
            if (!base.endsWith("/")) {
                base = base + "/";
            }
            if (spec.startsWith(base)) {
                return spec.substring(base.length());
            }
        }
        return null;
    }

    public String toString() {
        return entries.toString();
    }
}
