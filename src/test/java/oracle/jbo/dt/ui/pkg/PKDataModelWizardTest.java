/*
 * Tests the one-pass business component wizards and the thread behind them. Two tests open a
 * wizard on another thread, wait for it to show, drive its pages on the event thread and check the
 * objects and files created. Because schemas, tables and validation messages arrive
 * asynchronously, the tests poll in steps of 50 ms, up to 100 times. Two further tests call
 * PKEntityThread and the static naming helpers of PKEntitySelection directly, with no UI.
 */
package oracle.jbo.dt.ui.pkg;

import java.io.File;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;

import junit.framework.TestCase;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.main.DtuShuttleButton;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

/**
 * Business components in one pass. The tables DEPT and EMP of the H2 database are picked
 * in the entity wizard; Finish makes the entities with their keys, the association of the
 * foreign key, a default view for each, the view link over the association and an application
 * module holding them, all saved. Default views on existing entities. The thread also
 * makes read-only views straight from tables (INIT_VIEWS_FROM_TABLES).
 */
public class PKDataModelWizardTest extends TestCase
{
  /**
   * Assigned inside each test rather than in setUp, because each test builds its fixture with its
   * own name and flags.
   */
  private BcProjectFixture fx;

  protected void tearDown() throws Exception
  {
    fx.dispose();
  }

