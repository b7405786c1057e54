// Stand-in for the host IDE's oracle.ide.util.Namespace: named values shared by the pages of a dialog.
package oracle.ide.util;

import java.util.HashMap;
import java.util.Map;

public class Namespace {
    private final Map values = new HashMap();

    public Namespace() {
    }

    public synchronized Object get(String name) {
        return values.get(name);
    }

    public synchronized void put(String name, Object value) {
        values.put(name, value);
    }

    public synchronized Object remove(String name) {
        return values.remove(name);
    }

    public synchronized boolean contains(String name) {
        return values.containsKey(name);
    }
}
