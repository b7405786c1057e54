/*
 * Drives the table drop handler with a real JDBC table. setUp creates an H2 in-memory database
 * holding a LOCATIONS table, registers it under a named connection, points the project's
 * application at that name and prepares a diagram of the package. The test drops the table node
 * and follows the returned reference through the cache to the created view object, its query, its
 * attributes and its XML file. tearDown undoes this in reverse: it closes the application's
 * connection, unregisters the descriptor, shuts the database down and closes the project.
 */
package oracle.jbo.dt.modeler.diagram.dropHandler;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import junit.framework.TestCase;

import oracle.bm.data.DataElement;
import oracle.bm.data.ElementReference;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.diagrammer.DiagramDocument;
import oracle.bm.diagrammer.DiagramView;
import oracle.ide.net.URLFactory;
import oracle.javatools.db.Database;
import oracle.jbo.dt.modeler.ModelerTestProject;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.data.ViewObjectDataElement;
import oracle.jbo.dt.modeler.diagram.BC4JAppContext;
import oracle.jbo.dt.modeler.metamodel.MMBC4JPackage;
import oracle.jbo.dt.modeler.metamodel.MMViewObjectAttribute;
import oracle.jbo.dt.objects.JboView;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;

/**
 * Database tables dropped on a business components diagram of the package "model" become
 * read-only view objects of that package, querying the table's columns, shown on the diagram
 * with their attributes.
 */
public class TableDropVOHandlerTest extends TestCase
{
  /**
   * The connection manager registers the descriptor under this name, and the application
   * connection and the TableNode's Database both refer to it by it.
   */
  private static final String CONNECTION = "ModelerTableDropConn";

  private ModelerTestProject proj;
  /**
   * Held open from setUp to tearDown so the in-memory database and its table exist for the whole
   * test; it is also the connection given to the table node.
   */
  private Connection keepAlive;
  private IProjectCache cache;
  private DiagramView view;

  public TableDropVOHandlerTest(String name)
  {
    super(name);
  }

  protected void setUp() throws Exception
  {
    proj = new ModelerTestProject("bctabledrop");
    // Putting the test name in the URL gives each test method its own in-memory database.
    // DB_CLOSE_DELAY=-1 keeps H2 from dropping it when connections close, so only the SHUTDOWN in
    // tearDown ends it.
    String url = "jdbc:h2:mem:" + getName() + ";DB_CLOSE_DELAY=-1";
    keepAlive = DriverManager.getConnection(url, "scott", "tiger");
    Statement st = keepAlive.createStatement();
    st.execute("CREATE TABLE LOCATIONS (LOC_ID INT PRIMARY KEY, CITY VARCHAR(30))");
    st.close();
    ConnectionDescriptor cd = new ConnectionDescriptor();
    cd.setProperty(ConnectionDescriptor.URL, url);
    cd.setProperty(ConnectionDescriptor.USER, "scott");
    cd.setProperty(ConnectionDescriptor.PASSWORD, "tiger");
    // The descriptor is registered before the application's connection is given its name, so the
    // name resolves to this database.
    ConnectionManager.getInstance().putConnectionDescriptor(CONNECTION, cd);
    proj.application().getConnection().setNamedConnection(CONNECTION);
    cache = proj.context().getCache();

    DataElement pkg = cache.findDataElementByName(MMBC4JPackage.ME$, "model", ".$");
    BC4JAppContext appContext = new BC4JAppContext();
    appContext.setModelerProjectContext(proj.context());
    final DiagramDocument diagram =
      new DiagramDocument(URLFactory.newFileURL(new File(proj.root, "model/Tables.oxd_bc4j").getPath()),
                          "oxd_bc4j", appContext);
    diagram.setContainerId(pkg.getId());
    appContext.setCurrentDiagram(diagram);
    view = () -> diagram;
  }

  protected void tearDown() throws Exception
  {
    proj.application().getConnection().closeObject();
    ConnectionManager.getInstance().removeConnectionDescriptor(CONNECTION);
    // SHUTDOWN ends the database in spite of DB_CLOSE_DELAY=-1, so the LOCATIONS table does not
    // outlive the test.
    keepAlive.createStatement().execute("SHUTDOWN");
    keepAlive.close();
    proj.close();
  }

  public void testDroppedTableBecomesReadOnlyViewObject() throws Exception
  {
    TableDropVOHandler handler = new TableDropVOHandler();
    // The node has no schema (null) and names the table exactly as created in setUp.
    TableNode table = new TableNode(new Database(CONNECTION, keepAlive), null, "LOCATIONS");
    assertTrue(handler.interested(view, table));
    // An existing entity object is not a table node, so the handler refuses it.
    assertFalse(handler.interested(view, proj.application().findObjectByName("model.Dept")));
    assertEquals("Business Components View Objects", handler.getName());
    assertNotNull(handler.getIcon());

    List refs = handler.processObjects(view, new Object[] { table });
    assertEquals(1, refs.size());
    DataElement de = cache.getDataElementByIdNoLoad(((ElementReference)refs.get(0)).getId());
    assertTrue(de instanceof ViewObjectDataElement);
    JboView vo = (JboView)((IBc4jAdaptor)de).getContext();
    assertSame(vo, proj.application().findPackageByName("model").findObject("Locations"));
    assertTrue(vo.isExpertMode());
    // The view object is in expert mode, with a query that selects both columns in their table
    // order.
    assertEquals("SELECT LOC_ID, CITY FROM LOCATIONS", vo.getQueryClause().getFullSql());
    // One attribute per column: LOC_ID and CITY give 2.
    assertEquals(2, vo.getAttributesList().size());
    // The view object is named Locations for the table LOCATIONS, and its XML file was written
    // into the package directory.
    assertTrue(new File(proj.pkgDir, "Locations.xml").exists());
    // the view's attributes are shown as its elements
    assertEquals(2, cache.getReferencingElements(de, MMViewObjectAttribute.CLASSIFIER_REFERENCE).size());
  }
}
