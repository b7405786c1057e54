package oracle.adf.dt.datatransfer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import junit.framework.TestCase;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.datatransfer.FetchMode;
import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;
import oracle.jdeveloper.model.JavaProject;

/**
 * J087: a database table dragged from the connection navigator becomes, when its data is fetched,
 * the collection node of a view of the table in the application module of the active project's
 * business components; a fetch without side effects makes nothing.
 */
public class ConnMgrBasedDataControlTreeNodeInfoTest extends TestCase
{
  private static final String CONNECTION = "connmgrdc";

  private File mDir;

  private File mSrc;

  private Project mProject;

  private JdvProjectFolder mFolder;
  private JboApplication mApp;

  private Connection mKeepAlive;

  protected void setUp() throws Exception
  {
    mDir = File.createTempFile("connmgrdc", "");
    mDir.delete();
    mSrc = new File(mDir, "src");
    File pkg = new File(mSrc, "model");
    new File(pkg, "common").mkdirs();

    write(new File(mSrc, "Proj.jpx"),
          "<JboProject\n   Name=\"Proj\"\n   DefaultPackage=\"model\"\n   SQLBuilder=\"SQL92\" >\n"
          + "   <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n"
          + "</JboProject>\n");
    write(new File(pkg, "model.xml"),
          "<JboPackage\n   Name=\"model\"\n   PackageName=\"model\" >\n"
          + "   <Containee Name=\"Dept\" FullName=\"model.Dept\" ObjectType=\"Entity\" />\n"
          + "   <Containee Name=\"DeptView\" FullName=\"model.DeptView\" ObjectType=\"ViewObject\" />\n"
          + "   <Containee Name=\"AppModule\" FullName=\"model.AppModule\" ObjectType=\"AppModule\" />\n"
          + "</JboPackage>\n");
    write(new File(pkg, "Dept.xml"),
          "<Entity\n   Name=\"Dept\"\n   DBObjectName=\"DEPT\" >\n"
          + "   <Attribute Name=\"Deptno\" Type=\"oracle.jbo.domain.Number\" ColumnName=\"DEPTNO\""
          + " ColumnType=\"NUMBER\" IsNotNull=\"true\" PrimaryKey=\"true\" />\n"
          + "   <Attribute Name=\"Dname\" Type=\"java.lang.String\" ColumnName=\"DNAME\""
          + " ColumnType=\"VARCHAR2\" Precision=\"14\" />\n"
          + "</Entity>\n");
    write(new File(pkg, "DeptView.xml"),
          "<ViewObject\n   Name=\"DeptView\" >\n"
          + "   <EntityUsage Name=\"Dept\" Entity=\"model.Dept\" />\n"
          + "   <Attribute Name=\"Deptno\" EntityUsage=\"Dept\" EntityAttrName=\"Deptno\" />\n"
          + "   <Attribute Name=\"Dname\" EntityUsage=\"Dept\" EntityAttrName=\"Dname\" />\n"
          + "</ViewObject>\n");
    write(new File(pkg, "AppModule.xml"),
          "<AppModule\n   Name=\"AppModule\" >\n"
          + "   <ViewUsage Name=\"DeptView1\" ViewObjectName=\"model.DeptView\" />\n"
          + "</AppModule>\n");
    write(new File(pkg, "common/bc4j.xcfg"),
          "<BC4JConfig\n   version=\"1\" >\n"
          + "   <AppModuleConfig Name=\"AppModuleLocal\" >\n"
          + "      <Property Name=\"" + JboConfigFile.APPMODULE_NAME + "\" Value=\"model.AppModule\" />\n"
          + "   </AppModuleConfig>\n"
          + "</BC4JConfig>\n");

    mProject = new Project(new File(mDir, "Model.jpr").toURI().toURL());
    JavaProject.getInstance(mProject).setDefaultPackage("model");
    Workspace workspace = new Workspace(new File(mDir, "App.jws").toURI().toURL());
    workspace.add(mProject);
    workspace.open();
    Ide.setActiveWorkspace(workspace);
    Ide.setActiveProject(mProject);

    mFolder = new JdvProjectFolder(mProject, "Proj");
    mApp = mFolder.app();
    mApp.loadAllObjects();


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
    mApp.getConnection().closeObject();
    ConnectionManager.getInstance().removeConnectionDescriptor(CONNECTION);
    mKeepAlive.createStatement().execute("SHUTDOWN");
    mKeepAlive.close();
    mFolder.dispose();
    Ide.setActiveProject(null);
    Ide.setActiveWorkspace(null);
    delete(mDir);
  }

  private static void write(File f, String body) throws Exception
  {
    String tag = body.substring(1, body.indexOf('\n'));
    Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
    try
    {
      w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n");
      if (!"BC4JConfig".equals(tag))
      {
        w.write("<!DOCTYPE " + tag + " SYSTEM \"jbo_31.dtd\">\n");
      }
      w.write(body);
    }
    finally
    {
      w.close();
    }
  }

  private static void delete(File f)
  {
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
    {
      delete(children[i]);
    }
    f.delete();
  }

  public void testTableBecomesCollectionOfTheApplicationModule() throws Exception
  {
    ConnMgrBasedDataControlTreeNodeInfo info =
      new ConnMgrBasedDataControlTreeNodeInfo(new TableNode(null, "SCOTT", "LOCATIONS"));
    assertNull(info.getData(FetchMode.NO_SIDE_EFFECTS, false));
    assertNull(mApp.findObjectByName("model.LocationsView"));

    DataControlAccessorNode node = (DataControlAccessorNode)info.getData(FetchMode.STANDARD, false);
    assertEquals(DataControlTreeNode.NODE_COLLECTION, node.getNodeType());
    assertEquals("AppModuleDataControl." + node.getInstanceName(), node.getIteratorModelReference());
    assertEquals("AppModuleDataControl", node.getDataControl().getId());
    assertNotNull(mApp.findObjectByName("model.LocationsView"));
    assertEquals("Locid", ((DataControlTreeNode)node.getChildAt(0)).getNodeText());
    assertEquals("City", ((DataControlTreeNode)node.getChildAt(1)).getNodeText());
    assertEquals(Integer.valueOf(DataControlTreeNode.NODE_COLLECTION),
                 info.getMetadata(DataControlTreeNodeProviderInfo.MD_DATACONTROL_NODE_TYPE));

    // Fetched again, the same node comes back; the table is not added twice.
    assertSame(node, info.getData(FetchMode.STANDARD, false));
  }
}
