/*
 * Starts a test host once per JVM against a fresh empty list folder and checks that the business
 * components add-in it initializes has registered its wizards, menus, listeners, settings pages,
 * inspector model and project migrator. The host and the add-in are kept in static fields, and
 * setUp hands them to every test. Most tests read the host's record of what the add-in registered.
 * The others drive real dialogs by polling the open windows and answering them. Tests that change
 * a project build a fixture and undo their changes in finally blocks, so later tests see the host
 * as it started.
 */
package oracle.jbo.dt.jdevx.ui;

import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;

import junit.framework.TestCase;

import host.Launcher;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.IdeSettings;
import oracle.ide.gallery.Gallery;
import oracle.ide.inspector.InspectorFactory;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.panels.Navigable;
import oracle.ide.wizard.Wizard;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.beaninfo.JpePropertyModel;
import oracle.jbo.dt.jdevx.ui.idesettings.IDSOptionSettingsMain;
import oracle.jbo.dt.jdevx.ui.idesettings.IDSProjectSettings;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;

/**
 * The host starts the main add-in of the business components design time from the add-in list;
 * its initialize registers the gallery items of the wizards, the menus, the listeners and
 * controllers, the settings pages, the property inspector and the project migrator.
 */
public class JdxJboAddinTest extends TestCase
{
  /**
   * Null until the first startHost call, then shared by every test method.
   */
  private static Launcher launcher;
  /**
   * Stays null if the host's initialized add-ins hold no JdxJboAddin; if there are several, the
   * last one wins.
   */
  private static JdxJboAddin addin;

  /**
   * The method is synchronized and checks for null first, so only the first caller launches a host
   * and later callers return at once.
   */
  static synchronized void startHost() throws Exception
  {
    if (launcher != null)
      return;
    // createTempFile reserves a unique name, and deleting it before mkdirs turns that name into an
    // empty directory, which is passed after --list.
    File folder = File.createTempFile("jdxhost", "");
    folder.delete();
    folder.mkdirs();
    launcher = Launcher.start(new String[] { "--list", folder.getPath() });
    for (Iterator it = launcher.getInitializedAddins().iterator(); it.hasNext(); )
    {
      Object a = it.next();
      if (a instanceof JdxJboAddin)
        addin = (JdxJboAddin)a;
    }
  }

  protected void setUp() throws Exception
  {
    startHost();
  }

  /**
   * Labels of the add-in's registrations of one kind, in the host's order and with duplicates
   * kept, so size checks count every registration.
   */
  private List labels(String kind)
  {
    List labels = new ArrayList();
    for (Iterator it = launcher.getRegistrations(addin).iterator(); it.hasNext(); )
    {
      Ide.Registration r = (Ide.Registration)it.next();
      if (r.getKind().equals(kind))
        labels.add(r.getLabel());
    }
    return labels;
  }

  /**
   * Returns the target of the first registration of that kind that is an instance of targetClass,
   * or null. The callers' instanceof checks then fail on null.
   */
  private Object target(String kind, Class targetClass)
  {
    for (Iterator it = launcher.getRegistrations(addin).iterator(); it.hasNext(); )
    {
      Ide.Registration r = (Ide.Registration)it.next();
      if (r.getKind().equals(kind) && targetClass.isInstance(r.getTarget()))
        return r.getTarget();
    }
    return null;
  }

  public void testHostInitializesTheAddinFromTheList()
  {
    // The add-in class must be named in the host's list, initialized, and left with a registered
    // instance.
    assertTrue(launcher.getAddinClassNames().contains(JdxJboAddin.class.getName()));
    assertNotNull(addin);
    assertNotNull(JdxJboAddin.getRegisteredInstance());
    // No recorded host failure, turned into text, may begin with the add-in's class name.
    for (Iterator it = launcher.getFailures().iterator(); it.hasNext(); )
      assertFalse(String.valueOf(it.next()).startsWith(JdxJboAddin.class.getName()));
  }

