/*
 * Builds a temp project with one package holding one module, then exercises the deployment
 * wizards, mostly by calling their panels directly. select and unselect move items between a
 * DtuSelectPanel's lists and fire its action the way a double click would. Results are checked on
 * disk (profile files, generated sources, the config file and the makefile) and through the
 * folder's message count, which rises by one with each message shown to the user. One test instead
 * opens the wizard from the deploy menu and presses its buttons on the event thread through
 * BcProjectFixture.
 */
package oracle.jbo.dt.jdevx.ui.deploy;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.JList;

import junit.framework.TestCase;

import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.jdevx.ui.JdxMenuManager;
import oracle.jbo.dt.jdevx.deploy.JbdEJBProfile;
import oracle.jbo.dt.jdevx.deploy.JbdJboProfile;
import oracle.jbo.dt.jdevx.deploy.JbdProfileNode;
import oracle.jbo.dt.jdevx.deploy.ProfileType;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboMakefile;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.main.DtuSelectPanel;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;

/**
 * The deployment wizards on a business components project: the profiles wizard adds and drops the
 * pages of the targets the user selects and creates the profile of each on Finish, the
 * runtime wizard creates a profile of the runtime libraries, and the EJB wizard turns the
 * modules the user selects into session beans and saves them.
 */
public class DeployWizardsTest extends TestCase
{
  /**
   * Project directory, removed recursively in tearDown.
   */
  private File root;
  /**
   * Owns the loaded application, counts the messages shown, and is disposed in tearDown.
   */
  private JdvProjectFolder ide;
  /**
   * Application under test; replaced by openProject when a test rewrites descriptors or needs to
   * check what was saved.
   */
  private JboApplication app;

  protected void setUp() throws Exception
  {
    root = File.createTempFile("deployproject", "");
    root.delete();
    root.mkdirs();
    File pkgDir = new File(root, "model");
    pkgDir.mkdirs();
    ide = new JdvProjectFolder(root, "Proj");
    write(new File(root, "Proj.jpx"),
          "<JboProject\n   Name=\"Proj\"\n   DefaultPackage=\"model\" >\n"
          + "   <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n"
          + "</JboProject>\n");
    write(new File(pkgDir, "model.xml"),
          "<JboPackage\n   Name=\"model\"\n   PackageName=\"model\" >\n"
          + "   <Containee Name=\"AppModule\" FullName=\"model.AppModule\" ObjectType=\"AppModule\" />\n"
          + "</JboPackage>\n");
    write(new File(pkgDir, "AppModule.xml"), "<AppModule\n   Name=\"AppModule\" >\n</AppModule>\n");
    // The descriptors must all be written before the project is opened and loaded.
    app = openProject();
  }

  protected void tearDown()
  {
    ide.dispose();
    delete(root);
  }

  /**
   * The project's application read afresh: one open before is closed first.
   */
  private JboApplication openProject() throws Exception
  {
    // Closing first makes ide.app() read the descriptors anew instead of handing back the
    // application already loaded.
    ide.closeApp();
    JboApplication a = ide.app();
    a.loadAllObjects();
    return a;
  }

  //--- deployment profiles wizard

