package oracle.adf.dt.datacontrols;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.adf.dt.DeptAppModuleProject;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.providers.BC4JDataControlProvider;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.objects.JboApplication;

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

  private DeptAppModuleProject mFixture;

  protected void setUp() throws Exception
  {
    mFixture = new DeptAppModuleProject("adfdc", "");
    mDir = mFixture.dir;
    mSrc = mFixture.src;
    mProject = mFixture.project;
    mFolder = mFixture.folder;
    mApp = mFixture.app;
  }

  protected void tearDown()
  {
    mFixture.dispose();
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