  public void testGalleryItemsOfTheWizardsAreRegistered()
  {
    List gallery = labels(Ide.KIND_GALLERY_ITEM);
    // This is an exact count, so adding or removing a gallery registration changes it.
    assertEquals(14, gallery.size());
    assertTrue(gallery.contains(Res.getString(Res.APPWIZARDNAME)));
    assertTrue(gallery.contains(Res.getString(Res.PKENTITYWIZARDNAME)));
    assertTrue(gallery.contains(Res.getString(Res.SESSIONBEAN_ADDIN)));
    // The gallery lookup by the name JdxEOAddin must return that wizard class itself.
    assertTrue(Gallery.getGallery().findItem("JdxEOAddin") instanceof JdxEOAddin);
  }

  public void testContextMenusAndTheNewComponentsActionAreRegistered()
  {
    assertTrue(target(Ide.KIND_CONTEXT_MENU_LISTENER, JdxMenuManager.class) instanceof JdxMenuManager);
    List items = labels(Ide.KIND_MENU_ITEM);
    assertTrue(items.contains("File > New Business Components..."));
    assertTrue(labels(Ide.KIND_ACTION).contains("New Business Components..."));
  }

  public void testListenersOfTheDesignTimeAreRegistered()
  {
    assertTrue(target(Ide.KIND_IDE_LISTENER, JdxLoader.class) instanceof JdxLoader);
    assertTrue(target(Ide.KIND_VCS_LISTENER, JdxVcsListener.class) instanceof JdxVcsListener);
    assertFalse(labels(Ide.KIND_NAVIGATOR_FILTER).isEmpty());
    assertFalse(labels(Ide.KIND_EXPLORER).isEmpty());
    // The kind is a literal string here, and exactly three registrations of it are expected.
    assertEquals(3, labels("composite file proxy").size());
  }

