/*
 * Starts the data binding add-in the way the host does, with initialize and then addinsLoaded,
 * against a temporary ide.home and a business components project in an active workspace. setUp
 * points the ide.home and ide.oracle.home system properties into a fresh temporary folder, so the
 * server configuration the add-in writes lands there and can be read back as properties. tearDown
 * disposes of the fixture and deletes that folder recursively. One test checks the profiler
 * events, the embedded and shipped server settings, and the data control list with its change
 * notice. The other checks which node type the recognizer picks for each model file, and the
 * parent of the page definition metadata.
 */
package oracle.adf.dt.addins;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

import oracle.adf.dt.DataControlListener;
import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.navigator.nodes.BeanModelXmlNode;
import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.adf.dt.navigator.nodes.CpxNode;
import oracle.adf.dt.navigator.nodes.DataControlConfigurationNode;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTDataControl;

import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;

import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Recognizer;
import oracle.ide.model.Workspace;
import oracle.ide.runner.Profiler;

import oracle.jbo.dt.jdevx.ui.BcProjectFixture;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;

/**
 * The data binding add-in as the host starts it: initialize, then addinsLoaded.
 */
public class AdfDtAddinTest extends TestCase
{
  private File mHome;

  private BcProjectFixture mFixture;

  protected void setUp() throws Exception
  {
    // The unique temporary file is deleted and recreated as a directory of the same name.
    mHome = File.createTempFile("adfdtaddin", "");
    mHome.delete();
    mHome.mkdirs();
    // These properties are set before any add-in code runs; the test later expects
    // embedded-server/config and oracle/j2ee/home/config beneath this folder.
    System.setProperty("ide.home", mHome.getPath());
    System.setProperty("ide.oracle.home", new File(mHome, "oracle").getPath());
    mFixture = new BcProjectFixture();
    Workspace workspace = new Workspace(new File(mFixture.root, "App.jws").toURI().toURL());
    workspace.add(mFixture.project);
    // The active workspace holding the fixture's project is where the start finds the application
    // module it lists as a data control.
    Ide.setActiveWorkspace(workspace);
  }

  protected void tearDown()
  {
    mFixture.dispose();
    delete(mHome);
  }

  /**
   * Children are deleted first, so each directory is empty by the time it is deleted itself;
   * listFiles returns null for a plain file, which ends the recursion.
   */
  private static void delete(File file)
  {
    File[] children = file.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    file.delete();
  }

  /**
   * Writes with the platform's default character encoding, which is enough for the ASCII XML these
   * tests write.
   */
  private static void write(File file, String text) throws Exception
  {
    FileWriter out = new FileWriter(file);
    out.write(text);
    out.close();
  }

  /**
   * Loads a .properties file; the stream is closed in finally even when load throws.
   */
  private static Properties read(File file) throws Exception
  {
    Properties props = new Properties();
    FileInputStream in = new FileInputStream(file);
    try
    {
      props.load(in);
    }
    finally
    {
      in.close();
    }
    return props;
  }

