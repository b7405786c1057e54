/*
 * Drives business component upkeep the way a user starts it: navigator context menus, gallery
 * items, the structure explorer, the property inspector and version control events. Afterwards
 * each test checks both the objects of the fixture's application and the files on disk. setUp
 * starts the host and builds a fresh BcProjectFixture for each test, and tearDown disposes it.
 * Dialogs are answered by a BcProjectFixture.Answer set up before the action that opens them, and
 * the test asserts that its await() returns true. Work is run on or waited for on the event thread
 * through flush and awaitDialogsClosed before anything is asserted.
 */
package oracle.jbo.dt.jdevx.ui;

import java.awt.Component;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.gallery.Gallery;
import oracle.ide.model.ContentLevel;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLPath;
import oracle.ide.vcs.VCSEvent;
import oracle.ide.vcs.VCSManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;

/**
 * Upkeep of business components from their navigator menus, the EJB items of the gallery and
 * the version control listener, all started from the host as the user starts them.
 */
public class JdxObjectMaintenanceTest extends TestCase
{
  /**
   * Built anew for every test; its app() gives the loaded application of the project it wrote.
   */
  private BcProjectFixture fixture;
  /**
   * Reassigned after a test closes the application and rewrites its files, so any object taken
   * from the old value must not be used after that.
   */
  private JboApplication app;

  /**
   * The host is started first and the fixture is built after it; app is read from that fixture.
   */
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
   * Builds a navigator context for the node of a fixture file. A JdxNode is loaded here and the
   * result is asserted, so a load failure fails at this point rather than as a missing menu item.
   * Setting the project and the navigator window as view makes the shown menu the navigator's.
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

  /**
   * Shows the navigator menu for the context and clicks the first item, including items in
   * submenus, whose text equals the given text exactly. The click runs through invokeAndWait, so
   * this returns only after doClick has returned on the event thread.
   */
  private static void clickMenuItem(Context context, String text) throws Exception
  {
    ContextMenu menu = NavigatorManager.getApplicationNavigatorManager().getContextMenu();
    menu.show(context);
    List items = new ArrayList();
    collect(menu.getPopupMenu().getComponents(), items);
    for (int i = 0; i < items.size(); i++)
    {
      final JMenuItem item = (JMenuItem)items.get(i);
      if (text.equals(item.getText()))
      {
        SwingUtilities.invokeAndWait(new Runnable()
        {
          public void run()
          {
            item.doClick();
          }
        });
        return;
      }
    }
    // Reached only when no item matched; the message names just the text that was looked for.
    fail("no menu item " + text);
  }

  /**
   * Flattens the menu depth first. JMenu extends JMenuItem, so both tests match a submenu: its
   * children are added first and then the submenu itself.
   */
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

  /**
   * Waits until the dialogs answered have closed, so that the next answer finds its own dialog.
   */
  static void awaitDialogsClosed() throws Exception
  {
    // Up to 200 rounds with a 25 ms sleep, so about five seconds plus flush time, before the test
    // fails.
    for (int i = 0; i < 200; i++)
    {
      // Runs whatever the event thread has queued, such as a dialog closing, before the windows
      // are checked.
      flush();
      boolean showing = false;
      java.awt.Window[] windows = java.awt.Window.getWindows();
      for (int w = 0; w < windows.length; w++)
        showing |= windows[w] instanceof java.awt.Dialog && windows[w].isShowing();
      if (!showing)
        return;
      Thread.sleep(25);
    }
    fail("a dialog stays open");
  }

  /**
   * The empty runnable returns only after everything queued on the event thread before it has run.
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

  /**
   * The entity's default view item proposes a free name and creates the view on it.
   */
  public void testDefaultViewObjectIsCreatedOnTheEntity() throws Exception
  {
    // Set up before the click so that it is in place when the dialog appears.
    BcProjectFixture.Answer ok = new BcProjectFixture.Answer(new String[] { "OK" });
    clickMenuItem(context("model/Dept.jbo"), "Create Default View Object...");
    assertTrue(ok.await());
    awaitDialogsClosed();
    // DeptView already exists in the fixture, so the free name proposed gets the suffix 1.
    JboView view = (JboView)app.findObjectByName("model.DeptView1");
    assertNotNull(view);
    assertSame(app.findObjectByName("model.Dept"), view.findEntityUsage("Dept").getEntity());
    // A check for > 0 is enough, because the quoted name cannot start the XML file.
    assertTrue(fixture.read("model/model.xml").indexOf("\"model.DeptView1\"") > 0);
  }