  public void testSelectedTargetsBringTheirPagesAndFinishCreatesTheProfile() throws Exception
  {
    // With a null parent the wizard is not shown, so its panels can be driven directly.
    JxdWizard wizard = new JxdWizard(null, app);
    JxdDeployPanel main = (JxdDeployPanel)wizard.getPanelList().get(0);
    // Only the main page exists until a target is chosen.
    assertEquals(1, wizard.getPanelList().size());

    // Selecting CS adds one target page, for 2 pages in all.
    select(main.listPanel, ProfileType.CS);
    assertNotNull(wizard.getDeployPanel(ProfileType.CS));
    assertFalse(wizard.getDeployPanel(ProfileType.CS) instanceof JxdEJBDeployTargetPanel);
    assertEquals(2, wizard.getPanelList().size());

    // the EJB target brings its module and data source pages, and takes them away again
    select(main.listPanel, ProfileType.EJB);
    assertTrue(wizard.getDeployPanel(ProfileType.EJB) instanceof JxdEJBDeployTargetPanel);
    // EJB adds three pages, its target page at index 2, then the module page and the data source
    // page, for 5 in all.
    assertEquals(5, wizard.getPanelList().size());
    assertTrue(wizard.getPanelList().get(3) instanceof JxdEJBAppModulePanel);
    assertTrue(wizard.getPanelList().get(4) instanceof JxdDataSourcePanel);
    unselect(main.listPanel, ProfileType.EJB);
    assertNull(wizard.getDeployPanel(ProfileType.EJB));
    // Unselecting EJB removes all three of its pages, back to 2.
    assertEquals(2, wizard.getPanelList().size());

    // deployed on Finish, the project never built is made first
    wizard.getDeployPanel(ProfileType.CS).deployCheck.setSelected(true);
    oracle.ide.log.DefaultLogPage log = oracle.ide.log.LogManager.getIdeLogWindow().getPage();
    // The log length before Finish is the offset where the search starts, so only text written by
    // this okAction counts.
    int start = log.getText().length();
    assertTrue(wizard.okAction());
    assertTrue(log.getText(), log.getText().indexOf("*** End project make: Proj.jpr ***", start) > 0);
    File profileFile = new File(root, "ProjCS.bcdeploy");
    assertTrue(profileFile.exists());
    // Finishing CS also creates the common and middle tier profiles, and the CS profile refers to
    // the common one by URL.
    assertTrue(new File(root, "ProjCommon.deploy").exists());
    assertTrue(new File(root, "ProjMiddleTier.deploy").exists());
    JbdJboProfile read = new JbdProfileNode(profileFile.toURI().toURL()).getProfile();
    assertEquals(ProfileType.CS, read.getType());
    assertEquals(new File(root, "ProjCommon.deploy").toURI().toURL().toExternalForm(),
                 read.getCommonProfileURL().toExternalForm());
    // The IDE project ends up with a single node.
    assertEquals(1, ((Project)app.getIdeProject()).getNodes().size());
  }

