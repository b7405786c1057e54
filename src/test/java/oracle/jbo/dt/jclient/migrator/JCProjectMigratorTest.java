/*
 * Exercises the project migrator that the host's add-ins register, against a fake installation
 * under a temporary root. setUp builds the home, user and folder directories, points the IDE home
 * properties at them and starts the host over the empty folder. Each migration builds an in-memory
 * project with its libraries, runs the migrator found by name, and checks the shared build file on
 * disk and the project's library list. tearDown removes the whole tree.
 */
package oracle.jbo.dt.jclient.migrator;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

import host.Launcher;

import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * The project migrator the Swing client add-in registers at start brings Swing client
 * projects up to date: the first one migrated writes the shared EAR build file into the
 * installation's BC4J/bin, later ones do not write it again; the old client libraries give way
 * to the current ones. Other projects are left alone.
 */
public class JCProjectMigratorTest extends TestCase
{
  private File root;
  private File buildFile;

  protected void setUp() throws Exception
  {
    // createTempFile reserves a unique name; the file is then deleted so the same path can be made
    // into a directory.
    root = File.createTempFile("jcmigrate", "");
    root.delete();
    new File(root, "home/BC4J/bin").mkdirs();
    new File(root, "user").mkdirs();
    new File(root, "folder").mkdirs();
    // The migrator writes under this home, so the build file lands at the path kept in buildFile.
    System.setProperty("ide.oracle.home", new File(root, "home").getPath());
    System.setProperty("ide.user.home", new File(root, "user").getPath());
    buildFile = new File(root, "home/BC4J/bin/bc4jlibs_build.xml");
    Launcher.start(new String[] { "--list", new File(root, "folder").getPath() });
  }

  protected void tearDown() throws Exception
  {
    delete(root);
  }

  private static void delete(File f)
  {
    File[] children = f.listFiles();
    // listFiles gives null for a plain file, which ends the recursion there before the file itself
    // is deleted.
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }

  private Project project(String name, String library)
  {
    Project p = new Project(URLFactory.newFileURL(new File(root, name + ".jpr").getPath()));
    JProjectLibraries.getInstance(p).addLibrary(library);
    return p;
  }

  private static void migrate(Project p)
  {
    // The migrator is looked up by ProjectMigrator.MIGRATOR_NAME and handed one MigrationInfo for
    // the project.
    NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).migrate(
      new MigrationInfo[] { new MigrationInfo(p) }, null);
  }

  private static List libraries(Project p)
  {
    return Arrays.asList(JProjectLibraries.getInstance(p).getLibraryList());
  }

  public void testSwingClientProjectsGetTheBuildFileOnceAndCurrentLibraries() throws Exception
  {
    Project other = project("Other", "Oracle JDBC");
    // The plain project is migrated first, so the build file cannot yet exist from a client
    // migration.
    migrate(other);
    assertFalse("not a Swing client project", buildFile.exists());
    assertEquals(Arrays.asList("Oracle JDBC"), libraries(other));

    Project client = project("Client", "JClient Runtime");
    // Both old client libraries are present so that the replacement of each one is checked.
    JProjectLibraries.getInstance(client).addLibrary("Oracle Intermedia JClient");
    migrate(client);
    assertTrue(buildFile.exists());
    List libraries = libraries(client);
    assertFalse(libraries.toString(), libraries.contains("JClient Runtime"));
    assertFalse(libraries.toString(), libraries.contains("Oracle Intermedia JClient"));
    assertTrue(libraries.toString(), libraries.contains("ADF Swing Runtime"));

    // Deleting the file lets the third migration show whether it writes the file again.
    buildFile.delete();
    migrate(project("Second", "ADF Swing Runtime"));
    assertFalse("the build file is made once", buildFile.exists());
  }
}
