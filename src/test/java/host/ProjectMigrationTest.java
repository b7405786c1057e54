package host;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Opening a project whose file an older release wrote runs the project migrators the
 * add-ins registered: the web project gets the current web runtime, the Swing client project its
 * current libraries and the installation the shared build file; the project file then names the
 * host's release, so it is not migrated again. A new project has nothing to migrate.
 */
public class ProjectMigrationTest extends TestCase {
    private File root;

    protected void setUp() throws Exception {
        root = File.createTempFile("migrate", "");
        root.delete();
        new File(root, "home/BC4J/bin").mkdirs();
        new File(root, "old").mkdirs();
        new File(root, "user").mkdirs();
        System.setProperty("ide.user.home", new File(root, "user").getPath());
        System.setProperty("ide.home", new File(root, "home").getPath());
        System.setProperty("ide.oracle.home", new File(root, "home").getPath());
    }

    protected void tearDown() {
        delete(root);
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        f.delete();
    }

    public void testOpeningAnOlderProjectMigratesIt() throws Exception {
        FileOutputStream out = new FileOutputStream(new File(root, "old/old.jpr"));
        out.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                   + "<!DOCTYPE properties SYSTEM \"http://java.sun.com/dtd/properties.dtd\">\n<properties>\n"
                   + "<entry key=\"oracle.jdeveloper.model.JProjectLibraries.libraries\">BC4J HTML&#10;JClient Runtime</entry>\n"
                   + "</properties>\n").getBytes("UTF-8"));
        out.close();

        Launcher launcher = Launcher.start(new String[] { "--list", new File(root, "old").getPath() });

        assertEquals(launcher.getFailures().toString(), 0, launcher.getFailures().size());
        Project project = launcher.getProject();
        List libraries = Arrays.asList(JProjectLibraries.getInstance(project).getLibraryList());
        assertTrue(libraries.toString(), libraries.contains("ADF Web Runtime"));
        assertTrue(libraries.toString(), libraries.contains("ADF Swing Runtime"));
        assertFalse(libraries.toString(), libraries.contains("JClient Runtime"));
        assertTrue(new File(root, "home/BC4J/bin/bc4jlibs_build.xml").isFile());
        assertFalse("the saved project names the host's release", ProjectMigration.isOlder(project));
        Project reread = new Project(URLFactory.newFileURL(new File(root, "old/old.jpr")));
        assertEquals(Project.RELEASE, reread.getProperty(Project.RELEASE_PROPERTY));
        assertFalse(ProjectMigration.isOlder(new Project(URLFactory.newFileURL(new File(root, "new.jpr")))));
    }
}
