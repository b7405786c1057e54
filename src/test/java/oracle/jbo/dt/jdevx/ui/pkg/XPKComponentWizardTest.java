/*
 * Drives the component wizard through its Swing controls in a fixture project. Each test opens the
 * wizard on a thread started by showFrom, finds the shown wizard, picks tables with pickTable,
 * presses buttons found by name and waits for that thread to end before checking the objects and
 * files made. The lists on the table page fill on background threads, so pickTable polls and joins
 * those threads before reading them. Selections are made on the event thread through onEdt.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTree;

import junit.framework.TestCase;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.main.DtuShuttleButton;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;

/**
 * The business components wizard of the IDE (started as the gallery item starts it with
 * XPKEntityPanel.invokePKEntityDialog): DEPT becomes an entity, EMP a read-only view straight
 * from the table, and an application module holds the view.
 */
public class XPKComponentWizardTest extends TestCase
{
  private BcProjectFixture fx;

  protected void setUp() throws Exception
  {
    // A fresh fixture for each test, disposed in tearDown.
    fx = new BcProjectFixture("xpkwizard", false, false);
  }

  protected void tearDown() throws Exception
  {
    fx.dispose();
  }

  private static void pickTable(final XPKEntityPanel page, final String table) throws Exception
  {
    // The schema combo is the first combo on the page; this polls every 50 ms, up to 100 times
    // (about 5 s), until it holds at least two items, and goes on after the limit regardless.
    final JComboBox schemas = (JComboBox)BcProjectFixture.find(page, JComboBox.class, 0);
    for (int i = 0; i < 100 && schemas.getItemCount() < 2; i++)
      Thread.sleep(50);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        schemas.setSelectedItem("PUBLIC");
      }
    });
    // The schema picked has the database objects listed again, on threads of their own.
    Thread[] threads = Thread.getAllStackTraces().keySet().toArray(new Thread[0]);
    for (int i = 0; i < threads.length; i++)
    {
      // Threads are matched by the end of their class name; each join waits at most 10 s.
      if (threads[i].getClass().getName().endsWith(".PKTableListThread2"))
        threads[i].join(10000);
    }
    BcProjectFixture.idle();
    // List 0 holds the tables still offered and list 1 those already picked.
    final JList available = (JList)BcProjectFixture.find(page, JList.class, 0);
    JList picked = (JList)BcProjectFixture.find(page, JList.class, 1);
    // No table picked before may still be offered.
    for (int i = 0; i < picked.getModel().getSize(); i++)
    {
      String pickedTable = ((PKEntitySelection)picked.getModel().getElementAt(i)).getTableName();
      assertTrue("a table picked is not offered again", indexOf(available, pickedTable) < 0);
    }
    // Matching is by suffix, so the index is that of the first entry whose text ends in the table
    // name.
    final int index = indexOf(available, table);
    assertTrue(table + " is offered", index >= 0);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        available.setSelectedIndex(index);
      }
    });
    // The ">" button moves the selected table into the picked list.
    BcProjectFixture.click(BcProjectFixture.findButton(page, ">"));
  }

  /**
   * Returns the first index whose element's text ends with table, or -1; for example, with
   * "PUBLIC.EMP" at index 1, indexOf(list, "EMP") gives 1.
   */
  private static int indexOf(JList list, String table)
  {
    for (int i = 0; i < list.getModel().getSize(); i++)
    {
      if (list.getModel().getElementAt(i).toString().endsWith(table))
        return i;
    }
    return -1;
  }

  /**
   * The views page lists the entities picked on the first page; views picked there are made on
   * those entities, and the view link on the association found between them.
   */
  public void testViewsAndViewLinkOnTheEntitiesOfTheFirstPage() throws Exception
  {
    // A one-element array lets the anonymous Runnable store its result; it is read only after
    // waitClosed.
    final boolean[] done = { false };
    Thread shower = BcProjectFixture.showFrom(new Runnable() {
      public void run()
      {
        done[0] = new oracle.jbo.dt.jdevx.ui.JdxPKEntityAddin().invoke(new oracle.ide.Context(fx.folder.project));
      }
    });
    DtuWizard wizard = BcProjectFixture.findShownWizard();
    pickTable((XPKEntityPanel)wizard.getCurrentPanel(), "DEPT");
    pickTable((XPKEntityPanel)wizard.getCurrentPanel(), "EMP");
    BcProjectFixture.press(wizard, "nextButton");
    XPKViewPanel views = (XPKViewPanel)wizard.getCurrentPanel();
    final JTree tree = (JTree)BcProjectFixture.find(views, JTree.class, 0);
    // The views page shows one row for each entity picked: DEPT and EMP.
    assertEquals(2, tree.getRowCount());
    addView(views, tree, 0);
    addView(views, tree, 1);
    // EMP taken back on the first page takes its view with it.
    BcProjectFixture.press(wizard, "backButton");
    final JList picked = (JList)BcProjectFixture.find(wizard.getCurrentPanel(), JList.class, 1);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        // EMP was picked second, so it sits at index 1; "<" then takes it back.
        picked.setSelectedIndex(1);
      }
    });
    BcProjectFixture.click(BcProjectFixture.findButton(wizard.getCurrentPanel(), "<"));
    BcProjectFixture.press(wizard, "nextButton");
    // After removing EMP, one entity row and one view remain on the views page.
    assertEquals(1, tree.getRowCount());
    assertEquals(1, ((JList)BcProjectFixture.find(views, JList.class, 0)).getModel().getSize());
    BcProjectFixture.press(wizard, "backButton");
    // EMP is picked again, so its view has to be added again at row 1.
    pickTable((XPKEntityPanel)wizard.getCurrentPanel(), "EMP");
    BcProjectFixture.press(wizard, "nextButton");
    addView(views, tree, 1);
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertTrue("the item reports it done", done[0]);

    JboPackage pkg = fx.app.findPackageByName("model");
    JboView deptView = (JboView)pkg.findObject("DeptView");
    JboView empView = (JboView)pkg.findObject("EmpView");
    // Each view's first entity usage must be the very entity of the same table.
    assertSame(pkg.findObject("Dept"), ((JboEntityUsage)deptView.getUsagesList().get(0)).getEntity());
    assertSame(pkg.findObject("Emp"), ((JboEntityUsage)empView.getUsagesList().get(0)).getEntity());
    JboViewLink link = null;
    // Scans every object in the package and keeps the last view link found.
    for (int i = 0; i < pkg.getObjectsList().size(); i++)
    {
      if (pkg.getObjectsList().get(i) instanceof JboViewLink)
        link = (JboViewLink)pkg.getObjectsList().get(i);
    }
    assertNotNull("a view link is made", link);
    assertTrue(new File(fx.pkgDir, link.getName() + ".xml").exists());
    assertTrue(new File(fx.pkgDir, "EmpView.xml").exists());
  }

  /**
   * Selects the tree row on the event thread, then clicks the first shuttle button on the views
   * page.
   */
  private static void addView(XPKViewPanel views, final JTree tree, final int row) throws Exception
  {
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        tree.setSelectionRow(row);
      }
    });
    BcProjectFixture.click((javax.swing.AbstractButton)BcProjectFixture.find(views, DtuShuttleButton.class, 0));
  }

  public void testEntityAndReadOnlyViewAndModuleFromTables() throws Exception
  {
    Thread shower = BcProjectFixture.showFrom(new Runnable() {
      public void run()
      {
        XPKEntityPanel.invokePKEntityDialog(null, fx.app);
      }
    });
    DtuWizard wizard = BcProjectFixture.findShownWizard();
    pickTable((XPKEntityPanel)wizard.getCurrentPanel(), "DEPT");
    BcProjectFixture.press(wizard, "nextButton");
    // Two steps past the entity page reach the view-from-table page, which pickTable can drive as
    // an entity panel.
    BcProjectFixture.press(wizard, "nextButton");
    assertTrue(wizard.getCurrentPanel() instanceof XPKViewFromTablePanel);
    pickTable((XPKEntityPanel)wizard.getCurrentPanel(), "EMP");
    BcProjectFixture.press(wizard, "nextButton");
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);

    JboPackage pkg = fx.app.findPackageByName("model");
    assertTrue(pkg.findObject("Dept") instanceof JboEntity);
    JboView empView = (JboView)pkg.findObject("EmpView");
    // The view made straight from the table is in expert mode and has three attributes.
    assertTrue(empView.isExpertMode());
    assertEquals(3, empView.getAttributesList().size());
    JboAppModule am = (JboAppModule)pkg.findObject("AppModule");
    // The application module holds the view as its instance EmpView1.
    assertSame(empView, am.findViewReference("EmpView1").getView());
    assertTrue(new File(fx.pkgDir, "EmpView.xml").exists());
    // model.xml must mention AppModule somewhere after its start.
    assertTrue(BcProjectFixture.read(new File(fx.pkgDir, "model.xml")).indexOf("AppModule") > 0);
  }
}
