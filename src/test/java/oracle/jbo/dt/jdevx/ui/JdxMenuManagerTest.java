package oracle.jbo.dt.jdevx.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.bm.addinUtil.DiagramAddInUtil;
import oracle.bm.commonIde.IDEModelerProjectContext;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.diagrammer.DiagramDocument;
import oracle.bm.diagrammer.shape.DiagramShape;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;
import oracle.ide.navigator.NavigatorManager;
import oracle.jbo.dt.modeler.diagram.BC4JAppContext;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jdeveloper.refactoring.RefactoringManager;

/**
 * The context menus of the business components nodes in the navigator (built by JdxMenuManager,
 * which the main add-in registers) and the IDE actions APMenuItems carries out for them.
 */
public class JdxMenuManagerTest extends TestCase
{
  private BcProjectFixture fixture;
  private JboApplication app;

  protected void setUp() throws Exception
  {
    JdxJboAddinTest.startHost();
    fixture = new BcProjectFixture();
    app = fixture.app();
  }

  protected void tearDown()
  {
    fixture.dispose();
  }

  /**
   * A navigator context on the node of the file.
   */
  private Context context(String path)
  {
    Element node = NodeFactory.findOrCreate(fixture.url(path));
    if (node instanceof JdxNode)
      assertTrue(((JdxNode)node).doLoad());
    Context context = new Context(node);
    context.setProject(fixture.project);
    context.setView(NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow());
    return context;
  }

  private List showMenu(Context context)
  {
    ContextMenu menu = NavigatorManager.getApplicationNavigatorManager().getContextMenu();
    menu.show(context);
    List items = new ArrayList();
    collect(menu.getPopupMenu().getComponents(), items);
    return items;
  }

  private static void collect(Component[] components, List items)
  {
    for (int i = 0; i < components.length; i++)
    {
      if (components[i] instanceof JMenu)
        collect(((JMenu)components[i]).getMenuComponents(), items);
      if (components[i] instanceof JMenuItem)
        items.add(components[i]);
    }
  }

  private static List texts(List items)
  {
    List texts = new ArrayList();
    for (int i = 0; i < items.size(); i++)
      texts.add(((JMenuItem)items.get(i)).getText());
    return texts;
  }

  private static JMenuItem item(List items, String text)
  {
    for (int i = 0; i < items.size(); i++)
    {
      if (text.equals(((JMenuItem)items.get(i)).getText()))
        return (JMenuItem)items.get(i);
    }
    fail("no menu item " + text + " in " + texts(items));
    return null;
  }