  /**
   * Synchronize with Database on a project whose named connection has no saved password
   * asks for it in the login dialog; the password typed there logs into the connection's database.
   */
  public void testDatabaseJobLogsIntoTheNamedConnection() throws Exception
  {
    BcProjectFixture fixture = new BcProjectFixture();
    // the project opens in the host's workspace
    Ide.getActiveWorkspace().add(fixture.project);
    // The project is added to the active workspace before it is opened, and the finally block
    // removes it again.
    fixture.project.open();
    JboApplication app = fixture.app();
    java.sql.Connection db = oracle.jbo.dt.ui.BcProjectFixture.connect(app, "LoginDb", new String[] {
      "CREATE TABLE DEPT (DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14))" });
    // Emptying the stored password of LoginDb means Synchronize with Database cannot connect
    // without asking.
    ConnectionManager.getInstance().getConnectionDescriptor("LoginDb").setProperty(ConnectionDescriptor.PASSWORD, "");
    try
    {
      Context context = new Context(oracle.ide.model.NodeFactory.findOrCreate(fixture.url("model/Dept.jbo")));
      // The node must load before the context built on it is used for the menu.
      assertTrue(((JdxNode)context.getElement()).doLoad());
      context.setProject(fixture.project);
      NavigatorManager navigators = NavigatorManager.getApplicationNavigatorManager();
      context.setView(navigators.getNavigatorWindow());
      // Showing the menu on this context fills the popup that the next line searches for the item.
      navigators.getContextMenu().show(context);
      oracle.jbo.dt.ui.BcProjectFixture.click((AbstractButton)SynchronizeWithDatabaseTest.find(
        navigators.getContextMenu().getPopupMenu(), JMenuItem.class, "Synchronize with Database..."));

      // the login dialog names the connection's user and asks for the password
      javax.swing.JPasswordField password = null;
      // Polls up to 400 times at 25 ms, about 10 seconds, for any showing dialog holding a
      // password field; the loop stops at the first one found.
      for (int i = 0; i < 400 && password == null; i++)
      {
        Thread.sleep(25);
        Window[] windows = Window.getWindows();
        for (int w = 0; w < windows.length; w++)
          if (windows[w] instanceof javax.swing.JDialog && windows[w].isShowing())
            password = (javax.swing.JPasswordField)SynchronizeWithDatabaseTest.find(
              (javax.swing.JDialog)windows[w], javax.swing.JPasswordField.class, null);
      }
      assertNotNull("the login dialog is shown", password);
      // The text field that shares the password field's parent must show the connection's user,
      // scott.
      assertEquals("scott", ((javax.swing.JTextField)SynchronizeWithDatabaseTest.find(
        password.getParent(), javax.swing.JTextField.class, null)).getText());
      final javax.swing.JPasswordField typed = password;
      // The password is typed on the event dispatch thread, as Swing components expect.
      oracle.jbo.dt.ui.BcProjectFixture.onEdt(new Runnable()
      {
        public void run()
        {
          typed.setText("tiger");
        }
      });
      BcProjectFixture.Answer ok = new BcProjectFixture.Answer(new String[] { "OK" });
      // await must return true, meaning the OK answer reached the dialog.
      assertTrue(ok.await());
      // the synchronize list is shown once logged in
      javax.swing.JDialog list = null;
      // The same 10-second poll, but the synchronize list is recognized as a showing dialog that
      // contains a JTree.
      for (int i = 0; i < 400 && list == null; i++)
      {
        Thread.sleep(25);
        Window[] windows = Window.getWindows();
        for (int w = 0; w < windows.length; w++)
          if (windows[w] instanceof javax.swing.JDialog && windows[w].isShowing()
              && SynchronizeWithDatabaseTest.find((javax.swing.JDialog)windows[w], javax.swing.JTree.class, null) != null)
            list = (javax.swing.JDialog)windows[w];
      }
      assertNotNull("the synchronize list is shown", list);
      oracle.jbo.dt.ui.BcProjectFixture.click((AbstractButton)SynchronizeWithDatabaseTest.find(list, AbstractButton.class, "OK"));
      assertTrue(app.getConnection().hasValidConnection());
      // The database reports the logged-in user as SCOTT, in upper case.
      assertEquals("SCOTT", app.getConnection().getConnection().getMetaData().getUserName());
    }
    finally
    {
      // The cleanup runs even when an assertion fails: it disconnects the database, removes the
      // project from the workspace, then disposes the fixture.
      oracle.jbo.dt.ui.BcProjectFixture.disconnect(app, "LoginDb", db);
      Ide.getActiveWorkspace().remove(fixture.project, true);
      fixture.dispose();
    }
  }

  /**
   * The preferences page and the project properties page with their child pages.
   */
  public void testSettingsPagesAreRegisteredWithTheirChildPages()
  {
    IDSOptionSettingsMain options = null;
    // If several pages match, the last one wins; at least one must exist and have child pages.
    for (Iterator it = IdeSettings.getPages().iterator(); it.hasNext(); )
    {
      Object page = it.next();
      if (page instanceof IDSOptionSettingsMain)
        options = (IDSOptionSettingsMain)page;
    }
    assertNotNull(options);
    assertTrue(options.getChildNavigables().length > 0);

    IDSProjectSettings project = null;
    for (Iterator it = ProjectPropertiesDialog.getPanels().iterator(); it.hasNext(); )
    {
      Object page = it.next();
      if (page instanceof IDSProjectSettings)
        project = (IDSProjectSettings)page;
    }
    assertNotNull(project);
    Navigable[] children = project.getChildNavigables();
    // Exactly four child pages are expected under the project settings page.
    assertEquals(4, children.length);
  }

  /**
   * Business components get the property model of the design time in the inspector.
   */
  public void testInspectorServesTheComponents()
  {
    // A freshly constructed entity must map to the design time's property model class.
    assertEquals(JpePropertyModel.class, InspectorFactory.getInstance().findPropertyModelClass(new JboEntity()));
  }