  /**
   * The package item of the gallery makes the package typed, listed in the project file at
   * once.
   */
  public void testNewPackageIsListedInTheProjectFileAtOnce() throws Exception
  {
    // The context is the project itself, as the gallery uses it, not a node of a component.
    Context context = new Context(fixture.project);
    context.setProject(fixture.project);
    // The second argument is the text typed into the dialog, here the new package's name.
    BcProjectFixture.Answer ok = new BcProjectFixture.Answer(new String[] { "OK" }, "model.extra");
    Gallery.getGallery().findItem("JdxPKAddin").invoke(context);
    assertTrue(ok.await());
    assertNotNull(app.findPackageByName("model.extra"));
    assertTrue(fixture.read("model/extra/extra.xml").indexOf("model.extra") > 0);
    // The project file is read straight after await, with no save step, which is what "at once"
    // means.
    assertTrue(fixture.read("Proj.jpx").indexOf("\"model.extra\"") > 0);
  }

  /**
   * Load All Packages loads the packages of the project that were not loaded yet.
   */
  public void testLoadAllPackagesLoadsEveryPackage() throws Exception
  {
    JboPackage pkg = app.findPackageByName("model");
    // This precondition keeps the test from passing on a package the fixture had already loaded.
    assertFalse(pkg.isLoaded());
    clickMenuItem(context("Proj.jpx"), "Load All Packages");
    // Lets the loading that the item queued on the event thread finish.
    flush();
    assertTrue(pkg.isLoaded());
  }

  /**
   * Edit on a view node opens the view's wizard on it; cancelled, the view stays as it was.
   */
  public void testEditItemOpensTheWizardOfTheObject() throws Exception
  {
    BcProjectFixture.Answer cancel = new BcProjectFixture.Answer(new String[] { "Cancel" });
    // The item's text carries the object's name.
    clickMenuItem(context("model/DeptView.jbo"), "Edit DeptView...");
    assertTrue(cancel.await());
    assertTrue(cancel.text(), cancel.text().indexOf("DeptView") >= 0);
    awaitDialogsClosed();
    // A cancelled wizard must leave the view unchanged, so it is not marked dirty.
    assertFalse(((JboView)app.findObjectByName("model.DeptView")).isDirty());
  }

