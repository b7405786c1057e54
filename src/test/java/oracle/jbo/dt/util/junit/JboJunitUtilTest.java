/*
 * Builds a temporary project with an empty Proj.jpx and an in-memory database of two tables linked
 * by a foreign key. It registers a named connection to that database and gets the project's
 * business-components application. The tests pass this object to the helpers, which call back
 * through the test interface. validateFile still runs the real file check but also records each
 * location, and assertBuildProject only records the application, so the tests can count both
 * calls. tearDown closes the application, then the connection, then deletes the directory tree.
 */
package oracle.jbo.dt.util.junit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import junit.framework.AssertionFailedError;
import junit.framework.TestCase;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;

/**
 * The design-time test helpers make the default business components of a table in a
 * business components project and check the objects and their files. The test is the helpers'
 * test interface: it checks each file they hand it and builds nothing.
 */
public class JboJunitUtilTest extends TestCase implements JboTestIntf
{
  /**
   * Gives each setUp a new database name; with DB_CLOSE_DELAY=-1 an in-memory database lives as
   * long as the JVM, so a reused name would meet tables already created.
   */
  private static int count;
  private File root;
  /**
   * The connection that creates the tables, closed in tearDown.
   */
  private Connection keepAlive;
  private Project project;
  private JboApplication app;
  /**
   * Locations handed to validateFile, in call order; builtApps holds the applications handed to
   * assertBuildProject.
   */
  private final List checkedFiles = new ArrayList();
  private final List builtApps = new ArrayList();

  protected void setUp() throws Exception
  {
    // A JdvIde is created only when the current SysIde instance is not already one.
    if (!(SysIde.getInstance() instanceof JdvIde))
      new JdvIde();
    root = Files.createTempDirectory("jbojunit").toFile();
    File src = new File(root, "src");
    src.mkdirs();
    // The project file's name and JboProject Name match the application name set on the project
    // below.
    Writer w = new OutputStreamWriter(new FileOutputStream(new File(src, "Proj.jpx")), "UTF-8");
    w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n<!DOCTYPE JboProject SYSTEM \"jbo_31.dtd\">\n"
            + "<JboProject\n   Name=\"Proj\" >\n</JboProject>\n");
    w.close();
    String name = "jbojunit" + (++count);
    String url = "jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1";
    keepAlive = DriverManager.getConnection(url, "scott", "tiger");
    Statement st = keepAlive.createStatement();
    st.execute("CREATE TABLE DEPARTMENTS (DEPARTMENT_ID INT PRIMARY KEY, DEPARTMENT_NAME VARCHAR(30),"
               + " LOCATION_ID INT)");
    // The EMP_DEPT_FK constraint links each employee row to a department.
    st.execute("CREATE TABLE EMPLOYEES (EMPLOYEE_ID INT PRIMARY KEY, LAST_NAME VARCHAR(25),"
               + " DEPARTMENT_ID INT, CONSTRAINT EMP_DEPT_FK FOREIGN KEY (DEPARTMENT_ID)"
               + " REFERENCES DEPARTMENTS (DEPARTMENT_ID))");
    st.close();
    ConnectionDescriptor cd = new ConnectionDescriptor();
    cd.setProperty(ConnectionDescriptor.URL, url);
    cd.setProperty(ConnectionDescriptor.USER, "scott");
    cd.setProperty(ConnectionDescriptor.PASSWORD, "tiger");
    // The descriptor is registered under the database's own name, which then becomes the
    // application's named connection.
    ConnectionManager.getInstance().putConnectionDescriptor(name, cd);

    project = new Project(URLFactory.newFileURL(new File(root, "Proj.jpr").getPath()));
    // These properties mark the project as a business-components one with application Proj before
    // the application instance is looked up.
    project.setProperty(JboUtil.JPR_JBO_KEY, "true");
    project.setProperty(JboUtil.JPR_APPNAME_KEY, "Proj");
    app = JdvApplication.findApplicationInstance(project);
    app.getConnection().setNamedConnection(name);
  }

  protected void tearDown() throws Exception
  {
    // The application is closed before its database connection and files go away.
    app.closeObject();
    keepAlive.close();
    delete(root);
  }

  public void testHRComponentsAreCreatedAndChecked() throws Exception
  {
    JboJunitUtil.addHRComponents(this, app, true, true, false, true);

    assertNotNull(app.findObjectByName("test.eo.Departments"));
    assertNotNull(app.findObjectByName("test.eo.Employees"));
    JboView view = (JboView)app.findObjectByName("test.vo.DepartmentsView");
    assertNotNull(view);
    assertNotNull(app.findObjectByName("test.vo.EmployeesView"));
    // the packages and the four objects, each checked with its XML file
    assertEquals(checkedFiles.toString(), 6, checkedFiles.size());
    // Locations can be labels, not paths: one of the six is the node type name.
    assertTrue(checkedFiles.toString(), checkedFiles.contains("BC4J Object XML Node"));
    // The object names' packages test.eo and test.vo map to directories under src.
    assertTrue(new File(root, "src/test/eo/Departments.xml").exists());
    assertTrue(new File(root, "src/test/vo/EmployeesView.xml").exists());

    JboJunitUtil.doDeptViewTest(this, app, view, "DepartmentId", "DepartmentName", "LocationId");
    // The view test calls assertBuildProject once, and here that only records the application.
    assertEquals(1, builtApps.size());
  }

  /**
   * The helpers fail the test when the application's connection is not defined, or when a view has
   * not the attribute asked for.
   */
  public void testMissingConnectionOrAttributeFails() throws Exception
  {
    JboJunitUtil.addHRComponents(this, app, true, true, false, true);
    JboView view = (JboView)app.findObjectByName("test.vo.DepartmentsView");
    try
    {
      // Location is not an attribute of the view; the helper's failure message must match exactly.
      JboJunitUtil.doDeptViewTest(this, app, view, "DepartmentId", "DepartmentName", "Location");
      fail("no attribute Location");
    }
    catch (AssertionFailedError e)
    {
      assertEquals("DepartmentsView.loc not found", e.getMessage());
    }

    // No descriptor is registered under this name, so adding the components fails with an
    // assertion error.
    app.getConnection().setNamedConnection("junit-undefined");
    try
    {
      JboJunitUtil.addHRComponents(this, app, true, true, false, true);
      fail("no such connection");
    }
    catch (AssertionFailedError e)
    {
      assertEquals("No connection defined for junit-undefined", e.getMessage());
    }
  }

  public boolean needsUIThreading()
  {
    return false;
  }

  public void validateObjectNodes(JboBaseObject jbo)
  {
  }

  public void validateFile(JboApplication app, JboBaseObject dtObj, URL url, String location)
  {
    // The location is recorded only after the real check returns without failing.
    JboJunitUtil.doValidateFile(app, dtObj, url, location);
    checkedFiles.add(location);
  }

  public void loadClientNode(JboBaseObject obj)
  {
  }

  /**
   * Recording in place of building keeps the test from compiling the project.
   */
  public void assertBuildProject(JboApplication app)
  {
    builtApps.add(app);
  }

  public void addLogMessage(String str)
  {
  }

  /**
   * Deletes children first, because File.delete does not remove a non-empty directory; listFiles
   * returns null for a plain file, which ends the recursion.
   */
  private static void delete(File f)
  {
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }
}
