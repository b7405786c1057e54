// Stand-in for the host IDE's migration of projects on open: a project whose file an older release of
// the host wrote (the file names no release or another one than the host's, Project.RELEASE_PROPERTY)
// is handed to the helpers of the project migrator that the add-ins registered with, then saved, so
// that its file names the host's release. A project without a file yet is new and is not migrated.
package host;

import java.io.PrintStream;
import java.net.URL;

import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;

public final class ProjectMigration {
    private ProjectMigration() {
    }

    /** Whether the project's file was written by an older release of the host. */
    public static boolean isOlder(Project project) {
        URL url = project.getURL();
        return url != null && URLFileSystem.exists(url)
            && !Project.RELEASE.equals(project.getProperty(Project.RELEASE_PROPERTY));
    }

    /**
     * Migrates the project when its file is older, as opening it does, and tells so on out; true
     * when it was migrated.
     */
    public static boolean migrateOnOpen(Project project, PrintStream out) {
        if (!isOlder(project)) {
            return false;
        }
        MigrationInfo info = new MigrationInfo(project);
        TraversableContext context = new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL);
        NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).migrate(new MigrationInfo[] { info }, context);
        info.setMigrationStatus(MigrationInfo.MIGRATION_DONE);
        project.save();
        out.println("Migrated project " + project.getShortLabel() + " from an older release");
        return true;
    }
}