  /**
   * An attribute added with New... in the view's editor is in the view's structure as soon
   * as the editor's Finish has closed it.
   */
  public void testStructureShowsTheAttributeAddedInTheEditor() throws Exception
  {
    Context context = context("model/DeptView.jbo");
    // The explorer is built before the edit, so the new attribute must reach the tree it already
    // holds.
    JdxExplorer explorer = new JdxExplorer((oracle.jbo.dt.jdevx.JdvBaseNode)context.getElement());
    clickMenuItem(context, "Edit DeptView...");
    oracle.jbo.dt.ui.main.dlg.DtuWizard wizard = oracle.jbo.dt.ui.BcProjectFixture.findShownWizard();
    // The page reached after two Next presses is the one whose Add button opens the attribute
    // dialog.
    oracle.jbo.dt.ui.BcProjectFixture.press(wizard, "nextButton");
    oracle.jbo.dt.ui.BcProjectFixture.press(wizard, "nextButton");
    oracle.jbo.dt.ui.BcProjectFixture.click(oracle.jbo.dt.ui.BcProjectFixture.findButton(wizard.getCurrentPanel(),
      oracle.jbo.dt.ui.main.Res.getString(oracle.jbo.dt.ui.main.Res.ADD_)));
    java.awt.Container dialog = oracle.jbo.dt.ui.BcProjectFixture.findShownDialog("New View Object Attribute").getContentPane();
    // The first text field of the dialog is taken as the attribute's name.
    final javax.swing.JTextField name = (javax.swing.JTextField)
      oracle.jbo.dt.ui.BcProjectFixture.find(dialog, javax.swing.JTextField.class, 0);
    // Swing components are changed on the event thread.
    oracle.jbo.dt.ui.BcProjectFixture.onEdt(new Runnable()
    {
      public void run()
      {
        name.setText("Label");
      }
    });
    oracle.jbo.dt.ui.BcProjectFixture.click(oracle.jbo.dt.ui.BcProjectFixture.findButton(dialog, "Mapped to Column or SQL"));
    oracle.jbo.dt.ui.BcProjectFixture.click(oracle.jbo.dt.ui.BcProjectFixture.findButton(dialog, "OK"));
    oracle.jbo.dt.ui.BcProjectFixture.press(wizard, "finishButton");
    awaitDialogsClosed();
    // Finish writes the view's file.
    assertTrue(fixture.read("model/DeptView.xml").indexOf("Name=\"Label\"") > 0);
    javax.swing.tree.TreeNode root = (javax.swing.tree.TreeNode)explorer.tree.getModel().getRoot();
    // The new attribute is expected as the last child of the structure's root.
    assertEquals("Label", String.valueOf(((javax.swing.tree.DefaultMutableTreeNode)root.getChildAt(root.getChildCount() - 1)).getUserObject()));
  }

  /**
   * The entity constraint item of the entity's menu opens the entity constraint wizard.
   */
  public void testEntityConstraintItemOpensTheConstraintWizard() throws Exception
  {
    BcProjectFixture.Answer cancel = new BcProjectFixture.Answer(new String[] { "Cancel" });
    clickMenuItem(context("model/Dept.jbo"), "Create Entity Constraint...");
    assertTrue(cancel.await());
    // The dialog's text shows the wizard is the constraint wizard and not some other one.
    assertTrue(cancel.text(), cancel.text().indexOf("new entity constraint") >= 0);
    awaitDialogsClosed();
  }

