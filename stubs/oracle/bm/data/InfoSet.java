// Stand-in for the modeler host's oracle.bm.data.InfoSet: an ordered list of the tuples and
// references a shape shows; addObject skips what the list already holds.
package oracle.bm.data;

import java.util.ArrayList;

public class InfoSet extends ArrayList<Object> {
    public InfoSet() {
    }

    public void addObject(Object item) {
        if (!contains(item)) {
            add(item);
        }
    }
}