  /**
   * The start sets up the embedded server (JBO and the ADF logger) and the shipped
   * one once, tells the profiler of the BC4J events, and lists the application module of the
   * workspace's business components project as a data control, refreshed when the module changes.
   */
  public void testStartConfiguresServersAndListsModulesAsDataControls() throws Exception
  {
    AdfDtAddin addin = new AdfDtAddin();
    addin.initialize();
    addin.addinsLoaded(null);

    // The profiler's initial events are checked as one string: both the BC4J Events group and the
    // REMOTE_METHOD_CALL event entry must appear in it.
    String events = Profiler.getProfiler().getInitialEvents().toString();
    assertTrue(events, events.indexOf("G(BC4J Events;(") >= 0);
    assertTrue(events, events.indexOf("E(1016;REMOTE_METHOD_CALL;-65536;1);") >= 0);

    // jbo.configured marks a server the add-in has set up; jbo.embedded is true in the embedded
    // server's file and false in the shipped server's file.
    File embedded = new File(new File(mHome, "embedded-server"), "config");
    Properties settings = read(new File(embedded, "oc4j.properties"));
    assertEquals("true", settings.getProperty("jbo.configured"));
    assertEquals("true", settings.getProperty("jbo.embedded"));
    assertEquals("true", settings.getProperty("adf.logger.in"));
    assertTrue(new File(embedded, "adf-logging.properties").exists());
    File shipped = new File(mHome, "oracle/j2ee/home/config/oc4j.properties");
    assertEquals("true", read(shipped).getProperty("jbo.configured"));
    assertEquals("false", read(shipped).getProperty("jbo.embedded"));

    // Once configured, a later start leaves the server settings and the logging setup alone.
    new File(embedded, "adf-logging.properties").delete();
    // With jbo.configured already true, a second start on a new instance must not write the
    // deleted logging file again.
    new AdfDtAddin().addinsLoaded(null);
    assertFalse(new File(embedded, "adf-logging.properties").exists());

    // Controls are matched by id; the module AppModule is expected under the id
    // AppModuleDataControl.
    ArrayList controls = DataControlManager.getInstance().getDataControls();
    List ids = new ArrayList();
    for (int i = 0; i < controls.size(); i++)
      ids.add(((JUDTDataControl)controls.get(i)).getId());
    assertTrue(ids.toString(), ids.contains("AppModuleDataControl"));

    // A one-element array lets the anonymous listener count calls; renaming model.AppModule to
    // HrModule must fire dataControlSetChanged at least once.
    final int[] changes = new int[1];
    DataControlManager.getInstance().addListener(new DataControlListener()
    {
      public void dataControlSetChanged()
      {
        changes[0]++;
      }
    });
    JboApplication app = mFixture.app();
    JboBaseObject module = (JboBaseObject)app.findObjectByName("model.AppModule");
    module.rename("HrModule");
    assertTrue("palette told of the renamed module", changes[0] > 0);
  }

  /**
   * After the start, the files of the data binding model open as their typed nodes; a page
   * definition is read into its binding container and edits with the page definition metadata,
   * which builds on that of the Swing client bindings.
   */
  public void testModelFilesOpenAsTypedNodes() throws Exception
  {
    // Only initialize runs here, and the recognizers and metadata checked below are expected to be
    // in place after it.
    new AdfDtAddin().initialize();
    // Both files end in .xml. The page definition carries the page definition namespace and an
    // iterator DeptIterator over DeptView1, and the bean file carries the bean model namespace.
    write(new File(mFixture.pkgDir, "browsePageDef.xml"),
      "<pageDefinition xmlns=\"" + JUDTBaseBindingContainer.UIMODEL_NAME_SPACE + "\" id=\"browsePageDef\">"
      + "<executables><iterator id=\"DeptIterator\" Binds=\"DeptView1\" DataControl=\"AppModule\"/></executables>"
      + "</pageDefinition>\n");
    write(new File(mFixture.pkgDir, "DeptBean.xml"), "<JavaBean xmlns=\"" + BeanModelXmlNode.NAMESPACE
      + "\" Name=\"Dept\" Package=\"model\"/>\n");

    assertEquals(CpxNode.class, Recognizer.recognizeURL(mFixture.url("model/DataBindings.cpx")));
    assertEquals(DataControlConfigurationNode.class, Recognizer.recognizeURL(mFixture.url("model/DataControls.dcx")));
    assertEquals(BeanModelXmlNode.class, Recognizer.recognizeURL(mFixture.url("model/DeptBean.xml")));
    Class pageDefClass = Recognizer.recognizeURL(mFixture.url("model/browsePageDef.xml"));
    assertEquals(BindingContainerXmlNode.class, pageDefClass);

    // The node is created with the recognized class; once its project is set, getContainer holds
    // the binding container with id browsePageDef and its iterator.
    BindingContainerXmlNode node =
      (BindingContainerXmlNode)NodeFactory.findOrCreate(pageDefClass, mFixture.url("model/browsePageDef.xml"));
    node.setProject(mFixture.project);
    assertEquals("browsePageDef", node.getContainer().getId());
    assertNotNull(node.getContainer().findIteratorBinding("DeptIterator"));

    // assertSame checks by identity that the page definition provider's parent is the provider for
    // the Swing client bindings namespace.
    MetadataRegistry registry = MetadataRegistry.getInstance();
    StandaloneMetadataProvider pageDefMetadata = (StandaloneMetadataProvider)
      registry.getMetadataProvider(JUDTBaseBindingContainer.UIMODEL_NAME_SPACE);
    assertSame(registry.getMetadataProvider(JUDTBaseObject.JCLIENT_NAME_SPACE), pageDefMetadata.getParentProvider());
  }
}