  /**
   * A key listed in the structure of its entity has the key's menu there; Delete, confirmed,
   * takes the key out of the entity's file and out of the structure.
   */
  public void testKeyOfTheEntityStructureIsDeletedFromItsMenu() throws Exception
  {
    // Adds the unique key DeptDnameUk to Dept.xml on disk before the node is loaded, so the entity
    // is read with it.
    java.nio.file.Files.write(new File(fixture.pkgDir, "Dept.xml").toPath(), fixture.read("model/Dept.xml").replace("</Entity>",
      "   <Key Name=\"DeptDnameUk\" Unique=\"true\" >\n      <AttrArray><Item Value=\"model.Dept.Dname\" /></AttrArray>\n   </Key>\n</Entity>").getBytes("UTF-8"));
    JdxExplorer explorer = new JdxExplorer((oracle.jbo.dt.jdevx.JdvBaseNode)context("model/Dept.jbo").getElement());
    final javax.swing.JTree tree = explorer.tree;
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        // The added key is the last row of the tree.
        tree.setSelectionRow(tree.getRowCount() - 1);
      }
    });
    assertEquals("DeptDnameUk", String.valueOf(explorer.getSelectedObject()));
    // The number of root children before the delete, compared with the count afterwards.
    int rows = ((javax.swing.tree.TreeNode)tree.getModel().getRoot()).getChildCount();
    BcProjectFixture.Answer yes = new BcProjectFixture.Answer(new String[] { "Yes" });
    // The explorer's context makes this the key's menu in the structure; the item's text names the
    // entity.
    clickMenuItem(explorer.getContext(), "Remove from Dept...");
    assertTrue(yes.await());
    awaitDialogsClosed();
    String xml = fixture.read("model/Dept.xml");
    // Only the selected key goes: DeptPk has to stay in the file.
    assertTrue(xml, xml.indexOf("DeptDnameUk") < 0 && xml.indexOf("DeptPk") > 0);
    javax.swing.tree.TreeNode root = (javax.swing.tree.TreeNode)tree.getModel().getRoot();
    assertEquals(rows - 1, root.getChildCount());
  }

  /**
   * Each EJB item of the gallery is offered in the project and opens its wizard.
   */
  public void testEjbGalleryItemsOpenTheirWizards() throws Exception
  {
    // Five gallery ids, each checked for availability and then cancelled.
    String[] ids = { "JdxEntityBeanAddin", "JdxPKFacadeAddin", "JdxSessionBeanAddin", "JdxVOBeanAddin", "JdxVLBeanAddin" };
    final Context context = new Context(fixture.project);
    context.setProject(fixture.project);
    for (int i = 0; i < ids.length; i++)
    {
      // Set before each item, so every item's availability check sees model as an EJB package.
      app.findPackageByName("model").setEJBPackage(true);
      final JdxBaseAddin item = (JdxBaseAddin)Gallery.getGallery().findItem(ids[i]);
      assertTrue(ids[i], item.isAvailable(context));
      BcProjectFixture.Answer cancel = new BcProjectFixture.Answer(new String[] { "Cancel" });
      // The gallery invokes its items on the event thread.
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          item.invoke(context);
        }
      });
      // The id in the message names the item whose dialog did not show.
      assertTrue(ids[i], cancel.await());
      awaitDialogsClosed();
    }
  }

  /**
   * With the entity objects' package as the default one, the EJB finder items work in
   * the project's EJB package (asking for none): the view item makes an EJB finder view, the view
   * link item offers only finder views and links two of them.
   */
  public void testEjbFinderItemsWorkInTheEjbPackage() throws Exception
  {
    // Closing and removing the application instance makes fixture.app() read the rewritten project
    // files afresh.
    app.closeObject();
    app.removeApplicationInstance();
    File beans = new File(fixture.src, "beans");
    beans.mkdirs();
    // The default package is model; beans is a second package listed in the project.
    BcProjectFixture.write(new File(fixture.src, "Proj.jpx"),
                           "<JboProject\n   Name=\"Proj\"\n   DefaultPackage=\"model\" >\n"
                           + "   <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n"
                           + "   <Containee Name=\"beans\" FullName=\"beans\" ObjectType=\"JboPackage\" />\n"
                           + "</JboProject>\n");
    // beans is flagged as the EJB package and holds two finder views.
    BcProjectFixture.write(new File(beans, "beans.xml"),
                           "<JboPackage\n   Name=\"beans\"\n   PackageName=\"beans\"\n   EJBPackage=\"true\" >\n"
                           + "   <Containee Name=\"DeptFinder\" FullName=\"beans.DeptFinder\" ObjectType=\"ViewObject\" />\n"
                           + "   <Containee Name=\"EmpFinder\" FullName=\"beans.EmpFinder\" ObjectType=\"ViewObject\" />\n"
                           + "</JboPackage>\n");
    BcProjectFixture.write(new File(beans, "DeptFinder.xml"),
                           "<ViewObject\n   Name=\"DeptFinder\"\n   EjbFinderView=\"true\" >\n"
                           + "   <EntityUsage Name=\"Dept\" Entity=\"model.Dept\" />\n"
                           + "   <Attribute Name=\"Deptno\" EntityUsage=\"Dept\" EntityAttrName=\"Deptno\" />\n"
                           + "</ViewObject>\n");
    BcProjectFixture.write(new File(beans, "EmpFinder.xml"),
                           "<ViewObject\n   Name=\"EmpFinder\"\n   EjbFinderView=\"true\" >\n"
                           + "   <EntityUsage Name=\"Emp\" Entity=\"model.Emp\" />\n"
                           + "   <Attribute Name=\"Empno\" EntityUsage=\"Emp\" EntityAttrName=\"Empno\" />\n"
                           + "   <Attribute Name=\"Deptno\" EntityUsage=\"Emp\" EntityAttrName=\"Deptno\" />\n"
                           + "</ViewObject>\n");
    app = fixture.app();
    final Context context = new Context(fixture.project);
    context.setProject(fixture.project);

    // Types the name ProductFinder and presses Finish; no package is asked for.
    BcProjectFixture.Answer finish = new BcProjectFixture.Answer(new String[] { "Finish" }, "ProductFinder");
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        Gallery.getGallery().findItem("JdxVOBeanAddin").invoke(context);
      }
    });
    assertTrue(finish.await());
    awaitDialogsClosed();
    // The view lands in beans, the EJB package, even though model is the default package.
    assertTrue(((JboView)app.findObjectByName("beans.ProductFinder")).isEjbFinderView());
    assertTrue(oracle.jbo.dt.ui.BcProjectFixture.read(new File(beans, "ProductFinder.xml")).indexOf("EjbFinderView=\"true\"") > 0);

    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        Gallery.getGallery().findItem("JdxVLBeanAddin").invoke(context);
      }
    });
    // This wizard is driven directly through its controls rather than through an Answer.
    oracle.jbo.dt.ui.main.dlg.DtuWizard wizard = oracle.jbo.dt.ui.BcProjectFixture.findShownWizard();
    // The wizard's first and second attribute trees serve as the source and the destination of the
    // link.
    final oracle.jbo.dt.ui.viewlink.VLViewAttrTree srcTree = (oracle.jbo.dt.ui.viewlink.VLViewAttrTree)
      oracle.jbo.dt.ui.BcProjectFixture.find(wizard, oracle.jbo.dt.ui.viewlink.VLViewAttrTree.class, 0);
    final oracle.jbo.dt.ui.viewlink.VLViewAttrTree dstTree = (oracle.jbo.dt.ui.viewlink.VLViewAttrTree)
      oracle.jbo.dt.ui.BcProjectFixture.find(wizard, oracle.jbo.dt.ui.viewlink.VLViewAttrTree.class, 1);
    // A view that is not a finder view, here model.DeptView, is not in the tree.
    assertNull("only finder views are offered", srcTree.find(app.findObjectByName("model.DeptView")));
    final JboView deptFinder = (JboView)app.findObjectByName("beans.DeptFinder");
    final JboView empFinder = (JboView)app.findObjectByName("beans.EmpFinder");
    final javax.swing.JTextField name = (javax.swing.JTextField)
      oracle.jbo.dt.ui.BcProjectFixture.find(wizard.getCurrentPanel(), javax.swing.JTextField.class, 0);
    oracle.jbo.dt.ui.BcProjectFixture.onEdt(new Runnable()
    {
      public void run()
      {
        name.setText("EmpOfDeptLink");
        // Index 0 of DeptFinder is Deptno; index 1 of EmpFinder is Deptno too, since its file
        // lists Empno and then Deptno.
        srcTree.setSelectedViewAttr(deptFinder, deptFinder.getViewAttr(0));
        dstTree.setSelectedViewAttr(empFinder, empFinder.getViewAttr(1));
      }
    });
    // Next leads to the page whose Add button adds the chosen attribute pair to the link.
    oracle.jbo.dt.ui.BcProjectFixture.press(wizard, "nextButton");
    oracle.jbo.dt.ui.BcProjectFixture.click(oracle.jbo.dt.ui.BcProjectFixture.findButton(
      wizard.getCurrentPanel(), oracle.jbo.dt.ui.viewlink.Res.getString(oracle.jbo.dt.ui.viewlink.Res.ADD_BUTTON)));
    oracle.jbo.dt.ui.BcProjectFixture.press(wizard, "finishButton");
    awaitDialogsClosed();
    oracle.jbo.dt.objects.JboViewLink link = (oracle.jbo.dt.objects.JboViewLink)app.findObjectByName("beans.EmpOfDeptLink");
    // The source set in the first tree, DeptFinder, becomes the link's source view.
    assertSame(deptFinder, link.getSrcView());
    assertTrue(link.isEJBViewLink());
    assertTrue(new File(beans, "EmpOfDeptLink.xml").exists());
  }

  /**
   * The navigator shows a package directory with the nodes of its components in place of
   * their XML files, and the project root without the project file.
   */
  public void testNavigatorShowsComponentsInPlaceOfTheirFiles()
  {
    Context context = new Context(fixture.project);
    context.setProject(fixture.project);
    List elements = new ArrayList();
    elements.add(NodeFactory.findOrCreate(fixture.url("model/Dept.xml")));
    elements.add(NodeFactory.findOrCreate(fixture.url("model/DeptView.xml")));
    // Filters the listing of the folder model. The list starts with two XML nodes and must end up
    // holding only JdxNodes, including Emp and AppModule, which were not passed in.
    ContentLevel.applyFilters(new URLPath(), "model", elements, new ArrayList(), context);
    List names = new ArrayList();
    for (int i = 0; i < elements.size(); i++)
    {
      assertTrue(elements.get(i) instanceof JdxNode);
      names.add(((JdxNode)elements.get(i)).getJboObject().getName());
    }
    assertTrue(names.toString(), names.containsAll(java.util.Arrays.asList(new String[] { "Dept", "Emp", "DeptView", "AppModule" })));

    List root = new ArrayList();
    root.add(NodeFactory.findOrCreate(fixture.url("Proj.jpx")));
    // At the project root the node of Proj.jpx is filtered out, which leaves the list empty.
    ContentLevel.applyFilters(new URLPath(), "", root, new ArrayList(), context);
    assertTrue(root.toString(), root.isEmpty());
  }

  /**
   * The custom dialog of an attribute in the property inspector is the attribute's wizard.
   */
  public void testInspectorDialogOfAnAttributeOpensItsWizard() throws Exception
  {
    oracle.jbo.dt.objects.JboAttribute dname =
      ((JboEntity)app.findObjectByName("model.Dept")).findAttributeByName("Dname");
    final oracle.jbo.dt.jdevx.ui.beaninfo.JpeInspectable inspectable = new oracle.jbo.dt.jdevx.ui.beaninfo.JpeInspectable();
    // The attribute is wrapped in a DefaultElement so that the inspectable's context holds it.
    inspectable.setContext(new Context(new oracle.ide.model.DefaultElement(dname)));
    assertTrue(inspectable.hasCustomDialog());
    BcProjectFixture.Answer cancel = new BcProjectFixture.Answer(new String[] { "Cancel" });
    // Shown through invokeLater so this thread stays free to await the answer.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        inspectable.showCustomDialog(null);
      }
    });
    assertTrue(cancel.await());
    assertTrue(cancel.text(), cancel.text().indexOf("Dname") >= 0);
    awaitDialogsClosed();
  }

  /**
   * A component file changed by version control is read again into its loaded object.
   */
  public void testFileChangedByVersionControlIsReread() throws Exception
  {
    JboEntity dept = (JboEntity)app.findObjectByName("model.Dept");
    URL deptURL = fixture.url("model/Dept.xml");
    // The URL has a node before the event is fired.
    NodeFactory.findOrCreate(deptURL);
    // The precondition shows that Loc comes only from the rewritten file.
    assertNull(dept.findAttributeByName("Loc"));
    BcProjectFixture.write(new File(fixture.pkgDir, "Dept.xml"),
          "<Entity\n   Name=\"Dept\"\n   DBObjectName=\"DEPT\" >\n"
          + "   <Attribute Name=\"Deptno\" Type=\"oracle.jbo.domain.Number\" ColumnName=\"DEPTNO\""
          + " ColumnType=\"NUMBER\" IsNotNull=\"true\" PrimaryKey=\"true\" />\n"
          + "   <Attribute Name=\"Loc\" Type=\"java.lang.String\" ColumnName=\"LOC\""
          + " ColumnType=\"VARCHAR2\" Precision=\"13\" />\n"
          + "</Entity>\n");
    // The check follows directly after fireEvent, so the file must be reread before fireEvent
    // returns.
    VCSManager.getVCSManager().fireEvent(VCSEvent.FILES_CHANGED, new URL[] { deptURL });
    assertNotNull(dept.findAttributeByName("Loc"));
  }
}
