// Stand-in for the modeler host's list of unresolved elements: keeps them in order, without
// repeats.
package oracle.bm.data.unresolvable;

import java.util.ArrayList;
import java.util.List;

public class DefaultUnresolvedElementManager implements IUnresolvedElementManager {
    private final List<Object> m_unresolved = new ArrayList<Object>();

    public synchronized void addUnresolved(Object idOrName) {
        if (idOrName != null && !m_unresolved.contains(idOrName)) {
            m_unresolved.add(idOrName);
        }
    }

    public synchronized List getUnresolved() {
        return new ArrayList<Object>(m_unresolved);
    }

    public synchronized void clear() {
        m_unresolved.clear();
    }
}
