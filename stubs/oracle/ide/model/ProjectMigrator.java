// Stand-in for the host IDE's oracle.ide.model.ProjectMigrator: the name of the node migrator that
// brings projects of older releases up to date (see oracle.ide.migration.NodeMigrator).
package oracle.ide.model;

public final class ProjectMigrator {
    public static final String MIGRATOR_NAME = "ProjectMigrator";

    private ProjectMigrator() {
    }
}
