/*
 * setUp reuses the department project fixture, passing text that sets the SQL92 builder. It adds
 * an in-memory H2 database with a two-column LOCATIONS table and registers it under CONNECTION as
 * the application's named connection. The test wraps a navigator TableNode in
 * ConnMgrBasedDataControlTreeNodeInfo and calls getData twice, first with
 * FetchMode.NO_SIDE_EFFECTS and then with FetchMode.STANDARD. It checks both the returned palette
 * node and the view that appears in the application.
 */
package oracle.adf.dt.datatransfer;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import junit.framework.TestCase;

import oracle.adf.dt.DeptAppModuleProject;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.ide.model.Project;
import oracle.javatools.datatransfer.FetchMode;
import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;

/**
 * A database table dragged from the connection navigator becomes, when its data is fetched,
 * the collection node of a view of the table in the application module of the active project's
 * business components; a fetch without side effects makes nothing.
 */
public class ConnMgrBasedDataControlTreeNodeInfoTest extends TestCase
{
  /**
   * Name of the connection descriptor, shared by setUp and tearDown.
   */
  private static final String CONNECTION = "connmgrdc";

  private File mDir;

  private File mSrc;

  private Project mProject;

  private JdvProjectFolder mFolder;
  private JboApplication mApp;

  private DeptAppModuleProject mFixture;

  private Connection mKeepAlive;

  protected void setUp() throws Exception
  {
    mFixture = new DeptAppModuleProject("connmgrdc", "\n   SQLBuilder=\"SQL92\"");
    mDir = mFixture.dir;
    mSrc = mFixture.src;
    mProject = mFixture.project;
    mFolder = mFixture.folder;
    mApp = mFixture.app;


    // The URL is unique for each test, and DB_CLOSE_DELAY=-1 keeps the database while no
    // connection is open.
    String url = "jdbc:h2:mem:" + getName() + ";DB_CLOSE_DELAY=-1";
    mKeepAlive = DriverManager.getConnection(url, "scott", "tiger");
    Statement st = mKeepAlive.createStatement();
    st.execute("CREATE TABLE LOCATIONS (LOCID INT PRIMARY KEY, CITY VARCHAR(20))");
    st.close();
    ConnectionDescriptor cd = new ConnectionDescriptor();
    cd.setProperty(ConnectionDescriptor.URL, url);
    cd.setProperty(ConnectionDescriptor.USER, "scott");
    cd.setProperty(ConnectionDescriptor.PASSWORD, "tiger");
    ConnectionManager.getInstance().putConnectionDescriptor(CONNECTION, cd);
    mApp.getConnection().setNamedConnection(CONNECTION);
  }

  protected void tearDown() throws Exception
  {
    // Connections go first, then the descriptor; the fixture is disposed last, after the database
    // is shut down.
    mApp.getConnection().closeObject();
    ConnectionManager.getInstance().removeConnectionDescriptor(CONNECTION);
    mKeepAlive.createStatement().execute("SHUTDOWN");
    mKeepAlive.close();
    mFixture.dispose();
  }

  public void testTableBecomesCollectionOfTheApplicationModule() throws Exception
  {
    // The node names schema SCOTT and table LOCATIONS; the view built from it lands in the
    // project's model package.
    ConnMgrBasedDataControlTreeNodeInfo info =
      new ConnMgrBasedDataControlTreeNodeInfo(new TableNode(null, "SCOTT", "LOCATIONS"));
    // Without side effects getData returns null and creates no view, as the next line confirms.
    assertNull(info.getData(FetchMode.NO_SIDE_EFFECTS, false));
    assertNull(mApp.findObjectByName("model.LocationsView"));

    DataControlAccessorNode node = (DataControlAccessorNode)info.getData(FetchMode.STANDARD, false);
    assertEquals(DataControlTreeNode.NODE_COLLECTION, node.getNodeType());
    // The iterator reference is the data control id, a dot, and the new view instance's name.
    assertEquals("AppModuleDataControl." + node.getInstanceName(), node.getIteratorModelReference());
    assertEquals("AppModuleDataControl", node.getDataControl().getId());
    assertNotNull(mApp.findObjectByName("model.LocationsView"));
    // The child nodes follow the column order, LOCID then CITY, with names in the same case style
    // as the view attributes.
    assertEquals("Locid", ((DataControlTreeNode)node.getChildAt(0)).getNodeText());
    assertEquals("City", ((DataControlTreeNode)node.getChildAt(1)).getNodeText());
    assertEquals(Integer.valueOf(DataControlTreeNode.NODE_COLLECTION),
                 info.getMetadata(DataControlTreeNodeProviderInfo.MD_DATACONTROL_NODE_TYPE));

    // Fetched again, the same node comes back; the table is not added twice.
    assertSame(node, info.getData(FetchMode.STANDARD, false));
  }
}
