/*
 * Builds a business components project on disk under a temporary root and opens it through the IDE
 * peers. setUp writes Proj.jpx and the package "model" into src with the write helper, which adds
 * each file's XML prolog and DOCTYPE. It then marks an in-memory Proj.jpr as a business components
 * project named "Proj", so JdvApplication finds src/Proj.jpx. The recognizer and the host are
 * static and started once per JVM, because JUnit makes a new instance for each test method. Some
 * tests go further, editing component files through TextNode buffers, saving with SaveAllCommand
 * and building with JCompiler. They then check the messages and the output directory.
 */
package oracle.jbo.dt.jdevx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTextField;

import junit.framework.TestCase;

import host.EditorArea;

import oracle.adf.dt.objects.editors.DialogDriver;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.cmd.SaveAllCommand;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.ContentLevel;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.module.AMWizard;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * A business-components project on disk (Proj.jpr with src/Proj.jpx and the package "model" of
 * the entities Dept and Loc; Loc has no primary key) is opened through the IDE peers: the
 * recognizer turns its files into nodes, the project's application loads through JdvApplication,
 * the project file node shows the packages and their components, and a build validates the
 * component files, copies those that validate and the application definition file.
 */
public class JdvProjectIntegrationTest extends TestCase
{
  /**
   * Static so that the initialization survives across the per-test instances; it runs only in the
   * first setUp.
   */
  private static JdvRecognizer recognizer;
  private static boolean translatorsRegistered;

  private File root;
  private File src;
  private Project project;

  public JdvProjectIntegrationTest(String name)
  {
    super(name);
  }

  protected void setUp() throws Exception
  {
    new JdvIde();
    if (recognizer == null)
    {
      recognizer = new JdvRecognizer();
      recognizer.initialize();
    }
    // Unique temporary name, deleted and reused as the root directory.
    root = File.createTempFile("jdvproject", "");
    root.delete();
    src = new File(root, "src");
    File pkgDir = new File(src, "model");
    pkgDir.mkdirs();
    write(new File(src, "Proj.jpx"),
          "<JboProject\n   Name=\"Proj\"\n   DefaultPackage=\"model\" >\n"
          + "   <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n"
          + "</JboProject>\n");
    write(new File(pkgDir, "model.xml"),
          "<JboPackage\n   Name=\"model\"\n   PackageName=\"model\" >\n"
          + "   <Containee Name=\"Dept\" FullName=\"model.Dept\" ObjectType=\"Entity\" />\n"
          + "   <Containee Name=\"Loc\" FullName=\"model.Loc\" ObjectType=\"Entity\" />\n"
          + "</JboPackage>\n");
    write(new File(pkgDir, "Dept.xml"),
          "<Entity\n   Name=\"Dept\"\n   DBObjectName=\"DEPT\" >\n"
          + "   <Attribute Name=\"Deptno\" Type=\"oracle.jbo.domain.Number\" ColumnName=\"DEPTNO\""
          + " ColumnType=\"NUMBER\" IsNotNull=\"true\" PrimaryKey=\"true\" />\n"
          + "   <Key Name=\"DeptPk\" PrimaryKey=\"true\" >\n"
          + "      <AttrArray><Item Value=\"model.Dept.Deptno\" /></AttrArray>\n"
          + "   </Key>\n"
          + "</Entity>\n");
    // Loc has no Key element, so it has no primary key; this makes the build refuse it and is
    // asserted before the key is typed in.
    write(new File(pkgDir, "Loc.xml"),
          "<Entity\n   Name=\"Loc\"\n   DBObjectName=\"LOC\" >\n"
          + "   <Attribute Name=\"Locno\" Type=\"oracle.jbo.domain.Number\" ColumnName=\"LOCNO\""
          + " ColumnType=\"NUMBER\" />\n"
          + "</Entity>\n");
    project = new Project(URLFactory.newFileURL(new File(root, "Proj.jpr").getPath()));
    project.setProperty(JboUtil.JPR_JBO_KEY, "true");
    // Without both properties the project is not a business components project and has no
    // application.
    project.setProperty(JboUtil.JPR_APPNAME_KEY, "Proj");
  }

  protected void tearDown()
  {
    // Uses the no-load lookup so that tearDown does not open an application a test never loaded.
    JboApplication app = JdvApplication.findApplicationInstanceNoLoadReally(project);
    if (app != null)
      app.closeObject();
    delete(root);
  }

