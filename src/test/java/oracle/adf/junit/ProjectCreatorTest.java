/*
 * Drives BaseBc4jProjectCreator end to end against an in-memory H2 database. setUp makes sure a
 * JdvIde is the SysIde instance, creates DEPT and EMP tables, and registers a connection
 * descriptor named CreatorConnection; tearDown drops every database object and deletes the work
 * folder. The first test calls the creator in order: project, application on CreatorConnection,
 * default components, then save and close. It then reopens the application through the project's
 * properties. The second test calls addTestConnection once for a new name and once for the name
 * setUp already registered.
 */
package oracle.adf.junit;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;

import junit.framework.TestCase;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * A sample business components model project for tests, made as the DEPT/EMP project
 * creator makes it: the project with its folders, the application on a named connection, and the
 * default components of the DEPT and EMP tables; the application's connection and SQL flavor are
 * read back when the project is opened again.
 */
public class ProjectCreatorTest extends TestCase
{
  private File work;
  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory database for the life of the virtual machine, so
   * tearDown drops all objects through this connection; without that, the next setUp's CREATE
   * TABLE would fail on tables that already exist.
   */
  private Connection keepAlive;

  protected void setUp() throws Exception
  {
    // A JdvIde is made only when the current SysIde instance is not one already, so repeated
    // setUps do not make another.
    if (!(SysIde.getInstance() instanceof JdvIde))
      new JdvIde();
    work = Files.createTempDirectory("creator").toFile();
    String url = "jdbc:h2:mem:creator;DB_CLOSE_DELAY=-1";
    keepAlive = DriverManager.getConnection(url, "scott", "tiger");
    Statement st = keepAlive.createStatement();
    st.execute("CREATE TABLE DEPT (DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14), LOC VARCHAR(13))");
    // The two tables have the DEPT/EMP layout from which the first test's default components are
    // made.
    st.execute("CREATE TABLE EMP (EMPNO INT PRIMARY KEY, ENAME VARCHAR(10), DEPTNO INT,"
               + " CONSTRAINT EMP_DEPT_FK FOREIGN KEY (DEPTNO) REFERENCES DEPT (DEPTNO))");
    st.close();
    ConnectionDescriptor cd = new ConnectionDescriptor();
    cd.setProperty(ConnectionDescriptor.URL, url);
    cd.setProperty(ConnectionDescriptor.USER, "scott");
    cd.setProperty(ConnectionDescriptor.PASSWORD, "tiger");
    // The first test builds its application on this name, and the second one uses it as a name
    // that is already defined.
    ConnectionManager.getInstance().putConnectionDescriptor("CreatorConnection", cd);
  }

  protected void tearDown() throws Exception
  {
    Statement st = keepAlive.createStatement();
    // H2 statement that removes every table and constraint in this database, which leaves it empty
    // for the next test.
    st.execute("DROP ALL OBJECTS");
    st.close();
    keepAlive.close();
    delete(work);
  }

  public void testDeptEmpModelProjectIsCreated() throws Exception
  {
    Workspace ws = new Workspace(URLFactory.newFileURL(new File(work, "Tests.jws").getPath()));
    URL prjURL = URLFactory.newFileURL(new File(work, "Model/Bc4jModel.jpr").getPath());
    // The project's folders are created under Model, next to Bc4jModel.jpr, and the assertions
    // below check them: src is the first source path entry and classes is the output directory.
    Project p = BaseBc4jProjectCreator.doAddTestProject(ws, prjURL, "deptemp");
    assertTrue(ws.containsChild(p));
    assertSame(p, Ide.getActiveProject());
    assertTrue(new File(work, "Model/src").isDirectory());
    assertEquals(URLFactory.newDirURL(new File(work, "Model/src").getPath()),
                 PathsConfiguration.getInstance(p).getProjectSourcePath().getFirstEntry());
    assertEquals(URLFactory.newDirURL(new File(work, "Model/classes").getPath()),
                 JavaProject.getInstance(p).getOutputDirectory());

    JboApplication app = BaseBc4jProjectCreator.addJboApplication(p, "CreatorConnection");
    assertNotNull(app);
    assertEquals("CreatorConnection", app.getConnection().getNamedConnection());
    ArrayList tables = new ArrayList();
    tables.add("DEPT");
    tables.add("EMP");
    // Each of the three flag-and-package pairs names deptemp, and the last argument names the
    // module; the lookups below find every object under the deptemp prefix.
    BaseBc4jProjectCreator.addDefaultComponents(app, tables, true, "deptemp", true, "deptemp",
                                                true, "deptemp", "DeptEmpApplication");

    assertNotNull(app.findObjectByName("deptemp.Dept"));
    assertNotNull(app.findObjectByName("deptemp.Emp"));
    assertNotNull(app.findObjectByName("deptemp.DeptView"));
    assertNotNull(app.findObjectByName("deptemp.EmpView"));
    JboAppModule am = (JboAppModule)app.findObjectByName("deptemp.DeptEmpApplication");
    assertNotNull(am);
    // The module holds the DEPT view as an instance named after the view with 1 appended.
    assertNotNull(am.findViewReference("DeptView1"));
    assertTrue(new File(work, "Model/src/deptemp/Emp.xml").exists());
    assertTrue(new File(work, "Model/src/deptemp/DeptEmpApplication.xml").exists());
    // The flavor is set before saving, so the reopened application must get "Oracle" from the
    // saved definition.
    app.setSqlFlavor("Oracle");
    BaseBc4jProjectCreator.saveObject(app, false, false, false);
    app.closeObject();

    // These two properties mark the project as a business components project and name its
    // application, and findApplicationInstance finds the application from them.
    p.setProperty(JboUtil.JPR_JBO_KEY, "true");
    p.setProperty(JboUtil.JPR_APPNAME_KEY, app.getName());
    JboApplication reopened = JdvApplication.findApplicationInstance(p);
    // The first instance was closed, so a new one is read back.
    assertNotSame(app, reopened);
    assertEquals("CreatorConnection", reopened.getConnection().getNamedConnection());
    assertEquals("the flavor set, not the connection's default", "Oracle", reopened.getSqlFlavor());
    reopened.closeObject();
  }

  /**
   * A test connection is defined once, as a connection to an Oracle database; a connection of
   * that name that exists already is kept as it is.
   */
  public void testTestConnectionIsDefinedOnce() throws Exception
  {
    // Only host, user and password are given; the descriptor must still carry the Oracle driver
    // and port 1521.
    BaseBc4jProjectCreator.addTestConnection("CreatorOracle", "db.example", "scott", "tiger");
    ConnectionDescriptor cd = ConnectionManager.getInstance().getConnectionDescriptor("CreatorOracle");
    assertEquals("db.example", cd.getHostname());
    assertEquals("scott", cd.getUsername());
    assertEquals("oracle.jdbc.driver.OracleDriver", cd.getJdbcDriver());
    assertEquals("1521", cd.getProperty("JDBC_PORT"));

    // CreatorConnection already exists from setUp, so the call leaves it alone: the user stays
    // scott, and the hostname stays null because setUp set only a URL.
    BaseBc4jProjectCreator.addTestConnection("CreatorConnection", "db.example", "hr", "hr");
    cd = ConnectionManager.getInstance().getConnectionDescriptor("CreatorConnection");
    assertEquals("scott", cd.getUsername());
    assertNull(cd.getHostname());
  }

  /**
   * Depth first, so each folder is empty when it is deleted; listFiles gives null for a plain
   * file.
   */
  private static void delete(File f)
  {
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }
}
