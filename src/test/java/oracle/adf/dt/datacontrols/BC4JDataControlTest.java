package oracle.adf.dt.datacontrols;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.providers.BC4JDataControlProvider;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jdeveloper.model.JavaProject;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A business components project of a department view and an application module holding its
 * instance, with a configuration of the module; the module is turned into a data control, the
 * control is added to the project's data binding application (.cpx), and the control read back
 * from the application finds its module and the structure of the view instance that an iterator
 * binds.
 */
public class BC4JDataControlTest extends TestCase
{
  private static final String DC_NS = "http://xmlns.oracle.com/adfm/datacontrol";

  private File mDir;

  private File mSrc;

  private Project mProject;

  private JdvProjectFolder mFolder;
  private JboApplication mApp;

  protected void setUp() throws Exception
  {
    mDir = File.createTempFile("adfdc", "");
    mDir.delete();
    mSrc = new File(mDir, "src");
    File pkg = new File(mSrc, "model");
    new File(pkg, "common").mkdirs();

    write(new File(mSrc, "Proj.jpx"),
          "<JboProject\n   Name=\"Proj\"\n   DefaultPackage=\"model\" >\n"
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
  }

  protected void tearDown()
  {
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

  private static Element readDataControlElement(File cpx) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    InputStream in = new FileInputStream(cpx);
    try
    {
      NodeList list = factory.newDocumentBuilder().parse(in).getElementsByTagNameNS(DC_NS, "BC4JDataControl");
      return list.getLength() == 0 ? null : (Element)list.item(0);
    }
    finally
    {
      in.close();
    }
  }

  public void testApplicationModuleBecomesDataControlOfTheApplication() throws Exception
  {
    JboAppModule module = (JboAppModule)mApp.findObjectByName("model.AppModule");
    JUDTDataControl dataControl =
      new BC4JDataControlProvider().createDataControl(module, null, "AppModuleDataControl");
    assertTrue(dataControl instanceof JUDTBC4JDataControl);
    assertEquals("AppModuleLocal", ((JUDTBC4JDataControl)dataControl).getConfiguration());

    JUDTApplication application = ApplicationManager.getDTApplication(mProject);
    JUDTDataControl usage = ApplicationManager.findOrCreateDataControlInApplication(application, dataControl);

    Element written = readDataControlElement(new File(mSrc, "model/DataBindings.cpx"));
    assertNotNull("data control written to the application", written);
    assertEquals("AppModuleDataControl", written.getAttribute("id"));
    assertEquals("model", written.getAttribute("Package"));
    assertEquals("AppModuleLocal", written.getAttribute("Configuration"));

    // The usage is read from its element: the module is found again from package and configuration.
    assertTrue(usage instanceof JUDTBC4JDataControl);
    JUDTBC4JDataControl read = (JUDTBC4JDataControl)usage;
    assertEquals("model.AppModule", read.getApplicationModuleName());
    assertSame(module, read.getApplicationModule());

    // An iterator of a page definition reads the rows' structure through the data control.
    JUDTBaseBindingContainer pageDef =
      PageDefinitionManager.findOrCreatePageDefinition(mProject, "browsePageDef");
    JUDTIteratorBinding iterator = new JUDTIteratorBinding();
    iterator.setId("DeptView1Iterator");
    iterator.setVOName("AppModuleDataControl.DeptView1");
    pageDef.addIterator(iterator);
    StructureDefinition rows = iterator.getDefinition();
    assertNotNull(rows);
    assertEquals("model.DeptView", rows.getFullName());
    assertNotNull(rows.getAttributeDefinitions().find("Deptno"));
    assertNotNull(rows.getAttributeDefinitions().find("Dname"));
    assertNull(read.findStructureDefinition("NoSuchView1"));
  }

  public void testModuleFoundByIdWhenNoConfigurationFits() throws Exception
  {
    JUDTBC4JDataControl byId = new JUDTBC4JDataControl();
    byId.setId("AppModuleDataControl");
    byId.setPackageName("model");
    byId.setConfiguration("Unknown");
    assertEquals("model.AppModule", byId.getApplicationModuleName());

    JUDTBC4JDataControl unknown = new JUDTBC4JDataControl();
    unknown.setId("OtherDataControl");
    unknown.setPackageName("model");
    assertNull(unknown.getApplicationModuleName());
    assertNull(unknown.getApplicationModule());
    assertNull(unknown.findStructureDefinition("DeptView1"));
  }
}
