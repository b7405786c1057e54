/*
 * Each test runs against a fresh temporary project folder and an in-memory H2 database holding a
 * DEPT table of three columns. setUp writes a minimal project file whose default package is model,
 * registers the database under CONNECTION with the ConnectionManager, and points the loaded
 * application's connection at it. A test then drives SQLDataControl through beginTransaction, one
 * or more create calls, and commitTransaction or rollbackTransaction. It checks the objects found
 * by name in the application, and counts the .xml files under the sqldc folder with xmlFiles.
 * tearDown undoes the setup in reverse order.
 */
package oracle.adf.dt.datacontrols.sql;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import junit.framework.TestCase;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboView;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;

/**
 * Business components made from a database through the SQL data control: an entity and a view of
 * a table, read-only views of a table and of a query, each with an instance in the data control's
 * application module; inside a transaction nothing is written before the commit, and a rollback
 * drops what was made.
 */
public class SQLDataControlTest extends TestCase
{
  /**
   * Key of the connection descriptor; setUp registers it, the application's connection is named by
   * it, and tearDown removes it.
   */
  static final String CONNECTION = "sqldatacontrol";

  private File mRoot;

  /**
   * Opens the database, creates the table and issues SHUTDOWN at the end; the business components
   * reach the same database through their own named connection.
   */
  private Connection mKeepAlive;

  private JdvProjectFolder mFolder;
  private JboApplication mApp;

  protected void setUp() throws Exception
  {
    // createTempFile gives a unique name; deleting the file and creating directories under that
    // name turns it into an empty project root.
    mRoot = File.createTempFile("sqldc", "");
    mRoot.delete();
    mRoot.mkdirs();
    mFolder = new JdvProjectFolder(mRoot, "Proj");
    Writer w = new OutputStreamWriter(new FileOutputStream(new File(mRoot, "Proj.jpx")), "UTF-8");
    // The project file declares the model default package and the SQL92 builder; the data control
    // itself writes into the sqldc package given to it.
    w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n<JboProject Name=\"Proj\" DefaultPackage=\"model\" SQLBuilder=\"SQL92\" >\n</JboProject>\n");
    w.close();

    // The test name in the URL gives each test its own in-memory database, and DB_CLOSE_DELAY=-1
    // keeps it alive while no connection is open, so the table made here is still there for the
    // application's connection.
    String url = "jdbc:h2:mem:" + getName() + ";DB_CLOSE_DELAY=-1";
    mKeepAlive = DriverManager.getConnection(url, "scott", "tiger");
    Statement st = mKeepAlive.createStatement();
    st.execute("CREATE TABLE DEPT (DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14), LOC VARCHAR(13))");
    st.close();
    ConnectionDescriptor cd = new ConnectionDescriptor();
    cd.setProperty(ConnectionDescriptor.URL, url);
    cd.setProperty(ConnectionDescriptor.USER, "scott");
    cd.setProperty(ConnectionDescriptor.PASSWORD, "tiger");
    ConnectionManager.getInstance().putConnectionDescriptor(CONNECTION, cd);

    // Objects are loaded before the named connection is set, so the application starts from the
    // empty project on disk.
    mApp = mFolder.app();
    mApp.loadAllObjects();
    mApp.getConnection().setNamedConnection(CONNECTION);
  }

  protected void tearDown() throws Exception
  {
    // The application's connection is closed before the descriptor is removed and the database is
    // shut down.
    mApp.getConnection().closeObject();
    mFolder.dispose();
    ConnectionManager.getInstance().removeConnectionDescriptor(CONNECTION);
    // SHUTDOWN is needed because DB_CLOSE_DELAY=-1 keeps the in-memory database alive after
    // connections close.
    mKeepAlive.createStatement().execute("SHUTDOWN");
    mKeepAlive.close();
    delete(mRoot);
  }

  private static void delete(File f)
  {
    // listFiles returns null for a plain file, so the loop is skipped and the recursion stops at
    // files; directories are emptied before they are deleted.
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
    {
      delete(children[i]);
    }
    f.delete();
  }

  private int xmlFiles()
  {
    // Counts only the .xml files directly under sqldc, and gives 0 while that folder does not yet
    // exist because listFiles then returns null.
    File[] files = new File(mRoot, "sqldc").listFiles(new FilenameFilter()
      {
        public boolean accept(File dir, String name)
        {
          return name.endsWith(".xml");
        }
      });
    return files == null ? 0 : files.length;
  }

  public void testEntityAndViewWrittenOnCommit()
  {
    SQLDataControl dc = new SQLDataControl(mApp, "sqldc", "AppModule");
    dc.beginTransaction();
    JboAppModule module = dc.createEntityAndViewFromTable("DEPT");
    assertNotNull(module);
    assertTrue(mApp.findObjectByName("sqldc.Dept") instanceof JboEntity);
    JboView view = (JboView)mApp.findObjectByName("sqldc.DeptView");
    assertNotNull(view);
    // One attribute for each of the DEPTNO, DNAME and LOC columns.
    assertEquals(3, view.getAttributesList().size());
    assertNotNull(module.findViewReference("DeptView1"));
    // Inside the transaction the objects exist only in memory, so no XML is on disk yet.
    assertEquals(0, xmlFiles());

    dc.commitTransaction();
    // The commit writes three files, for the entity, the view and the module; since package files
    // are not copied, there is no sqldc.xml.
    assertEquals(3, xmlFiles());
    assertTrue(new File(mRoot, "sqldc/AppModule.xml").exists());
    assertFalse(new File(mRoot, "sqldc/sqldc.xml").exists());
  }

  /**
   * Also: the data control's dynamic package gets its own file when the project copies package
   * XML files.
   */
  public void testReadOnlyViewsOfTableAndQuery()
  {
    // With this set, the commit also writes a package file, which makes the count below four: two
    // views, the module and sqldc.xml.
    mApp.setCopyPackageXMLFiles(true);
    SQLDataControl dc = new SQLDataControl(mApp, "sqldc", "AppModule");
    dc.beginTransaction();
    dc.createReadOnlyViewFromTable("DEPT");
    // The query's two selected columns become the view's two attributes, and the module gets an
    // instance named after the view with 1 appended.
    JboAppModule module = dc.createReadOnlyViewFromSQL("DeptViewFromSQL", "SELECT DEPTNO, DNAME FROM DEPT");
    assertEquals(3, ((JboView)mApp.findObjectByName("sqldc.DeptView")).getAttributesList().size());
    assertEquals(2, ((JboView)mApp.findObjectByName("sqldc.DeptViewFromSQL")).getAttributesList().size());
    assertNotNull(module.findViewReference("DeptViewFromSQL1"));
    dc.commitTransaction();
    assertEquals(4, xmlFiles());
    assertTrue(new File(mRoot, "sqldc/sqldc.xml").exists());
  }

  public void testRollbackDropsWhatWasMade()
  {
    SQLDataControl dc = new SQLDataControl(mApp, "sqldc", "AppModule");
    dc.beginTransaction();
    dc.createEntityAndViewFromTable("DEPT");
    dc.rollbackTransaction();
    assertNull(mApp.findObjectByName("sqldc.Dept"));
    assertNull(mApp.findObjectByName("sqldc.DeptView"));
    // The rollback removes the objects it made but keeps the package.
    assertNotNull(mApp.findPackageByName("sqldc"));
    assertEquals(0, xmlFiles());

    // Outside a transaction what is made is written at once.
    dc.createReadOnlyViewFromTable("DEPT");
    // Without a transaction the view file is written as soon as the view is created.
    assertTrue(new File(mRoot, "sqldc/DeptView.xml").exists());
  }
}
