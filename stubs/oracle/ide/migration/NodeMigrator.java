// Stand-in for the host IDE's oracle.ide.migration.NodeMigrator: the named migrator whose helpers bring
// nodes of older releases up to date, in the order they were added.
package oracle.ide.migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ide.Ide;
import oracle.ide.panels.TraversableContext;

public class NodeMigrator {
    private static final Map migrators = new HashMap();

    private final String name;
    private final List helpers = new ArrayList();

    protected NodeMigrator(String name) {
        this.name = name;
    }

    /** The migrator of the name, made on first request. */
    public static NodeMigrator getNodeMigrator(String name) {
        synchronized (migrators) {
            NodeMigrator migrator = (NodeMigrator) migrators.get(name);
            if (migrator == null) {
                migrator = new NodeMigrator(name);
                migrators.put(name, migrator);
            }
            return migrator;
        }
    }

    public String getName() {
        return name;
    }

    public void addHelper(NodeMigratorHelper helper) {
        synchronized (helpers) {
            helpers.add(helper);
        }
        Ide.register(Ide.KIND_MIGRATOR, name + ": " + helper.getClass().getName(), helper);
    }

    /** Lets every helper migrate the nodes. */
    public void migrate(MigrationInfo[] migrationInfo, TraversableContext context) {
        List current;
        synchronized (helpers) {
            current = new ArrayList(helpers);
        }
        for (Iterator it = current.iterator(); it.hasNext();) {
            ((NodeMigratorHelper) it.next()).migrate(migrationInfo, context);
        }
    }
}