  public void testFailedPageCheckOnFinishKeepsTheWizardOpenOnItsPage() throws Exception
  {
    BcProjectFixture.showFrom(new Runnable() {
      public void run()
      {
        JdxMenuManager.getInstance().invokeDeployMenu(app);
      }
    });
    // The wizard opened by the menu is looked up among the shown windows.
    final JxdWizard wizard = (JxdWizard)BcProjectFixture.findShownWizard();
    BcProjectFixture.press(wizard, "nextButton");
    final JxdDeployPanel main = (JxdDeployPanel)wizard.getPanelList().get(0);
    // nothing selected: the message, and the wizard stays
    BcProjectFixture.press(wizard, "finishButton");
    assertTrue(wizard.getDialog().isShowing());
    assertEquals(1, ide.getMessageCount());

    // The wizard is showing now, so its panels are changed on the event thread.
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        select(main.listPanel, ProfileType.CS);
      }
    });
    BcProjectFixture.press(wizard, "nextButton");
    final JxdDeployTargetPanel target = wizard.getDeployPanel(ProfileType.CS);
    // Next moved the wizard to the CS target page.
    assertSame(target, wizard.getCurrentPanel());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        target.setProfileName("bad name!");
      }
    });
    // The invalid name keeps the dialog on the target page, adds the second message and adds no
    // node to the project.
    BcProjectFixture.press(wizard, "finishButton");
    assertTrue(wizard.getDialog().isShowing());
    assertSame(target, wizard.getCurrentPanel());
    assertEquals(2, ide.getMessageCount());
    assertEquals(0, ((Project)app.getIdeProject()).getNodes().size());

    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        target.setProfileName("Good");
      }
    });
    // A valid name closes the dialog, and the profile file takes that name: Good.bcdeploy.
    BcProjectFixture.press(wizard, "finishButton");
    assertFalse(wizard.getDialog().isShowing());
    assertTrue(new File(root, "Good.bcdeploy").exists());
  }

  public void testTargetPageChecksProfileNameAndKeepsExistingProfile() throws Exception
  {
    JxdWizard wizard = new JxdWizard(null, app);
    JxdDeployPanel main = (JxdDeployPanel)wizard.getPanelList().get(0);
    // nothing selected: finish is refused with a message
    assertFalse(main.onFinish(null));
    assertEquals(1, ide.getMessageCount());

    select(main.listPanel, ProfileType.CS);
    JxdDeployTargetPanel target = wizard.getDeployPanel(ProfileType.CS);
    // The slash is refused going forward but Back is allowed, so only Next adds a message.
    target.setProfileName("bad/name");
    assertFalse(target.leave(DtuDialog.ACTION_NEXT));
    assertTrue(target.leave(DtuDialog.ACTION_BACK));
    // Two messages: one from the empty finish and one from Next.
    assertEquals(2, ide.getMessageCount());
    target.setProfileName("Profile1");
    assertTrue(target.onFinish(null));
    File profileFile = new File(root, "Profile1.bcdeploy");
    // The modification time is kept to show later that the declined finish does not rewrite the
    // file.
    long written = profileFile.lastModified();
    assertTrue(profileFile.exists());

    // a profile of that name exists: the user is asked and, not agreeing, nothing is created
    JxdWizard again = new JxdWizard(null, app);
    select(((JxdDeployPanel)again.getPanelList().get(0)).listPanel, ProfileType.CS);
    again.getDeployPanel(ProfileType.CS).setProfileName("Profile1");
    // Declining still lets onFinish return true, and no profile node is made.
    assertTrue(again.getDeployPanel(ProfileType.CS).onFinish(null));
    // The question counts as the third message.
    assertEquals(3, ide.getMessageCount());
    assertNull(again.getDeployPanel(ProfileType.CS).getProfileNode());
    assertEquals(written, profileFile.lastModified());
    // Nor is the name varied, for example to Profile11.
    assertFalse(new File(root, "Profile11.bcdeploy").exists());
  }

  //--- runtime deployment profile

  public void testRuntimeWizardCreatesProfileOfTheRuntimeLibraries() throws Exception
  {
    JxdRuntimeWizard wizard = new JxdRuntimeWizard(null, app);
    JxdDeployPanel main = (JxdDeployPanel)wizard.getPanelList().get(0);
    assertTrue(main instanceof JxdRuntimeMainPanel);
    // The runtime wizard adds no page for the chosen target, so the list stays at 1.
    select(main.listPanel, ProfileType.EJB);
    assertEquals(1, wizard.getPanelList().size());

    assertTrue(wizard.okAction());
    // The file name is the project name plus RuntimeEjb, and the profile names its jar
    // ProjRuntimeEjb.jar.
    File profile = new File(root, "ProjRuntimeEjb.deploy");
    assertTrue(profile.exists());
    String text = read(profile);
    // Both runtime library names, taken from Res, must appear in the profile text.
    assertTrue(text, text.indexOf(oracle.jbo.dt.jdevx.Res.getString(oracle.jbo.dt.jdevx.Res.JBORT_LIBRARY)) > 0);
    assertTrue(text, text.indexOf(oracle.jbo.dt.jdevx.Res.getString(oracle.jbo.dt.jdevx.Res.JBO_EJBRT_LIBRARY)) > 0);
    assertTrue(text, text.indexOf("ProjRuntimeEjb.jar") > 0);
  }

  //--- application modules deployed as session beans

  public void testEjbWizardSavesSelectedModulesAsSessionBeans() throws Exception
  {
    // Declares a second module, OrderModule, which exports describe, with an Impl class that
    // provides it and an empty ejb-jar.xml; openProject then reloads it all.
    write(new File(root, "model/model.xml"),
          "<JboPackage\n   Name=\"model\"\n   PackageName=\"model\" >\n"
          + "   <Containee Name=\"AppModule\" FullName=\"model.AppModule\" ObjectType=\"AppModule\" />\n"
          + "   <Containee Name=\"OrderModule\" FullName=\"model.OrderModule\" ObjectType=\"AppModule\" />\n"
          + "</JboPackage>\n");
    write(new File(root, "model/OrderModule.xml"), "<AppModule\n   Name=\"OrderModule\" >\n"
          + "   <ExportedMethods><Item Value=\"describe\" /></ExportedMethods>\n</AppModule>\n");
    java.nio.file.Files.write(new File(root, "model/OrderModuleImpl.java").toPath(),
          ("package model;\n\npublic class OrderModuleImpl extends oracle.jbo.server.ApplicationModuleImpl\n{\n"
           + "  public String describe()\n  {\n    return \"Orders\";\n  }\n}\n").getBytes("UTF-8"));
    new File(root, "META-INF").mkdirs();
    java.nio.file.Files.write(new File(root, "META-INF/ejb-jar.xml").toPath(), "<ejb-jar/>\n".getBytes("UTF-8"));
    app = openProject();
    // The named connection scott gives the default data source name jdbc/scottDS.
    app.getConnection().setNamedConnection("scott");
    JxdEjbWizard wizard = new JxdEjbWizard(null, app);
    // The EJB wizard has no main page: only the target, module and data source pages.
    assertEquals(3, wizard.getPanelList().size());
    JxdEJBDeployTargetPanel target = (JxdEJBDeployTargetPanel)wizard.getPanelList().get(0);
    JxdEJBAppModulePanel modules = (JxdEJBAppModulePanel)wizard.getPanelList().get(1);
    JxdDataSourcePanel dataSources = (JxdDataSourcePanel)wizard.getPanelList().get(2);
    assertTrue(target.isOrionSelected());
    assertEquals("jdbc/scottDS", dataSources.getDataSourceName());
    // Clearing the Orion choice clears the data source name, so another is typed into the first
    // text field of otherDsPanel.
    target.setOrionSelected(false);
    assertNull(dataSources.getDataSourceName());
    for (int i = 0; i < dataSources.otherDsPanel.getComponentCount(); i++)
    {
      if (dataSources.otherDsPanel.getComponent(i) instanceof javax.swing.JTextField)
      {
        ((javax.swing.JTextField)dataSources.otherDsPanel.getComponent(i)).setText("jdbc/OrderDS");
        break;
      }
    }

    // the module page lets no one on without a module
    assertFalse(modules.leave(DtuDialog.ACTION_NEXT));
    // null moves the first available module; the chosen list holds a copy with remote type 8,
    // while the original keeps 0.
    JboAppModule copy = (JboAppModule)select(findSelectPanel(modules), null);
    assertEquals(8, copy.getRemoteType());
    assertEquals(0, modules.getOriginalAppModuleForClone(copy).getRemoteType());
    // The next module is now first in the available list, so both modules end up chosen.
    select(findSelectPanel(modules), null);
    assertTrue(modules.leave(DtuDialog.ACTION_NEXT));

    assertTrue(wizard.okAction());
    // each module's session bean is generated, and its configuration names its own server
    // profile and the data source
    assertTrue(new File(root, "model/server/beanmanaged/AppModuleServerBeanManaged.java").exists());
    String bean = read(new File(root, "model/server/beanmanaged/OrderModuleServerBeanManaged.java"));
    // The bean delegates each exported method by casting getApplicationModule to the module's
    // common interface.
    assertTrue(bean, bean.indexOf("return ((model.common.OrderModule)getApplicationModule()).describe();") > 0);
    String intf = read(new File(root, "model/common/beanmanaged/OrderModule.java"));
    // a remote interface extends EJBObject alone: its methods throw RemoteException
    assertTrue(intf, intf.indexOf("interface OrderModule extends EJBObject") > 0 && intf.indexOf("model.common.OrderModule") < 0);
    assertTrue(intf, intf.indexOf("String describe() throws java.rmi.RemoteException;") > 0);
    String xcfg = read(new File(root, "model/common/bc4j.xcfg"));
    // order is the offset of OrderModule's configuration. jdbc/OrderDS occurs before and after it,
    // ProjEJB.deploy comes before it, and ProjEJB1.deploy comes after, so each module names its
    // own server profile.
    int order = xcfg.indexOf("Name=\"OrderModuleEjbWls\"");
    assertTrue(xcfg, xcfg.indexOf("Name=\"AppModuleEjbWls\"") > 0 && order > 0);
    assertTrue(xcfg, xcfg.indexOf("jdbc/OrderDS") < order && xcfg.indexOf("jdbc/OrderDS", order) > 0);
    assertTrue(xcfg, xcfg.indexOf("ProjEJB.deploy") < order && xcfg.indexOf("ProjEJB1.deploy") > order);
    JboAppModule module = (JboAppModule)app.getAllTypedObjectsMap("AppModule").get("model.AppModule");
    // okAction switched the loaded module to BEAN_MANAGED.
    assertEquals(JboDeployPlatform.BEAN_MANAGED, module.getRemoteType());
    File profileFile = new File(root, "ProjEjb.bcdeploy");
    assertTrue(profileFile.exists());
    JbdEJBProfile profile = (JbdEJBProfile)new JbdProfileNode(profileFile.toURI().toURL()).getProfile();
    assertTrue(profile.isWeblogicDeploy());

    // renaming a module renames its bean classes, and its server profile takes the new bean class
    ((JboAppModule)app.getAllTypedObjectsMap("AppModule").get("model.OrderModule")).rename("ShopModule");
    assertFalse(new File(root, "model/server/beanmanaged/OrderModuleServerBeanManaged.java").exists());
    assertFalse(new File(root, "model/common/beanmanaged/OrderModule.java").exists());
    bean = read(new File(root, "model/server/beanmanaged/ShopModuleServerBeanManaged.java"));
    assertTrue(bean, bean.indexOf("class ShopModuleServerBeanManaged") > 0
               && bean.indexOf("return ((model.common.ShopModule)getApplicationModule()).describe();") > 0);
    intf = read(new File(root, "model/common/beanmanaged/ShopModule.java"));
    assertTrue(intf, intf.indexOf("interface ShopModule extends EJBObject") > 0 && intf.indexOf("model.common.ShopModule") < 0);
    String server = read(new File(root, "ProjEJB1.deploy"));
    assertTrue(server, server.indexOf("model/server/beanmanaged/ShopModuleServerBeanManaged.class") > 0
               && server.indexOf("OrderModule") < 0);

    // saved: a fresh load of the project has the session bean platform
    JboAppModule reread = (JboAppModule)openProject().getAllTypedObjectsMap("AppModule").get("model.AppModule");
    assertEquals(JboDeployPlatform.BEAN_MANAGED, reread.getRemoteType());
    assertNotNull(reread.getPlatform(JboDeployPlatform.BEAN_MANAGED));
  }

  //--- deployment makefile targets

  public void testScriptPanelOffersPlatformsOfTheModules() throws Exception
  {
    JboAppModule module = (JboAppModule)app.getAllTypedObjectsMap("AppModule").get("model.AppModule");
    JxdDeployScriptPanel panel = new JxdDeployScriptPanel(null, app);
    // No module has a remote platform yet, so nothing is offered.
    assertEquals(0, panel.listPanel.getAvailableListBox().getModel().getSize());

    module.setRemoteType(JboDeployPlatform.BEAN_MANAGED);
    // defaultInit reads the modules' platforms again and now offers one.
    panel.defaultInit(app);
    assertEquals(1, panel.listPanel.getAvailableListBox().getModel().getSize());
    assertFalse(panel.isPlatformSelected(JboDeployPlatform.BEAN_MANAGED));
    // Finish with no platform chosen is refused with one message.
    assertFalse(panel.onFinish(null));
    assertEquals(1, ide.getMessageCount());

    // The list holds texts, and platformToText gives the one for the platform constant.
    select(panel.listPanel, panel.platformToText(JboDeployPlatform.BEAN_MANAGED));
    assertTrue(panel.isPlatformSelected(JboDeployPlatform.BEAN_MANAGED));
    assertFalse(panel.isPlatformSelected(JboDeployPlatform.VB));
    // With only BEAN_MANAGED chosen, getPlatforms returns that value.
    assertEquals(JboDeployPlatform.BEAN_MANAGED, panel.getPlatforms());
  }

  /**
   * The client jar of a platform takes the client classes of each package, not its common ones.
   */
  public void testMakefileClientJarTakesTheClientClasses() throws Exception
  {
    JboAppModule module = (JboAppModule)app.getAllTypedObjectsMap("AppModule").get("model.AppModule");
    module.setRemoteType(JboDeployPlatform.BEAN_MANAGED);
    // Generates the makefile into root as Proj.mkx.
    new JboMakefile(app, "", root.getPath(), root.getPath(), "").generateMakefile(false);
    String makefile = read(new File(root, "Proj.mkx"));
    String jarCommand = null;
    // Keeps the last jar command line, marked by " cvf0 ", that names ProjClientBeanManaged.jar.
    String[] lines = makefile.split("\n");
    for (int i = 0; i < lines.length; i++)
    {
      if (lines[i].indexOf(" cvf0 ") >= 0 && lines[i].indexOf("ProjClientBeanManaged.jar") >= 0)
      {
        jarCommand = lines[i];
      }
    }
    assertNotNull(makefile, jarCommand);
    assertTrue(jarCommand, jarCommand.indexOf("model/client/beanmanaged/*.class") > 0);
    assertTrue(jarCommand, jarCommand.indexOf("model/common") < 0);
  }

  //--- helpers

  /**
   * Picks the item (the first one for null) in the available list and moves it over, as a double
   * click does; returns the item.
   */
  private static Object select(DtuSelectPanel panel, Object item)
  {
    JList list = panel.getAvailableListBox();
    if (item == null)
    {
      list.setSelectedIndex(0);
    }
    else
    {
      // false means the list is not scrolled to the item.
      list.setSelectedValue(item, false);
    }
    Object value = list.getSelectedValue();
    assertNotNull(value);
    // The list is the event source, which tells the panel which list to move the selection from.
    panel.actionPerformed(new ActionEvent(list, ActionEvent.ACTION_PERFORMED, null));
    return value;
  }

  private static void unselect(DtuSelectPanel panel, Object item)
  {
    JList list = panel.getSelectedListBox();
    list.setSelectedValue(item, false);
    panel.actionPerformed(new ActionEvent(list, ActionEvent.ACTION_PERFORMED, null));
  }

  private static DtuSelectPanel findSelectPanel(java.awt.Container c)
  {
    // Searches direct children only and returns the first DtuSelectPanel, or null.
    for (int i = 0; i < c.getComponentCount(); i++)
    {
      if (c.getComponent(i) instanceof DtuSelectPanel)
      {
        return (DtuSelectPanel)c.getComponent(i);
      }
    }
    return null;
  }

  private static String read(File f) throws Exception
  {
    FileInputStream in = new FileInputStream(f);
    try
    {
      // Reads the whole file at once and decodes it as UTF-8.
      return new String(in.readAllBytes(), "UTF-8");
    }
    finally
    {
      in.close();
    }
  }

  private static void write(File f, String body) throws Exception
  {
    // Root tag name from the second character to the first newline, used in the DOCTYPE; the body
    // must contain a newline.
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
    // Children are removed before the directory itself; listFiles is null for a plain file.
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
    {
      delete(children[i]);
    }
    f.delete();
  }
}
