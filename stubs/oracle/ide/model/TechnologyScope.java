// Stand-in for the host IDE's oracle.ide.model.TechnologyScope: the technologies a project uses.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TechnologyScope {
    private final Set ids = new LinkedHashSet();

    public TechnologyScope() {
    }

    public synchronized void add(TechId id) {
        if (id != null) {
            ids.add(id);
        }
    }

    public synchronized void remove(TechId id) {
        ids.remove(id);
    }

    public synchronized boolean contains(TechId id) {
        return ids.contains(id);
    }

    public synchronized List getTechIds() {
        return new ArrayList(ids);
    }
}
