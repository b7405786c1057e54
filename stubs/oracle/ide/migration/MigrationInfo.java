// Stand-in for the host IDE's oracle.ide.migration.MigrationInfo: a node to migrate and how far its
// migration is.
package oracle.ide.migration;

import oracle.ide.model.Node;

public class MigrationInfo {
    public static final Object MIGRATION_PENDING = "pending";
    public static final Object MIGRATION_DONE = "done";
    public static final Object MIGRATION_CANCELED = "canceled";

    private final Node node;
    private Object status = MIGRATION_PENDING;

    public MigrationInfo(Node node) {
        this.node = node;
    }

    public Node getNode() {
        return node;
    }

    public Object getMigrationStatus() {
        return status;
    }

    public void setMigrationStatus(Object status) {
        this.status = status;
    }
}