  /**
   * The project migration opens and upgrades a business components project and closes its
   * application again.
   */
  public void testProjectMigrationUpgradesABusinessComponentsProject() throws Exception
  {
    BcProjectFixture fixture = new BcProjectFixture();
    try
    {
      MigrationInfo info = new MigrationInfo(fixture.project);
      // Migrates a single project, with null as the second argument.
      NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).migrate(new MigrationInfo[] { info }, null);
      // After migration no application instance is loaded, because the migrator closed it;
      // fixture.app() then loads it again and must find model.Dept.
      assertNull(JdvApplication.findApplicationInstanceNoLoadReally(fixture.project));
      JboApplication app = fixture.app();
      assertNotNull(app.findObjectByName("model.Dept"));
    }
    finally
    {
      fixture.dispose();
    }
  }

  /**
   * The package item of the gallery makes a plain project a business components
   * project (marked, with the technology and an application saved to its .jpx) before the
   * package wizard opens.
   */
  public void testPackageItemInitializesAPlainProject() throws Exception
  {
    BcProjectFixture fixture = new BcProjectFixture();
    try
    {
      // Deleting Proj.jpx and setting the marker property to false make the fixture a plain
      // project.
      new File(fixture.src, "Proj.jpx").delete();
      fixture.project.setProperty(oracle.jbo.dt.objects.JboUtil.JPR_JBO_KEY, "false");
      Wizard item = Gallery.getGallery().findItem("JdxPKAddin");
      Context context = new Context(fixture.project);
      assertTrue(item.isAvailable(context));

      BcProjectFixture.Answer cancel = new BcProjectFixture.Answer(new String[] { "Cancel" });
      // invoke reports false because the Cancel answer closes the wizard. The checks that follow
      // show the project was still initialized and its .jpx written before that.
      assertFalse(item.invoke(context));
      assertTrue(cancel.await());
      assertTrue(JdvApplication.isJboProjectNoLoad(fixture.project));
      assertNotNull(JdvApplication.findApplicationInstanceNoLoadReally(fixture.project));
      assertTrue(new File(fixture.src, "Proj.jpx").exists());
    }
    finally
    {
      fixture.dispose();
    }
  }

  /**
   * The package item refuses a name that is no Java package name and one the project has,
   * keeping its dialog open with a message and adding nothing; a new name becomes a package that
   * the project file lists, and the item reports it done.
   */
  public void testPackageItemRefusesBadAndTakenNamesAndMakesTheNewPackage() throws Exception
  {
    final oracle.jbo.dt.ui.BcProjectFixture fx = new oracle.jbo.dt.ui.BcProjectFixture("jdxpkg", false, false);
    try
    {
      final boolean[] done = { false };
      // invoke runs on another thread because the dialog blocks. The one-element array lets the
      // anonymous class hand back invoke's result.
      Thread shower = oracle.jbo.dt.ui.BcProjectFixture.showFrom(new Runnable() {
        public void run()
        {
          done[0] = Gallery.getGallery().findItem("JdxPKAddin").invoke(new Context(fx.folder.project));
        }
      });
      oracle.jbo.dt.jdevx.ui.pkg.XPKNamePanel page = null;
      // Polls up to 400 times at 50 ms for a showing dialog whose content pane holds the package
      // name panel.
      for (int i = 0; i < 400 && page == null; i++)
      {
        java.awt.Window[] windows = java.awt.Window.getWindows();
        for (int w = 0; w < windows.length && page == null; w++)
        {
          if (windows[w].isShowing() && windows[w] instanceof javax.swing.JDialog)
          {
            List found = oracle.jbo.dt.ui.BcProjectFixture.findAll(((javax.swing.JDialog)windows[w]).getContentPane(),
                                                                   oracle.jbo.dt.jdevx.ui.pkg.XPKNamePanel.class);
            if (!found.isEmpty())
              page = (oracle.jbo.dt.jdevx.ui.pkg.XPKNamePanel)found.get(0);
          }
        }
        Thread.sleep(50);
      }
      assertNotNull("the package dialog is shown", page);
      final javax.swing.JTextField name =
        (javax.swing.JTextField)oracle.jbo.dt.ui.BcProjectFixture.find(page, javax.swing.JTextField.class, 0);
      javax.swing.AbstractButton ok =
        oracle.jbo.dt.ui.BcProjectFixture.findButton(javax.swing.SwingUtilities.getRootPane(page),
                                                     oracle.jbo.dt.ui.main.dlg.Res.getString(oracle.jbo.dt.ui.main.dlg.Res.OK));
      // The first name is not a Java package name, the second is one the project already has, and
      // the third is new.
      String[] names = { "1 bad", "model", "sales" };
      for (int n = 0; n < names.length; n++)
      {
        final String typed = names[n];
        oracle.jbo.dt.ui.BcProjectFixture.onEdt(new Runnable() {
          public void run()
          {
            name.setText(typed);
          }
        });
        oracle.jbo.dt.ui.BcProjectFixture.click(ok);
        // Only the first two names are refused. Each one waits up to 5 seconds for the message
        // count to pass n, then requires exactly n+1 messages, with the dialog still showing.
        if (n < 2)
        {
          for (int i = 0; i < 100 && fx.folder.getMessageCount() <= n; i++)
            Thread.sleep(50);
          assertEquals(typed, n + 1, fx.folder.getMessageCount());
          assertTrue(typed, page.isShowing());
        }
      }
      // Waits for the invoking thread to finish once the accepted name closes the dialog.
      oracle.jbo.dt.ui.BcProjectFixture.waitClosed(shower);
      assertTrue(done[0]);
      // After the new package is added, the application holds exactly two objects.
      assertEquals(2, fx.app.getObjectsList().size());
      assertNotNull(fx.app.findPackageByName("sales"));
      // indexOf > 0 means the attribute must appear after the start of the project file's text.
      assertTrue(oracle.jbo.dt.ui.BcProjectFixture.read(new File(fx.root, "Proj.jpx")).indexOf("FullName=\"sales\"") > 0);
      assertTrue(new File(fx.root, "sales/sales.xml").exists());
    }
    finally
    {
      fx.dispose();
    }
  }

  /**
   * An object wizard of a plain project asks first whether to initialize it; declining leaves the
   * project as it is and opens no wizard.
   */
  public void testObjectWizardOnAPlainProjectStopsWhenTheUserDeclines() throws Exception
  {
    BcProjectFixture fixture = new BcProjectFixture();
    try
    {
      fixture.project.setProperty(oracle.jbo.dt.objects.JboUtil.JPR_JBO_KEY, "false");
      // The answers are No to the initialize question and then Cancel.
      BcProjectFixture.Answer no = new BcProjectFixture.Answer(new String[] { "No", "Cancel" });
      assertFalse(Gallery.getGallery().findItem("JdxEOAddin").invoke(new Context(fixture.project)));
      assertTrue(no.await());
      // The text that was answered must contain WIZARDERR1 formatted with the entity type name.
      assertTrue(no.text().indexOf(Res.format(Res.WIZARDERR1, oracle.jbo.dt.objects.JboEntity.getTypeName())) >= 0);
      // The project must still not be a business components project.
      assertFalse(JdvApplication.isJboProject(fixture.project));
    }
    finally
    {
      fixture.dispose();
    }
  }

  public void testGalleryItemsNeedAProject()
  {
    Wizard item = Gallery.getGallery().findItem("JdxEOAddin");
    // A context with no project makes the item unavailable, and the static check agrees.
    assertFalse(item.isAvailable(new Context()));
    assertFalse(JdxBaseAddin.isJboProjectAvailable(new Context()));
  }
}