  private static void write(File f, String body) throws Exception
  {
    // The DOCTYPE root name is the text between the leading '<' and the first newline. For
    // "<JboProject\n   Name=..." that gives "JboProject". The body must start with '<' and contain
    // a newline.
    String tag = body.substring(1, body.indexOf('\n'));
    Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
    try
    {
      w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n");
      w.write("<!DOCTYPE " + tag + " SYSTEM \"jbo_31.dtd\">\n");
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
    // listFiles is null for plain files, which stops the recursion.
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }

  private URL url(String path)
  {
    return URLFactory.newFileURL(new File(src, path).getPath());
  }

  public void testRecognizerMapsModelFilesToNodeClasses()
  {
    // The result depends only on the extension. Dept.jbo is never written, yet it still maps to
    // JdvNode; an unknown extension gives null.
    assertEquals(JdvAppNode.class, recognizer.recognize(url("Proj.jpx")));
    assertEquals(JdvXmlNode.class, recognizer.recognize(url("model/Dept.xml")));
    assertEquals(JdvNode.class, recognizer.recognize(url("model/Dept.jbo")));
    assertNull(recognizer.recognize(url("model/readme.txt")));
  }

  public void testProjectFileNodeLoadsTheApplicationAndShowsItsComponents()
  {
    // findOrCreate yields a JdvAppNode, the class the recognizer maps .jpx to.
    Node jpxNode = NodeFactory.findOrCreate(url("Proj.jpx"));
    assertTrue(jpxNode instanceof JdvAppNode);

    JboApplication app = JdvApplication.findApplicationInstance(project);
    assertNotNull(app);
    assertEquals("Proj", app.getName());
    assertSame(project, ((JdvApplication)app.getSysObject()).getJProject());
    // A second lookup returns the same instance, so the application is kept per project.
    assertSame(app, JdvApplication.findApplicationInstance(project));
    assertTrue(app.findObjectByName("model.Dept") instanceof JboEntity);

    Iterator packages = jpxNode.getChildren();
    assertTrue(packages.hasNext());
    JdvNode pkgNode = (JdvNode)packages.next();
    assertEquals("model", ((JboPackage)pkgNode.getJboObject()).getPackageName());
    assertFalse(packages.hasNext());

    // Loading the package node fills its children with the package's entities, Loc included
    // despite its missing key.
    assertTrue(pkgNode.doLoad());
    ArrayList names = new ArrayList();
    for (Iterator it = pkgNode.getChildren(); it.hasNext(); )
      names.add(((JdvNode)it.next()).getJboObject().getName());
    assertTrue(names.contains("Dept"));
    assertTrue(names.contains("Loc"));
  }

  public void testNodeOfAComponentOrPackageFindsItsObject()
  {
    JboApplication app = JdvApplication.findApplicationInstance(project);
    JdvNode deptNode = new JdvNode();
    // No .jbo file exists. The node resolves model/Dept.jbo by name to the loaded component
    // model.Dept and becomes that object's node.
    deptNode.setURL(url("model/Dept.jbo"));
    assertTrue(deptNode.doLoad());
    assertSame(app.findObjectByName("model.Dept"), deptNode.getJboObject());
    assertSame(deptNode, deptNode.getJboObject().getSysObject().getJboNode(false));

    JdvNode pkgNode = new JdvNode();
    // The package's own name resolves to the package instead of a component.
    pkgNode.setURL(url("model/model.jbo"));
    assertTrue(pkgNode.doLoad());
    assertSame(app.findPackageByName("model"), pkgNode.getJboObject());

    JdvNode goneNode = new JdvNode();
    // No component named Gone exists, so the load fails.
    goneNode.setURL(url("model/Gone.jbo"));
    assertFalse(goneNode.doLoad());
  }

  public void testProjectWithoutTheMarkHasNoApplication()
  {
    Project plain = new Project(URLFactory.newFileURL(new File(root, "Plain.jpr").getPath()));
    assertFalse(JdvApplication.isJboProject(plain));
    assertNull(JdvApplication.findApplicationInstance(plain));
  }

  public void testMarkedProjectWithoutProjectFileGetsAnEmptyApplication()
  {
    // Without its .jpx the marked project still opens, with no objects and the XML URL where the
    // file would be.
    new File(src, "Proj.jpx").delete();
    JboApplication app = JdvApplication.openProject(project, null);
    assertNotNull(app);
    assertTrue(app.getObjectsList().isEmpty());
    assertEquals(url("Proj.jpx"), app.getXMLFileURL());
  }

  public void testComponentFilesAreListedAndTheirPackageCreated()
  {
    // Only the component files are listed, Dept before Loc; the package's model.xml is not among
    // them.
    ArrayList xmls = JdvApplication.getPackageObjectXMLs(null, project, URLFactory.newDirURL(src.getPath()), true);
    assertEquals(2, xmls.size());
    assertEquals(url("model/Dept.xml"), xmls.get(0));
    assertEquals(url("model/Loc.xml"), xmls.get(1));

    JboApplication app = JdvApplication.createApplication(project, null);
    // The package is created from the folder of the file's URL, here "model".
    JdvApplication.createPackageFromURLInfo(app, url("model/Dept.xml"));
    assertNotNull(app.findPackageByName("model"));
  }

  /** The host started with its add-ins (translators, VCS listener, navigator filter), once. */
  private void startHost()
  {
    // Runs once per JVM; the host folder lies under the root of the first test that starts it.
    if (!translatorsRegistered)
    {
      File hostFolder = new File(root, "host");
      hostFolder.mkdirs();
      host.Launcher.start(new String[] { "--list", hostFolder.getPath() });
      translatorsRegistered = true;
    }
  }

  /** Types the text in place of the old text of the file's node, as its editor tab does. */
  private void type(String path, String old, String text)
  {
    TextNode node = (TextNode)NodeFactory.findOrCreate(url(path));
    // The node joins the project, as a file opened in it does.
    project.add(node, false);
    type(node, old, text);
  }

  private static void type(TextNode node, String old, String text)
  {
    TextBuffer buffer = node.acquireTextBuffer();
    // The first occurrence of old is replaced; old must occur in the node's text, or indexOf gives
    // -1.
    int at = node.getText().indexOf(old);
    buffer.remove(at, old.length());
    buffer.insert(at, text.toCharArray());
    // The buffer is released after the edit, as each acquire is paired with a release.
    node.releaseTextBuffer();
  }

  private int build(String file, String name)
  {
    int found = 0;
    Context context = new Context(project);
    context.setProject(project);
    JCompiler.getInstance().compile(context, false, true);
    List messages = JCompiler.getInstance().getMessages();
    // Counts the build messages that name both the file and the given text; for example, a single
    // message naming Dept.xml and Unclosed gives 1.
    for (int i = 0; i < messages.size(); i++)
      if (((String)messages.get(i)).indexOf(file) >= 0 && ((String)messages.get(i)).indexOf(name) >= 0)
        found++;
    return found;
  }

  /**
   * Component files typed in their tabs and saved with File > Save All are read back into
   * the model, so the next build validates what is on disk: Loc with its key typed in is copied,
   * Dept with an unclosed tag typed in is reported and not copied.
   */
  public void testBuildValidatesTheComponentFilesSavedFromTheirTabs() throws Exception
  {
    startHost();
    JboEntity loc = (JboEntity)JdvApplication.findApplicationInstance(project).findObjectByName("model.Loc");
    assertFalse(loc.hasPrimaryKey());
    Workspace workspace = Ide.getActiveWorkspace();
    // The project is in the active workspace only while the edits are saved; the finally removes
    // it for the other tests.
    workspace.add(project, false);
    try
    {
      type("model/Loc.xml", "</Entity>", "<Key Name=\"LocPk\" PrimaryKey=\"true\" >"
           + "<AttrArray><Item Value=\"model.Loc.Locno\" /></AttrArray></Key>\n</Entity>");
      type("model/Dept.xml", "</Entity>", "<Unclosed>\n</Entity>");
      SaveAllCommand.saveAll();
    }
    finally
    {
      workspace.remove(project, false);
    }
    // The same Loc object now has a key, so the saved file was read back into the model.
    assertTrue(loc.hasPrimaryKey());
    assertEquals(0, build("Loc.xml", "model.Loc"));
    assertEquals(1, build("Dept.xml", "Unclosed"));
    URL out = JavaProject.getInstance(project).getOutputDirectory();
    // Only the component that validated reaches the output directory.
    assertTrue(SysIde.getInstance().fileExists(SysIde.getInstance().createFileURL(out, "model/Loc.xml")));
    assertFalse(SysIde.getInstance().fileExists(SysIde.getInstance().createFileURL(out, "model/Dept.xml")));
  }

  /**
   * The file of a component that a wizard makes in the session joins the project and the
   * component counts as loaded, as one read from its file does: text typed in the file's tab and
   * saved with File > Save All is read back into the component.
   */
  public void testComponentMadeByAWizardIsReadBackFromItsTabSaved() throws Exception
  {
    startHost();
    JboApplication app = JdvApplication.findApplicationInstance(project);
    Workspace workspace = Ide.getActiveWorkspace();
    // added as the window's project is, so the add-in hears of the project's new nodes
    workspace.add(project);
    try
    {
      AMWizard wizard = new AMWizard(null, app, null);
      // The wizard is shown on another thread so that this one can drive it.
      Thread shower = BcProjectFixture.show(wizard, new boolean[1]);
      final JTextField name = (JTextField)BcProjectFixture.find(wizard.getCurrentPanel(), JTextField.class, 0);
      // The field is set on the event thread, as Swing requires.
      BcProjectFixture.onEdt(new Runnable()
        {
          public void run()
          {
            name.setText("Mod");
          }
        });
      BcProjectFixture.press(wizard, "finishButton");
      // Waiting for the wizard's thread ensures the component exists before it is looked up in the
      // default package "model".
      BcProjectFixture.waitClosed(shower);
      JboAppModule module = (JboAppModule)app.findObjectByName("model.Mod");
      // Inserts the attribute right after the element's opening name.
      type((TextNode)NodeFactory.findOrCreate(module.getXMLFileURL()), "<AppModule", "<AppModule SessionFacade=\"true\"");
      SaveAllCommand.saveAll();
      assertTrue(module.isSessionFacade());
      // the file's open tab shows what the module's Edit wizard writes, as typing in it goes there
      EditorArea area = new EditorArea();
      Context context = new Context(NodeFactory.find(module.getXMLFileURL()));
      context.setProject(project);
      Editor editor = EditorManager.getEditorManager().openDefaultEditorInFrame(context);
      try
      {
        shower = BcProjectFixture.show(new AMWizard(null, app, module), new boolean[1]);
        BcProjectFixture.press(BcProjectFixture.findShownWizard(), "finishButton");
        BcProjectFixture.waitClosed(shower);
        // Lets pending events run so that the tab reflects the file the Edit wizard wrote before
        // the comparison.
        BcProjectFixture.idle();
        assertEquals(BcProjectFixture.read(URLFileSystem.toFile(module.getXMLFileURL())), area.getText(editor));
      }
      finally
      {
        EditorManager.getEditorManager().closeEditor(editor);
        EditorManager.getEditorManager().removeEditorListener(area);
      }
    }
    finally
    {
      workspace.remove(project, false);
    }
  }

  /**
   * A component file that cannot be read does not stop the application navigator's filter:
   * the file's load error is reported and the package's other components are shown.
   */
  public void testComponentFileThatCannotBeReadIsReportedAndTheOthersShown() throws Exception
  {
    startHost();
    String loc = BcProjectFixture.read(new File(src, "model/Loc.xml"));
    // The prolog read back is cut off, since write adds its own. The unclosed element then makes
    // Loc.xml unreadable.
    write(new File(src, "model/Loc.xml"), loc.substring(loc.indexOf("<Entity")).replace("</Entity>", "<Unclosed>\n</Entity>"));
    final Context context = new Context(project);
    context.setProject(project);
    final List shown = new ArrayList();
    // The filter runs on the driver's thread because it shows a message box, which this thread
    // closes and reads.
    Thread show = DialogDriver.start(new Runnable()
      {
        public void run()
        {
          ContentLevel.applyFilters(PathsConfiguration.getInstance(project).getProjectSourcePath(), "model",
                                    shown, new ArrayList(), context);
        }
      });
    String message = DialogDriver.closeMessage();
    show.join(20000);
    // The message must contain model.Loc after its start, not at index 0.
    assertTrue(message, message.indexOf("model.Loc") > 0);
    ArrayList labels = new ArrayList();
    for (int i = 0; i < shown.size(); i++)
      labels.add(((Node)shown.get(i)).getShortLabel());
    // Only Dept is shown; the unreadable Loc is left out.
    assertEquals(java.util.Arrays.asList(new String[] { "Dept" }), labels);
  }

  public void testBuildValidatesComponentFilesAndCopiesApplicationDefinition() throws Exception
  {
    startHost();
    // write gives the application definition a DOCTYPE of "Application".
    write(new File(src, "model/DataBindings.cpx"), "<Application\n   id=\"DataBindings\" >\n</Application>\n");
    // The application is loaded before the nodes and the build.
    JdvApplication.findApplicationInstance(project);
    NodeFactory.findOrCreate(url("model/Dept.xml"));
    NodeFactory.findOrCreate(url("model/Loc.xml"));

    Context context = new Context(project);
    context.setProject(project);
    int result = JCompiler.getInstance().compile(context, false, true);

    // The build reports 1, with Loc refused for its missing key.
    assertEquals(1, result);
    List messages = JCompiler.getInstance().getMessages();
    int locRefused = 0;
    boolean deptRefused = false;
    for (int i = 0; i < messages.size(); i++)
    {
      String msg = (String)messages.get(i);
      if (msg.indexOf("Loc.xml") >= 0 && msg.indexOf("model.Loc") >= 0)
        locRefused++;
      // Any message naming Dept.xml counts as a refusal of Dept.
      deptRefused |= msg.indexOf("Dept.xml") >= 0;
    }
    // validated once, by the translator that copies what validates
    assertEquals(String.valueOf(messages), 1, locRefused);
    assertFalse(String.valueOf(messages), deptRefused);

    URL out = JavaProject.getInstance(project).getOutputDirectory();
    // DataBindings.cpx, Dept.xml and the package file model.xml are copied; the refused Loc.xml is
    // not.
    assertTrue(SysIde.getInstance().fileExists(SysIde.getInstance().createFileURL(out, "model/DataBindings.cpx")));
    assertTrue(SysIde.getInstance().fileExists(SysIde.getInstance().createFileURL(out, "model/Dept.xml")));
    assertTrue(SysIde.getInstance().fileExists(SysIde.getInstance().createFileURL(out, "model/model.xml")));
    assertFalse(SysIde.getInstance().fileExists(SysIde.getInstance().createFileURL(out, "model/Loc.xml")));
  }

  public void testCopyOfFileOutsideTheSourcePathFails() throws Exception
  {
    // The file lies in the root beside the project file, outside src.
    File outside = new File(root, "Other.cpx");
    write(outside, "<Application\n   id=\"Other\" >\n</Application>\n");
    try
    {
      // The copy is expected to throw a JboException whose message names the file.
      JdvXmlNode.copyXmlFile(project, URLFactory.newFileURL(outside.getPath()));
      fail("copied a file that is on no source path");
    }
    catch (oracle.jbo.dt.objects.JboException e)
    {
      assertTrue(e.getMessage().indexOf("Other.cpx") >= 0);
    }
  }

  public void testComponentFilesShowInStructureAndAsAssociatedNodes()
  {
    JboApplication app = JdvApplication.findApplicationInstance(project);
    JboBaseObject dept = (JboBaseObject)app.findObjectByName("model.Dept");

    SysStructureNode top = new SysStructureNode(dept.getName());
    dept.addStructurePaneFileNodes(top);
    // The component's XML file is the first child added under the structure node.
    assertEquals(url("model/Dept.xml"), ((SysStructureNode)top.getChildList().get(0)).getFileURL());

    ArrayList nodes = JdvNode.getAssociatedFileNodes(dept);
    // The entity has one associated file node, its XML file; the package has three.
    assertEquals(1, nodes.size());
    assertEquals(url("model/Dept.xml"), ((Node)nodes.get(0)).getURL());

    ArrayList pkgNodes = JdvNode.getAssociatedFileNodes(dept.getPackage());
    assertEquals(3, pkgNodes.size());
  }

  public void testDeleteFileNodeTakesTheNodeOutOfTheProjectAndDeletesTheFile()
  {
    URL deptURL = url("model/Dept.xml");
    // Adds a node for the file to the project.
    JdvIde.createNode(project, deptURL, project);
    assertTrue(JdvIde.getInstance().projectContainsFile(project, deptURL));

    // false removes the node but keeps the file; true below deletes the file as well.
    JdvIde.getInstance().deleteFileNode(project, deptURL, false);
    assertFalse(JdvIde.getInstance().projectContainsFile(project, deptURL));
    assertTrue(new File(src, "model/Dept.xml").exists());

    JdvIde.createNode(project, deptURL, project);
    JdvIde.getInstance().deleteFileNode(project, deptURL, true);
    assertFalse(new File(src, "model/Dept.xml").exists());
  }

  public void testUniqueFilePathSkipsExistingFiles()
  {
    URL dir = URLFactory.newDirURL(new File(src, "model").getPath());
    // Dept.xml exists, so the first free name is Dept1.xml. Emp.xml does not exist, so Emp keeps
    // its name, and the extension gives the same ".xml" with or without a leading dot.
    assertEquals(url("model/Dept1.xml"), JdvIde.getInstance().getUniqueFilePath(dir, "Dept", "xml"));
    assertEquals(url("model/Emp.xml"), JdvIde.getInstance().getUniqueFilePath(dir, "Emp", ".xml"));
  }
}