  public void testComponentsFromTables() throws Exception
  {
    fx = new BcProjectFixture("pkentity", false, false);
    // The dialog is opened on a separate thread; findShownWizard then returns the wizard it
    // showed.
    Thread shower = BcProjectFixture.showFrom(new Runnable() {
      public void run()
      {
        PKDataModelWizard.invokePKEntityDialog(null, fx.app);
      }
    });
    DtuWizard wizard = BcProjectFixture.findShownWizard();
    final PKEntityPanel2 page = (PKEntityPanel2)wizard.getCurrentPanel();
    final JComboBox schemas = (JComboBox)BcProjectFixture.find(page, JComboBox.class, 0);
    // Waits up to about five seconds for the schema list to hold at least two entries.
    for (int i = 0; i < 100 && schemas.getItemCount() < 2; i++)
      Thread.sleep(50);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        schemas.setSelectedItem("PUBLIC");
      }
    });
    final JList available = page.selectPanel.getAvailableListBox();
    // the tables of the schema are listed on a thread
    for (int i = 0; i < 100 && available.getModel().getSize() != 2; i++)
      Thread.sleep(50);
    BcProjectFixture.idle();
    assertEquals(2, available.getModel().getSize());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        // Selects both tables and moves them across with the ">" button.
        available.setSelectionInterval(0, 1);
      }
    });
    BcProjectFixture.click(BcProjectFixture.findButton(page.selectPanel, ">"));
    assertEquals(2, page.getSelections().size());
    BcProjectFixture.press(wizard, "nextButton");
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);

    JboPackage pkg = fx.app.findPackageByName("model");
    JboEntity dept = (JboEntity)pkg.findObject("Dept");
    JboEntity emp = (JboEntity)pkg.findObject("Emp");
    // The table name is stored qualified by its schema.
    assertTrue(dept.getDBObjectName(), dept.getDBObjectName().endsWith(".DEPT"));
    assertEquals(3, emp.getAttributesList().size());
    assertNotNull(dept.getPrimaryKey());
    // Dept has one association end, the one made from EMP's foreign key; its owning association
    // gives the name for the link.
    assertEquals(1, dept.getAssociationEndsList().size());
    JboAssociation assoc = ((oracle.jbo.dt.objects.JboAssociationEnd)dept.getAssociationEndsList().get(0)).getOwningAssociation();
    JboView deptView = (JboView)pkg.findObject("DeptView");
    JboView empView = (JboView)pkg.findObject("EmpView");
    assertEquals(3, empView.getAttributesList().size());
    // The link's name is the association's name with a trailing "Assoc" replaced by "Link".
    JboViewLink link = (JboViewLink)pkg.findObject(assoc.getName().replaceFirst("Assoc$", "Link"));
    assertSame(deptView, link.getSrcView());
    assertSame(empView, link.getDstView());
    JboAppModule am = (JboAppModule)pkg.findObject("AppModule");
    assertNotNull(am.findViewReference("DeptView1"));
    assertEquals(1, am.getViewLinkUsageList().size());
    String xml = BcProjectFixture.read(new File(fx.pkgDir, "model.xml"));
    assertTrue(xml, xml.indexOf("\"Emp\"") > 0 && xml.indexOf(link.getName()) > 0
                    && xml.indexOf("AppModule") > 0);
    assertTrue(new File(fx.pkgDir, "Dept.xml").exists());
    assertTrue(new File(fx.pkgDir, "EmpView.xml").exists());
    assertTrue(new File(fx.pkgDir, "AppModule.xml").exists());
    // Preparing the view's query against the database checks that it is valid SQL; it is closed
    // without being run.
    PreparedStatement stmt = fx.getDatabase().prepareStatement(empView.getQuery());
    stmt.close();
  }

  public void testDefaultViewsOnEntities() throws Exception
  {
    fx = new BcProjectFixture("pkview", true, false);
    final JboPackage pkg = fx.app.findPackageByName("model");
    final boolean[] done = { false };
    Thread shower = BcProjectFixture.showFrom(new Runnable() {
      public void run()
      {
        // The add-in's return value is kept in the array, because the anonymous class can only
        // write to a final reference.
        done[0] = new oracle.jbo.dt.jdevx.ui.JdxPKDataModelAddin().invoke(new oracle.ide.Context(fx.folder.project));
      }
    });
    DtuWizard wizard = BcProjectFixture.findShownWizard();
    PKViewPanel2 page = (PKViewPanel2)wizard.getCurrentPanel();
    final PKEntityAssocTree tree = (PKEntityAssocTree)BcProjectFixture.find(page, PKEntityAssocTree.class, 0);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        // The tree is driven on the event thread; only Emp is picked and moved across.
        tree.setSelectedObject(pkg.findObject("Emp"));
      }
    });
    BcProjectFixture.click((DtuShuttleButton)BcProjectFixture.find(page, DtuShuttleButton.class, 0));
    BcProjectFixture.press(wizard, "nextButton");
    // an empty module name is refused on its page with the name pages' message.
    final JTextField amName = (JTextField)BcProjectFixture.find(wizard.getCurrentPanel(), JTextField.class, 0);
    // Clears the module name so that Finish is refused.
    setText(amName, "");
    int messages = fx.folder.getMessageCount();
    BcProjectFixture.press(wizard, "finishButton");
    // The refusal arrives asynchronously, so the test polls up to about five seconds for the new
    // message.
    for (int i = 0; i < 100 && fx.folder.getMessageCount() == messages; i++)
      Thread.sleep(50);
    assertEquals(messages + 1, fx.folder.getMessageCount());
    String message = oracle.jbo.dt.jdevx.JdvProjectFolder.getLastMessage();
    // The message starts with the module type name and a colon, and its placeholder has been
    // filled in.
    assertTrue(message, message.startsWith(JboAppModule.getTypeName() + ": ") && message.indexOf("{0}") < 0);
    // After the refusal the wizard is still open and no view has been created.
    assertTrue(shower.isAlive());
    assertNull(pkg.findObject("EmpView"));
    setText(amName, "DataModule");
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertTrue("the item reports it done", done[0]);

    JboView empView = (JboView)pkg.findObject("EmpView");
    assertSame(pkg.findObject("Emp"), ((oracle.jbo.dt.objects.JboEntityUsage)empView.getUsagesList().get(0)).getEntity());
    assertNull("only the entity picked gets a view", pkg.findObject("DeptView"));
    JboAppModule am = (JboAppModule)pkg.findObject("DataModule");
    assertSame(empView, am.findViewReference("EmpView1").getView());
    assertTrue(new File(fx.pkgDir, "EmpView.xml").exists());
  }

  /**
   * Sets a text field's value on the event thread.
   */
  private static void setText(final JTextField field, final String text) throws Exception
  {
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        field.setText(text);
      }
    });
  }

  public void testReadOnlyViewsFromTables() throws Exception
  {
    fx = new BcProjectFixture("pkviewtable", false, false);
    // A selection for a view named DeptList over table DEPT, placed in package lists.
    PKEntitySelection sel = new PKEntityViewSelection(null, (String)null, "DeptList");
    sel.setTableName("DEPT");
    sel.setPackageName("lists");
    ArrayList views = new ArrayList();
    views.add(sel);
    HashMap params = new HashMap();
    // The thread reads its work from the parameter map; under this key it takes the list of view
    // selections.
    params.put(PKEntityThread.INIT_VIEWS_FROM_TABLES, views);
    PKEntityThread thread = new PKEntityThread(fx.app, params);
    // No UI is shown, and createObjects is called directly on the test thread.
    thread.setNoUI(true);
    thread.createObjects();

    JboView view = (JboView)fx.app.findObjectByName("lists.DeptList");
    // The view is in expert mode with a SELECT * query, takes its two attributes from DEPT's
    // columns and has no entity usages.
    assertTrue(view.isExpertMode());
    assertEquals("SELECT * FROM DEPT", view.getQueryClause().getFullSql());
    assertEquals(2, view.getAttributesList().size());
    assertTrue(view.getUsagesList().isEmpty());
    // The view file is written to a directory named after its package under the project root.
    assertTrue(new File(new File(fx.root, "lists"), "DeptList.xml").exists());
  }

  public void testDefaultNamesComeFromTableNamesAndAreFreeInThePackage() throws Exception
  {
    fx = new BcProjectFixture("pknames", true, false);
    JboPackage pkg = fx.app.findPackageByName("model");
    // Underscores split the table name into capitalised words.
    assertEquals("EmpDetail", PKEntitySelection.getDefaultEntityName(pkg, "EMP_DETAIL", null, true));
    // The schema prefix is dropped, and because Dept is already taken in this package the name
    // gets the suffix 1.
    assertEquals("Dept1", PKEntitySelection.getDefaultEntityName(pkg, "SCOTT.DEPT", null, true));
    assertEquals("DeptView", PKEntitySelection.getDefaultViewName(pkg, "Dept", null));
    // The trailing "Assoc" is replaced by the suffix given, here "Link".
    assertEquals("EmpDeptFkLink", PKEntitySelection.getDefaultViewLinkName(pkg, "EmpDeptFkAssoc", "Link"));
    assertEquals("AppModule", PKEntitySelection.getDefaultAppModuleName(pkg, null));
  }
}
