// Stand-in for the modeler host's oracle.bm.data.unresolvable.IUnresolvedElementManager: collects
// the ids and names a lookup could not resolve.
package oracle.bm.data.unresolvable;

import java.util.List;

public interface IUnresolvedElementManager {
    void addUnresolved(Object idOrName);

    List getUnresolved();

    void clear();
}
