/*
 * One test runs ProjectMigrator twice over the same project: first with a MigrationInfo marked
 * canceled, then with a default one. setUp builds a temporary web project with an empty struts.jar
 * in WEB-INF/lib. It gives the project the "BC4J HTML" and "Struts Runtime" libraries, registering
 * "Struts Runtime" globally first when it is absent.
 */
package oracle.adf.dt.migration;

import java.io.File;
import java.io.FileOutputStream;

import junit.framework.TestCase;

import oracle.ide.migration.MigrationInfo;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Migrating a web project removes the jars of the Struts runtime from WEB-INF/lib and adds
 * the ADF Web Runtime to a project that used BC4J HTML; a canceled migration changes nothing.
 */
public class ProjectMigratorTest extends TestCase
{
  private File root;
  private Project project;
  private File jar;

  protected void setUp() throws Exception
  {
    root = File.createTempFile("migrate", "");
    root.delete();
    File lib = new File(root, "public_html/WEB-INF/lib");
    // mkdirs also recreates the deleted root, turning it into a unique folder.
    lib.mkdirs();
    jar = new File(lib, "struts.jar");
    // An empty file is enough; only its existence is checked.
    new FileOutputStream(jar).close();
    // The library manager is global, so the library is added only when an earlier run has not
    // added it; its jar path need not exist.
    if (JLibraryManager.findLibrary("Struts Runtime") == null)
    {
      JLibraryManager.getInstance().addLibrary(
        new JLibrary("Struts Runtime",
                     new java.net.URL[] { URLFactory.newFileURL("/opt/jlib/struts.jar") }));
    }
    project = new Project(URLFactory.newFileURL(new File(root, "Web.jpr").getPath()));
    JProjectLibraries.getInstance(project).addLibrary("BC4J HTML");
    JProjectLibraries.getInstance(project).addLibrary("Struts Runtime");
  }

  protected void tearDown() throws Exception
  {
    delete(root);
  }

  private static void delete(File f)
  {
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }

  public void testMigrationReplacesWebLibraries() throws Exception
  {
    MigrationInfo canceled = new MigrationInfo(project);
    canceled.setMigrationStatus(MigrationInfo.MIGRATION_CANCELED);
    // Canceled status leaves both the jar and the library list unchanged.
    new ProjectMigrator().migrate(new MigrationInfo[] { canceled }, null);
    assertTrue(jar.exists());
    assertFalse(libraries().contains("ADF Web Runtime"));

    new ProjectMigrator().migrate(new MigrationInfo[] { new MigrationInfo(project) }, null);
    assertFalse("the Struts jar is removed", jar.exists());
    assertTrue(libraries().contains("ADF Web Runtime"));
  }

  private java.util.List libraries()
  {
    // The array is wrapped as a list so contains can test for a library name.
    return java.util.Arrays.asList(JProjectLibraries.getInstance(project).getLibraryList());
  }
}