  private static void click(final JMenuItem item) throws Exception
  {
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        item.doClick();
      }
    });
  }

  /**
   * Performs the action on the event thread, as the menus do; its dialogs are answered from
   * another thread.
   */
  private static void perform(final IdeAction action, final Context context)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        action.performAction(context);
      }
    });
  }

  /**
   * Waits until the event thread has done what is queued now.
   */
  private static void flush() throws Exception
  {
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
      }
    });
  }

  public void testEntityNodeMenuOffersTheEntityActions()
  {
    List texts = texts(showMenu(context("model/Dept.jbo")));
    assertTrue(texts.toString(), texts.contains("Show Dependent Objects..."));
    assertTrue(texts.contains("Synchronize with Database..."));
    assertTrue(texts.toString(), texts.contains("Create Default View Object..."));
  }

  /**
   * An application module offers the tester, its configurations and the web service
   * class.
   */
  public void testAppModuleNodeMenuOffersTesterConfigurationsAndWebService()
  {
    List texts = texts(showMenu(context("model/AppModule.jbo")));
    assertTrue(texts.toString(), texts.contains("Test..."));
    assertTrue(texts.contains("Configurations..."));
    assertTrue(texts.contains("Generate Web Service Class"));
  }

  /**
   * Run on the configuration the tester item shows starts the tester in a JVM of its own,
   * on the tester library and the project's class path, handed the configuration written for it.
   */
  public void testTesterItemRunsTheTesterOnTheModule() throws Exception
  {
    app.setSqlFlavor("Oracle");
    app.setSqlTypeMap("Oracle");
    app.getConnection().setNamedConnection("scott");
    List items = showMenu(context("model/AppModule.jbo"));
    oracle.ide.log.DefaultLogPage log = oracle.ide.log.LogManager.getIdeLogWindow().getPage();
    int start = log.getText().length();
    BcProjectFixture.Answer run = new BcProjectFixture.Answer(new String[] { "Run" });
    click(item(items, "Test..."));
    assertTrue(run.await());
    String text = "";
    for (int i = 0; i < 600 && text.indexOf("exit code") < 0; i++)
    {
      Thread.sleep(50);
      text = log.getText().substring(start);
    }
    assertTrue(text, text.indexOf("Tester: model.AppModule with configuration ") >= 0);
    assertTrue(text, text.indexOf(" on connection scott") >= 0);
    assertTrue(text, text.indexOf("Process exited with exit code 0.") >= 0);
  }

  /**
   * The node of the project file offers the import of business components, the loading of
   * all packages and the deployment profiles.
   */
  public void testApplicationNodeMenuOffersImportLoadAndDeployment()
  {
    List texts = texts(showMenu(context("Proj.jpx")));
    assertTrue(texts.toString(), texts.contains("Import Business Components..."));
    assertTrue(texts.contains("Load All Packages"));
    assertTrue(texts.contains("Business Components Deployment..."));
  }

  /**
   * The import item opens the import page of the design time; cancelling it imports nothing.
   */
  public void testImportItemOpensTheImportPage() throws Exception
  {
    List items = showMenu(context("Proj.jpx"));
    int packages = app.getObjectsList().size();
    BcProjectFixture.Answer cancel = new BcProjectFixture.Answer(new String[] { "Cancel" });
    click(item(items, "Import Business Components..."));
    assertTrue(cancel.await());
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
      }
    });
    assertEquals(packages, app.getObjectsList().size());
  }

  /**
   * The makefile item opens the makefile page, which offers the session bean platform of the
   * module; OK on it selected writes the project's makefile with that platform's targets.
   */
  public void testMakefileItemWritesTheMakefileOfTheTargetsPicked() throws Exception
  {
    app.closeObject();
    BcProjectFixture.write(new java.io.File(fixture.pkgDir, "AppModule.xml"),
          "<AppModule\n   Name=\"AppModule\"\n   RemoteType=\"8\" >\n"
          + "   <Platform Name=\"BeanManaged\" />\n</AppModule>\n");
    app = fixture.app();
    List items = showMenu(context("Proj.jpx"));
    BcProjectFixture.Answer all = new BcProjectFixture.Answer(new String[] { ">>" });
    click(item(items, "Deployment Makefile..."));
    assertTrue(all.await());
    BcProjectFixture.Answer ok = new BcProjectFixture.Answer(new String[] { "OK" });
    assertTrue(ok.await());
    flush();
    String makefile = oracle.jbo.dt.ui.BcProjectFixture.read(new java.io.File(fixture.src, "Proj.mkx"));
    assertTrue(makefile, makefile.indexOf("Pkg_model:") >= 0);
    assertTrue(makefile, makefile.indexOf("model/server/beanmanaged") > 0);
    // the server jar takes the bean class from the directory the makefile compiles
    assertTrue(makefile, makefile.indexOf("model/server/beanmanaged/AppModuleServerBeanManaged.class") > 0);
    assertTrue(makefile, makefile.indexOf("modelAppModuleServerBeanManaged.jar") > 0);
  }

  /**
   * The node of a deployment profile offers Deploy; Deploy to JAR file on the project never
   * built makes it, then writes the archives of its profiles from the project's classes (and the
   * component files and the package's common/bc4j.xcfg that the build copies there), and the node
   * of one of those profiles writes its own. A simple archive profile has no settings to edit.
   */
  public void testProfileNodeDeploysItsArchives() throws Exception
  {
    java.io.File xcfg = new java.io.File(fixture.pkgDir, "common/bc4j.xcfg");
    xcfg.getParentFile().mkdirs();
    java.nio.file.Files.write(xcfg.toPath(), "<BC4JConfig/>\n".getBytes("UTF-8"));
    oracle.jbo.dt.jdevx.deploy.JbdJboProfile profile = new oracle.jbo.dt.jdevx.deploy.JbdJboProfile();
    profile.createProfiles(app);
    oracle.jbo.dt.jdevx.deploy.JbdProfileNode node = (oracle.jbo.dt.jdevx.deploy.JbdProfileNode)
      NodeFactory.findOrCreate(oracle.jbo.dt.jdevx.deploy.JbdProfileNode.class, fixture.url("ProjCS.bcdeploy"));
    node.setProfile(profile);
    node.save();
    oracle.ide.log.DefaultLogPage log = oracle.ide.log.LogManager.getIdeLogWindow().getPage();
    int start = log.getText().length();

    List items = showMenu(context("ProjCS.bcdeploy"));
    List texts = texts(items);
    assertTrue(texts.toString(), texts.contains("Deploy to EAR file"));
    assertFalse(texts.contains("Settings..."));
    click(item(items, "Deploy to JAR file"));
    flush();
    assertTrue(log.getText(), log.getText().indexOf("*** End project make: Proj.jpr ***", start) > 0);
    java.util.zip.ZipFile jar = new java.util.zip.ZipFile(new java.io.File(fixture.root, "deploy/ProjMiddleTier.jar"));
    assertNotNull(jar.getEntry("model/AppModule.xml"));
    assertNotNull(jar.getEntry("model/Dept.xml"));
    jar.close();
    java.io.File common = new java.io.File(fixture.root, "deploy/ProjCommon.jar");
    jar = new java.util.zip.ZipFile(common);
    assertNotNull(jar.getEntry("model/common/bc4j.xcfg"));
    jar.close();
    assertTrue(common.delete());

    // one of its archive profiles deploys alone; a plain archive has no enterprise archive
    items = showMenu(context("ProjCommon.deploy"));
    assertFalse(texts(items).contains("Deploy to EAR file"));
    click(item(items, "Deploy to JAR file"));
    flush();
    assertTrue(common.exists());
  }

  /**
   * Deploy to JAR file on a project that does not compile shows the make's errors in the log
   * and writes no archive.
   */
  public void testDeployOnCompilationErrorsWritesNoArchive() throws Exception
  {
    new oracle.jbo.dt.jdevx.deploy.JbdJboProfile().createProfiles(app);
    java.nio.file.Files.write(new java.io.File(fixture.pkgDir, "Broken.java").toPath(),
                              "package model;\n\nclass Broken { int x = ; }\n".getBytes("UTF-8"));
    oracle.ide.log.DefaultLogPage log = oracle.ide.log.LogManager.getIdeLogWindow().getPage();
    int start = log.getText().length();

    BcProjectFixture.Answer ok = new BcProjectFixture.Answer(new String[] { "OK" });
    click(item(showMenu(context("ProjCommon.deploy")), "Deploy to JAR file"));
    assertTrue(ok.await());
    assertTrue(log.getText(), log.getText().indexOf("Broken.java:3:", start) > 0);
    assertTrue(log.getText(), log.getText().indexOf("*** Compilation errors occurred during project make.", start) > 0);
    assertFalse(new java.io.File(fixture.root, "deploy/ProjCommon.jar").exists());
  }

  /**
   * Settings... on an EJB deployment profile opens the EJB deployment wizard on it.
   */
  public void testEjbProfileSettingsOpenTheEjbWizardOnIt() throws Exception
  {
    oracle.jbo.dt.jdevx.deploy.JbdEJBProfile profile = new oracle.jbo.dt.jdevx.deploy.JbdEJBProfile();
    profile.createProfiles(app);
    oracle.jbo.dt.jdevx.deploy.JbdProfileNode node = (oracle.jbo.dt.jdevx.deploy.JbdProfileNode)
      NodeFactory.findOrCreate(oracle.jbo.dt.jdevx.deploy.JbdProfileNode.class, fixture.url("ProjEjb.bcdeploy"));
    node.setProfile(profile);
    node.save();

    List items = showMenu(context("ProjEjb.bcdeploy"));
    BcProjectFixture.Answer cancel = new BcProjectFixture.Answer(new String[] { "Cancel" });
    click(item(items, "Settings..."));
    assertTrue(cancel.await());
    assertTrue(cancel.text(), cancel.text().indexOf("ProjEjb.bcdeploy") >= 0);
  }

  /**
   * The structure view of a component shows its files; the IDE actions work on the component
   * there as in the navigator.
   */
  public void testStructureViewOfAComponentTakesTheIdeActions()
  {
    JdxNode node = (JdxNode)context("model/Dept.jbo").getElement();
    JdxExplorer explorer = new JdxExplorer(node);
    assertEquals("Dept - Structure", explorer.getTitle());
    javax.swing.tree.TreeNode root = (javax.swing.tree.TreeNode)explorer.tree.getModel().getRoot();
    assertEquals("Dept", root.toString());
    assertTrue(root.getChildCount() > 0);

    IdeAction rename = IdeAction.find(14);
    rename.setEnabled(false);
    rename.updateAction(explorer.getContext());
    assertTrue(rename.isEnabled());
  }

  /**
   * The web service class item gives the application module its web service platform,
   * named after the default service name, writes the server class with the module's exported
   * method and the WSDL naming it, and saves the module.
   */
  public void testWebServiceClassIsGeneratedForTheAppModule() throws Exception
  {
    app.closeObject();
    BcProjectFixture.write(new java.io.File(fixture.pkgDir, "AppModule.xml"),
          "<AppModule\n   Name=\"AppModule\" >\n"
          + "   <ExportedMethods><Item Value=\"countDepts\" /></ExportedMethods>\n</AppModule>\n");
    BcProjectFixture.write(new java.io.File(fixture.pkgDir, "AppModuleImpl.java"),
          "package model;\n\npublic class AppModuleImpl extends oracle.jbo.server.ApplicationModuleImpl\n{\n"
          + "  public int countDepts(String loc)\n  {\n    return 0;\n  }\n}\n");
    app = fixture.app();
    List items = showMenu(context("model/AppModule.jbo"));
    click(item(items, "Generate Web Service Class"));
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
      }
    });
    oracle.jbo.dt.objects.JboAppModule am = (oracle.jbo.dt.objects.JboAppModule)app.findObjectByName("model.AppModule");
    oracle.jbo.dt.objects.JboWebServicePlatform platform =
      (oracle.jbo.dt.objects.JboWebServicePlatform)am.getPlatform(oracle.jbo.dt.objects.JboDeployPlatform.WEB_SERVICE);
    assertNotNull(platform);
    assertNotNull(platform.getWebServiceName());
    assertFalse(am.isDirty());
    String saved = new String(java.nio.file.Files.readAllBytes(new java.io.File(fixture.pkgDir, "AppModule.xml").toPath()), "UTF-8");
    assertTrue(saved, saved.indexOf(platform.getWebServiceName()) >= 0);
    String server = oracle.jbo.dt.ui.BcProjectFixture.read(new java.io.File(fixture.pkgDir, "server/webservice/AppModuleServerWebService.java"));
    assertTrue(server, server.indexOf("public int countDepts(String loc)") > 0);
    assertTrue(server, server.indexOf("((model.common.AppModule)getApplicationModule()).countDepts(loc)") > 0);
    String wsdl = oracle.jbo.dt.ui.BcProjectFixture.read(new java.io.File(fixture.src, "AppModuleService.wsdl"));
    assertTrue(wsdl, wsdl.indexOf("<operation name=\"countDepts\">") > 0);
  }

  /**
   * Emp with a generated Java file, EmpImpl.java, read afresh.
   */
  private void writeEmpWithJavaFile() throws Exception
  {
    app.closeObject();
    BcProjectFixture.write(new java.io.File(fixture.pkgDir, "Emp.xml"),
          "<Entity\n   Name=\"Emp\"\n   DBObjectName=\"EMP\"\n   JavaFiles=\"true\" >\n"
          + "   <Attribute Name=\"Empno\" Type=\"oracle.jbo.domain.Number\" ColumnName=\"EMPNO\""
          + " ColumnType=\"NUMBER\" IsNotNull=\"true\" PrimaryKey=\"true\" />\n"
          + "   <Key Name=\"EmpPk\" PrimaryKey=\"true\" >\n"
          + "      <AttrArray><Item Value=\"model.Emp.Empno\" /></AttrArray>\n"
          + "   </Key>\n"
          + "</Entity>\n");
    java.io.Writer w = new java.io.FileWriter(new java.io.File(fixture.pkgDir, "EmpImpl.java"));
    w.write("package model;\n\npublic class EmpImpl extends oracle.jbo.server.EntityImpl\n{\n}\n");
    w.close();
    app = fixture.app();
  }

  /**
   * The menu of a component with generated Java files offers each file; its item opens the file.
   */
  public void testFileItemOpensTheGeneratedJavaFile() throws Exception
  {
    writeEmpWithJavaFile();

    List items = showMenu(context("model/Emp.jbo"));
    click(item(items, "Go to EmpImpl.java"));
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
      }
    });
    assertTrue(NodeFactory.findOrCreate(fixture.url("model/EmpImpl.java")).isOpen());
    assertSame(NodeFactory.findOrCreate(fixture.url("model/EmpImpl.java")),
               EditorManager.getEditorManager().getCurrentEditor().getNode());
  }

  public void testProjectMenuOffersNewBusinessComponents()
  {
    Context context = new Context(fixture.project);
    List texts = texts(showMenu(context));
    assertFalse(texts.isEmpty());
    for (int i = 0; i < texts.size(); i++)
      assertEquals("New Business Components...", texts.get(i));
  }

  /**
   * The dependents of the entity are listed from its context menu.
   */
  public void testShowDependentObjectsListsTheViewOfTheEntity() throws Exception
  {
    List items = showMenu(context("model/Dept.jbo"));
    BcProjectFixture.Answer ok = new BcProjectFixture.Answer(new String[] { "OK" });
    click(item(items, "Show Dependent Objects..."));
    assertTrue(ok.await());
    assertTrue(ok.text(), ok.text().indexOf("model.DeptView") >= 0);
  }

  /**
   * Save on a component node is enabled while the component or one of its Java files has
   * changes, and saves both.
   */
  public void testSaveWritesTheComponentAndItsChangedJavaFile() throws Exception
  {
    writeEmpWithJavaFile();
    Context context = context("model/Emp.jbo");
    IdeAction save = IdeAction.find(11);
    save.updateAction(context);
    assertFalse(save.isEnabled());
    TextNode java = (TextNode)NodeFactory.findOrCreate(fixture.url("model/EmpImpl.java"));
    java.acquireTextBuffer().append("// changed\n".toCharArray());
    java.releaseTextBuffer();
    save.updateAction(context);
    assertTrue(save.isEnabled());
    ((JboEntity)app.findObjectByName("model.Emp")).setDBObjectName("EMPLOYEES");

    perform(save, context);
    flush();
    assertTrue(fixture.read("model/EmpImpl.java").endsWith("// changed\n"));
    assertTrue(fixture.read("model/Emp.xml").indexOf("\"EMPLOYEES\"") > 0);
    save.updateAction(context);
    assertFalse(save.isEnabled());
  }


  /**
   * Rename and move are enabled for a component node of the navigator.
   */
  public void testRenameAndMoveAreEnabledForComponentsInTheNavigator()
  {
    Context context = context("model/Dept.jbo");
    IdeAction rename = IdeAction.find(14);
    IdeAction move = IdeAction.find(RefactoringManager.MOVE_CMD_ID);
    rename.updateAction(context);
    move.updateAction(context);
    assertTrue(rename.isEnabled());
    assertTrue(move.isEnabled());
  }

  /**
   * Rename on a component node renames it with the name typed, on disk too: its file, its
   * package's list and the files of the objects that use it.
   */
  public void testRenameActionRenamesTheComponent() throws Exception
  {
    Context context = context("model/Dept.jbo");
    BcProjectFixture.Answer ok = new BcProjectFixture.Answer(new String[] { "OK" }, "Department");
    perform(IdeAction.find(14), context);
    assertTrue(ok.await());
    JdxObjectMaintenanceTest.awaitDialogsClosed();
    JboEntity renamed = (JboEntity)app.findObjectByName("model.Department");
    assertNotNull(renamed);
    assertNull(app.findObjectByName("model.Dept"));
    assertNotNull(renamed.getAliasName());
    assertFalse(new java.io.File(fixture.pkgDir, "Dept.xml").exists());
    assertTrue(fixture.read("model/Department.xml").indexOf("Name=\"Department\"") > 0);
    assertTrue(fixture.read("model/model.xml").indexOf("\"model.Department\"") > 0);
    assertTrue(fixture.read("model/DeptView.xml").indexOf("\"model.Department\"") > 0);
    assertTrue(fixture.read("model/EmpDeptFkAssoc.xml").indexOf("\"model.Department\"") > 0);
  }

  /**
   * An entity a view depends on is not deleted; the user is told why.
   */
  public void testDeleteOfAnEntityAViewDependsOnIsRefused() throws Exception
  {
    Context context = context("model/Dept.jbo");
    BcProjectFixture.Answer close = new BcProjectFixture.Answer(new String[] { "No", "OK", "Cancel" });
    perform(IdeAction.find(47), context);
    assertTrue(close.await());
    flush();
    assertNotNull(app.findObjectByName("model.Dept"));
    assertTrue(new java.io.File(fixture.pkgDir, "Dept.xml").exists());
  }

  /**
   * Erase from Disk deletes the component's file and takes it off its package's list.
   */
  public void testEraseFromDiskTakesTheComponentOffItsPackage() throws Exception
  {
    Context context = context("model/EmpDeptFkAssoc.jbo");
    BcProjectFixture.Answer yes = new BcProjectFixture.Answer(new String[] { "Yes" });
    perform(IdeAction.find(47), context);
    assertTrue(yes.await());
    JdxObjectMaintenanceTest.awaitDialogsClosed();
    assertNull(app.findObjectByName("model.EmpDeptFkAssoc"));
    assertFalse(new java.io.File(fixture.pkgDir, "EmpDeptFkAssoc.xml").exists());
    assertEquals(-1, fixture.read("model/model.xml").indexOf("EmpDeptFkAssoc"));
  }

  /**
   * The diagram item of the package's menu asks for the diagram's name and makes a
   * business components diagram in the package's folder that shows the package's components.
   */
  public void testDiagramItemMakesADiagramOfThePackagesComponents() throws Exception
  {
    List items = showMenu(context("model/model.jbo"));
    int before = DiagramAddInUtil.getOpenDiagrams().size();
    BcProjectFixture.Answer ok = new BcProjectFixture.Answer(new String[] { "OK" }, "Model");
    click(item(items, "Create Business Components Diagram..."));
    assertTrue(ok.await());
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
      }
    });
    List diagrams = DiagramAddInUtil.getOpenDiagrams();
    assertEquals(before + 1, diagrams.size());
    DiagramDocument diagram = (DiagramDocument)diagrams.get(before);
    assertTrue(diagram.getApplicationContext() instanceof BC4JAppContext);
    assertTrue(diagram.getURL().getPath().endsWith("/model/Model.oxd_bc4j"));
    assertTrue(new java.io.File(diagram.getURL().getPath()).exists());
    List names = new ArrayList();
    IProjectCache cache = IDEModelerProjectContext.getContextFor(fixture.project).getCache();
    for (int i = 0; i < diagram.getShapes().size(); i++)
      names.add(cache.getDataElementByIdNoLoad(
        ((DiagramShape)diagram.getShapes().get(i)).getPrimaryElement().getId()).getProperty(MMModelElement.NAME));
    assertEquals("[Dept, Emp, EmpDeptFkAssoc, DeptView, AppModule]", names.toString());
  }
}
