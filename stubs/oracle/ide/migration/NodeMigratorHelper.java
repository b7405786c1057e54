// Stand-in for the host IDE's oracle.ide.migration.NodeMigratorHelper: one step of a node migrator.
package oracle.ide.migration;

import oracle.ide.panels.TraversableContext;

public abstract class NodeMigratorHelper {
    protected NodeMigratorHelper() {
    }

    public abstract void migrate(MigrationInfo[] migrationInfo, TraversableContext context);
}
