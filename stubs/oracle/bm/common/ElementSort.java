// Stand-in for the modeler host's oracle.bm.common.ElementSort: sorts data elements by a number
// property; elements without a value go last.
package oracle.bm.common;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oracle.bm.data.DataElement;
import oracle.bm.meta.MetaNumber;

public final class ElementSort {
    private ElementSort() {
    }

    public static void sortList(List elements, final MetaNumber property, final boolean ascending) {
        Collections.sort(elements, new Comparator() {
            public int compare(Object a, Object b) {
                Integer x = (Integer)((DataElement)a).getProperty(property);
                Integer y = (Integer)((DataElement)b).getProperty(property);
                if (x == null || y == null) {
                    return x == null ? (y == null ? 0 : 1) : -1;
                }
                return ascending ? x.compareTo(y) : y.compareTo(x);
            }
        });
    }
}
