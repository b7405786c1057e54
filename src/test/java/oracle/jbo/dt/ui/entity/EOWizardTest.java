/*
 * Runs the entity wizard and editor without a project fixture. setUp writes a minimal project and
 * package file into a temp directory, opens it, and points its connection at a named descriptor
 * for an in-memory H2 database with DEPT and EMP tables. The helpers show the modal wizard on its
 * own thread, press its buttons on the event thread and wait for the showing thread to end. Each
 * test walks the pages with Next, fills fields, presses Finish and then reads the XML or Java
 * files written. tearDown undoes setUp in reverse order.
 */
package oracle.jbo.dt.ui.entity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.misc.DtmGenJavaPanel;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;

/**
 * The entity wizard runs as the user runs them: shown, moved through
 * its pages with Next, filled in and closed with Finish. The project's connection is a named
 * connection to an in-process H2 database that holds DEPT and EMP tables.
 */
public class EOWizardTest extends TestCase
{
  /**
   * Name under which the descriptor is registered with ConnectionManager and set on the app; it is
   * removed again in tearDown.
   */
  static final String CONNECTION = "eowizard";
  private File root;
  private File pkgDir;
  private JdvProjectFolder ide;
  private JboApplication app;
  /**
   * Held open for the whole test and used in tearDown to send SHUTDOWN.
   */
  private Connection keepAlive;

  protected void setUp() throws Exception
  {
    // createTempFile reserves a unique name; the file is deleted so that mkdirs can create that
    // path as a directory.
    root = File.createTempFile("eowizard", "");
    root.delete();
    pkgDir = new File(root, "model");
    pkgDir.mkdirs();
    ide = new JdvProjectFolder(root, "Proj");
    // The project names model as its default package and as its one containee; the package file
    // starts with no objects.
    write(new File(root, "Proj.jpx"),
          "<?xml version=\"1.0\" encoding='UTF-8'?>\n<JboProject Name=\"Proj\" DefaultPackage=\"model\" >\n"
          + "   <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n</JboProject>\n");
    write(new File(pkgDir, "model.xml"),
          "<?xml version=\"1.0\" encoding='UTF-8'?>\n<JboPackage Name=\"model\" PackageName=\"model\" >\n</JboPackage>\n");

    // The test method's name becomes the database name, so each test gets its own database;
    // DB_CLOSE_DELAY=-1 keeps it alive while no connection is open.
    String url = "jdbc:h2:mem:" + getName() + ";DB_CLOSE_DELAY=-1";
    keepAlive = DriverManager.getConnection(url, "scott", "tiger");
    Statement st = keepAlive.createStatement();
    st.execute("CREATE TABLE DEPT (DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14))");
    // EMP's foreign key to DEPT gives the schema a relation between the two tables.
    st.execute("CREATE TABLE EMP (EMPNO INT PRIMARY KEY, ENAME VARCHAR(10), DEPTNO INT,"
               + " CONSTRAINT EMP_DEPT_FK FOREIGN KEY (DEPTNO) REFERENCES DEPT (DEPTNO))");
    st.close();
    ConnectionDescriptor cd = new ConnectionDescriptor();
    cd.setProperty(ConnectionDescriptor.URL, url);
    cd.setProperty(ConnectionDescriptor.USER, "scott");
    cd.setProperty(ConnectionDescriptor.PASSWORD, "tiger");
    // Registers the URL and credentials under CONNECTION so the app can open the database by that
    // name.
    ConnectionManager.getInstance().putConnectionDescriptor(CONNECTION, cd);

    app = ide.app();
    // Objects are loaded before the named connection is set; wizards created later use the app's
    // connection.
    app.loadAllObjects();
    app.getConnection().setNamedConnection(CONNECTION);
  }

  protected void tearDown() throws Exception
  {
    app.getConnection().closeObject();
    ide.dispose();
    ConnectionManager.getInstance().removeConnectionDescriptor(CONNECTION);
    // SHUTDOWN drops the in-memory database, which DB_CLOSE_DELAY=-1 would otherwise keep in the
    // JVM after the test.
    keepAlive.createStatement().execute("SHUTDOWN");
    keepAlive.close();
    delete(root);
  }

  private static void write(File f, String body) throws Exception
  {
    // Writes UTF-8, the encoding the XML declarations state; close runs in finally, so a failed
    // write still releases the file.
    Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
    try
    {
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
    // listFiles gives null for a plain file, which the loop check treats as no children; children
    // go first because a directory must be empty to be deleted.
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }

  private static String read(File f) throws Exception
  {
    return new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8");
  }

  /**
   * Shows the wizard on its own thread (showDialog blocks while the modal wizard is open) and
   * returns that thread's result holder.
   */
  public static boolean[] show(final DtuWizard wizard, final Thread[] shower) throws Exception
  {
    final boolean[] result = { false };
    // The window is made here, before the thread that shows it runs: made by both threads at once
    // there would be two.
    wizard.getDialog();
    // showDialog blocks while the modal wizard is open, so it runs on this thread; its return
    // value lands in result[0] when the dialog closes.
    shower[0] = new Thread() {
      public void run()
      {
        result[0] = wizard.showDialog();
      }
    };
    shower[0].start();
    // Polls every 50 ms, up to 600 times (about 30 seconds), until the dialog is showing and a
    // page is current; the assert fails the test on timeout.
    for (int i = 0; i < 600 && !(wizard.getDialog().isShowing() && wizard.getCurrentPanel() != null); i++)
      Thread.sleep(50);
    assertTrue("the wizard is shown", wizard.getDialog().isShowing());
    return result;
  }

  /** Presses one of the wizard's buttons (backButton, nextButton, finishButton) on the event thread. */
  public static void press(final DtuWizard wizard, String buttonField) throws Exception
  {
    // The buttons are non-public fields of DtuWizard, read by reflection; a wrong name throws
    // NoSuchFieldException.
    java.lang.reflect.Field f = DtuWizard.class.getDeclaredField(buttonField);
    f.setAccessible(true);
    final AbstractButton button = (AbstractButton)f.get(wizard);
    // The click is queued, not run inside invokeAndWait, so a click that opens a modal dialog does
    // not block the calling thread.
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        button.doClick();
      }
    });
    // The event queue runs tasks in order, so this empty task returns only after the queued click
    // has run, and the next assert sees the new page.
    SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
  }

  static void onEdt(Runnable r) throws Exception
  {
    SwingUtilities.invokeAndWait(r);
  }

  public static void waitClosed(DtuWizard wizard, Thread shower) throws Exception
  {
    // Waits up to 20 seconds; a thread still alive means the wizard did not close.
    shower.join(20000);
    assertFalse("the wizard is closed", shower.isAlive());
  }

  /**
   * Goes from the welcome page past the name page, which names the entity Dept on table DEPT.
   */
  private static void toAttributesOfDept(final EOWizard wizard) throws Exception
  {
    // Precondition: the welcome page is current. Name and table are set between the two Next
    // presses, so the second press goes on with table DEPT.
    press(wizard, "nextButton");
    assertSame(wizard.namePanel, wizard.getCurrentPanel());
    onEdt(new Runnable() {
      public void run()
      {
        wizard.namePanel.setName("Dept");
        wizard.namePanel.setTableName("DEPT");
      }
    });
    press(wizard, "nextButton");
  }

  //--- an entity from a table

  public void testEntityFromTableIsCreatedWithAttributesAndKeyAndSaved() throws Exception
  {
    // A null entity makes the wizard create a new one; the editors below pass an existing entity
    // instead.
    final EOWizard wizard = new EOWizard(null, app, null);
    Thread[] shower = new Thread[1];
    boolean[] result = show(wizard, shower);
    toAttributesOfDept(wizard);
    assertSame(wizard.attrsPanel, wizard.getCurrentPanel());
    JboEntity made = (JboEntity)wizard.getObject();
    // DEPT has two columns, DEPTNO and DNAME, so two attributes are expected before Finish.
    assertEquals(2, made.getAttributesList().size());
    press(wizard, "finishButton");
    waitClosed(wizard, shower[0]);
    assertTrue(result[0]);

    JboPackage pkg = app.findPackageByName("model");
    JboEntity dept = (JboEntity)pkg.findObject("Dept");
    // Same object: the entity built in the wizard is the one added to the package.
    assertSame(made, dept);
    assertEquals("DEPT", dept.getDBObjectName());
    JboEntityAttr deptno = (JboEntityAttr)dept.findAttributeByName("Deptno");
    // DEPTNO is DEPT's primary key column, so its attribute must be in the entity's primary key.
    assertTrue(deptno.isPrimaryKey());
    assertTrue(dept.getPrimaryKey().getAttributesList().contains(deptno));
    String xml = read(new File(pkgDir, "Dept.xml"));
    assertTrue(xml, xml.indexOf("DBObjectName=\"DEPT\"") > 0);
    assertTrue(xml, xml.indexOf("ColumnName=\"DNAME\"") > 0);
    assertTrue(xml, xml.indexOf("<Key") > 0);
    assertTrue(read(new File(pkgDir, "model.xml")).indexOf("Dept") > 0);
  }

  /**
   * Returns the i-th check box of the Java page in component order. Box 0 is the entity class, and
   * the checks below tie box 1 to DeptDefImpl and box 2 to DeptCollImpl.
   */
  static javax.swing.JCheckBox box(DtmGenJavaPanel page, int i)
  {
    return (javax.swing.JCheckBox)BcProjectFixture.find(page, javax.swing.JCheckBox.class, i);
  }

  //--- the Java page chooses the classes and what the entity class extends; Finish writes them

  public void testJavaPageClassesAreWrittenWithTheClassTheyExtend() throws Exception
  {
    oracle.jbo.dt.jdevx.ui.JdxMenuManager.getInstance();
    // BaseEntity extends the framework's EntityImpl, so it is accepted later as the base class,
    // unlike ArrayList.
    write(new File(pkgDir, "BaseEntity.java"),
          "package model;\n\npublic class BaseEntity extends oracle.jbo.server.EntityImpl\n{\n}\n");
    final EOWizard wizard = new EOWizard(null, app, null);
    Thread[] shower = new Thread[1];
    boolean[] result = show(wizard, shower);
    toAttributesOfDept(wizard);
    while (wizard.getCurrentPanel() != wizard.javaPanel)
      press(wizard, "nextButton");
    final DtmGenJavaPanel page = wizard.javaPanel;
    assertSame(page, wizard.getCurrentPanel());
    assertEquals("Entity Object Class: DeptImpl", box(page, 0).getText());
    // The first text field holds the class the entity class extends, which starts as EntityImpl.
    final javax.swing.JTextField extendsField = (javax.swing.JTextField)BcProjectFixture.find(page, javax.swing.JTextField.class, 0);
    assertEquals("oracle.jbo.server.EntityImpl", extendsField.getText());
    onEdt(new Runnable() {
      public void run()
      {
        box(page, 0).setSelected(true);
        box(page, 1).setSelected(true);
        extendsField.setText("java.util.ArrayList");
      }
    });
    // a class that does not extend the framework's entity class is refused
    int messages = ide.getMessageCount();
    // Finish with ArrayList as the base class must leave the dialog open and add a message.
    press(wizard, "finishButton");
    assertTrue(wizard.getDialog().isShowing());
    assertTrue(ide.getMessageCount() > messages);
    onEdt(new Runnable() {
      public void run()
      {
        extendsField.setText("model.BaseEntity");
      }
    });
    press(wizard, "finishButton");
    waitClosed(wizard, shower[0]);
    assertTrue(result[0]);
    String xml = read(new File(pkgDir, "Dept.xml"));
    // The two flags record which classes were chosen; the collection class was not chosen, so its
    // file must not exist.
    assertTrue(xml, xml.indexOf("JavaFiles=\"true\"") > 0 && xml.indexOf("DefClass=\"true\"") > 0);
    String impl = read(new File(pkgDir, "DeptImpl.java"));
    assertTrue(impl, impl.indexOf("package model;") >= 0);
    assertTrue(impl, impl.indexOf("public class DeptImpl extends BaseEntity") > 0);
    assertTrue(impl, impl.indexOf("public DeptImpl()") > 0);
    String def = read(new File(pkgDir, "DeptDefImpl.java"));
    assertTrue(def, def.indexOf("public class DeptDefImpl extends EntityDefImpl") > 0);
    assertFalse(new File(pkgDir, "DeptCollImpl.java").exists());

    // the editor shows the classes as the files have them; a class turned on is written on Finish
    JboEntity dept = (JboEntity)app.findObjectByName("model.Dept");
    final EOWizard editor = new EOWizard(null, app, dept);
    // shown from the event thread, as the navigator's menu does: the editor opens on its name page,
    // which fills its table list on the event thread while the window is laid out
    final boolean[] edited = { false, false };
    // showDialog runs on the event thread here; being modal, it keeps dispatching events, so the
    // presses below still run. edited[1] marks that showDialog has returned.
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        edited[0] = editor.showDialog();
        edited[1] = true;
      }
    });
    for (int i = 0; i < 600 && !(editor.getDialog().isShowing() && editor.getCurrentPanel() != null); i++)
      Thread.sleep(50);
    while (editor.getCurrentPanel() != editor.javaPanel)
      press(editor, "nextButton");
    final DtmGenJavaPanel page2 = editor.javaPanel;
    // The page is read back from the saved files: entity class on, collection class off, and
    // model.BaseEntity as the base class.
    assertTrue(box(page2, 0).isSelected());
    assertFalse(box(page2, 2).isSelected());
    assertEquals("model.BaseEntity", ((javax.swing.JTextField)BcProjectFixture.find(page2, javax.swing.JTextField.class, 0)).getText());
    onEdt(new Runnable() {
      public void run()
      {
        box(page2, 2).setSelected(true);
      }
    });
    press(editor, "finishButton");
    // Waits up to 20 seconds (400 × 50 ms) for showDialog to return, since there is no showing
    // thread to join.
    for (int i = 0; i < 400 && !edited[1]; i++)
      Thread.sleep(50);
    assertTrue(edited[0]);
    // Turning on the collection class writes DeptCollImpl on Finish, and DeptImpl keeps its base
    // class.
    assertTrue(read(new File(pkgDir, "DeptCollImpl.java")).indexOf("public class DeptCollImpl extends EntityCache") > 0);
    assertTrue(read(new File(pkgDir, "DeptImpl.java")).indexOf("extends BaseEntity") > 0);
  }

  //--- an entity by hand, its primary key given on the attributes page

  public void testEntityByHandNeedsAKeyAttribute() throws Exception
  {
    final EOWizard wizard = new EOWizard(null, app, null);
    Thread[] shower = new Thread[1];
    boolean[] result = show(wizard, shower);
    press(wizard, "nextButton");
    onEdt(new Runnable() {
      public void run()
      {
        // Only the name is set; no table named after it exists, so no attributes are read from the
        // database.
        wizard.namePanel.setName("Item");
      }
    });
    press(wizard, "nextButton");
    assertEquals("the table named after the entity does not exist", 0,
                 ((JboEntity)wizard.getObject()).getAttributesList().size());
    onEdt(new Runnable() {
      public void run()
      {
        wizard.attrsPanel.newAttribute();
      }
    });
    // The settings panel of the attribute just added; its attribute object is later expected to be
    // the saved one.
    final EOAttributePanel settings = (EOAttributePanel)wizard.attrsPanel.attrPanel;
    JboEntityAttr attr = settings.getAttribute();
    assertNotNull(attr);

    // no key attribute: Finish is refused on a database that has no ROWID
    int messages = ide.getMessageCount();
    // Finish without a key attribute must leave the dialog open and add a message.
    press(wizard, "finishButton");
    assertTrue(wizard.getDialog().isShowing());
    assertTrue(ide.getMessageCount() > messages);

    onEdt(new Runnable() {
      public void run()
      {
        settings.txtAttrName.setText("ItemId");
        // Naming the attribute and ticking primary key lets the next Finish succeed.
        settings.primaryKeyCB.setSelected(true);
      }
    });
    press(wizard, "finishButton");
    waitClosed(wizard, shower[0]);
    assertTrue(result[0]);
    JboEntity item = (JboEntity)app.findObjectByName("model.Item");
    // The database name is taken from the entity name in upper case: Item gives ITEM.
    assertEquals("ITEM", item.getDBObjectName());
    assertSame(attr, item.findAttributeByName("ItemId"));
    assertTrue(attr.isPrimaryKey());
    // The primary key attribute is also expected to be marked not null.
    assertTrue(attr.isNotNull());
    assertTrue(new File(pkgDir, "Item.xml").exists());
  }

  //--- a permission granted to a security role on the authorization page

  public void testPermissionGrantedOnAuthorizationPageIsSavedWithTheAttribute() throws Exception
  {
    // the user defines the role in the embedded server's security file of the host's install
    System.setProperty("ide.home", new File(root, "home").getPath());
    File security = oracle.jdevimpl.security.SecurityProvider.getSecurityFile();
    security.getParentFile().mkdirs();
    // Two roles are written, and the role combo must list both.
    write(security, "<?xml version=\"1.0\"?>\n<jazn-data><roles>\n"
                    + "  <role><name>clerk</name></role>\n  <role><name>manager</name></role>\n"
                    + "</roles></jazn-data>\n");
    final EOWizard wizard = new EOWizard(null, app, null);
    Thread[] shower = new Thread[1];
    boolean[] result = show(wizard, shower);
    toAttributesOfDept(wizard);
    // Two more Next presses from the attributes page reach the authorization page, as the assert
    // checks.
    press(wizard, "nextButton");
    press(wizard, "nextButton");
    final AuthorizationPanel page = wizard.authPanel;
    assertSame(page, wizard.getCurrentPanel());
    // Polls up to 5 seconds (200 × 25 ms) for both roles to appear in the combo.
    for (int i = 0; i < 200 && page.roleCombo.getItemCount() < 2; i++)
      Thread.sleep(25);
    assertEquals("the roles of the security file", 2, page.roleCombo.getItemCount());
    onEdt(new Runnable() {
      public void run()
      {
        page.roleCombo.setSelectedItem("clerk");
        page.objectsList.setSelectedValue(((JboEntity)wizard.getObject()).findAttributeByName("Dname"), false);
        // Index 1 of the permission combo is expected to be saved as update.
        page.permissionCombo.setSelectedIndex(1);
        page.addButton.doClick();
      }
    });
    assertEquals(1, page.grantsModel.size());
    int messages = ide.getMessageCount();
    onEdt(new Runnable() {
      public void run()
      {
        // Adding the same role and attribute again is refused with one message, and the grant
        // count stays at 1.
        page.addButton.doClick();
      }
    });
    assertEquals("the role has a permission on the attribute already", messages + 1, ide.getMessageCount());
    assertEquals(1, page.grantsModel.size());
    press(wizard, "finishButton");
    waitClosed(wizard, shower[0]);
    assertTrue(result[0]);
    String xml = read(new File(pkgDir, "Dept.xml"));
    int grant = xml.indexOf("Name=\"Permission.clerk\"");
    // The grant must come after Dname's attribute in the file, named Permission.clerk with value
    // update.
    assertTrue(xml, grant > xml.indexOf("Name=\"Dname\"") && xml.indexOf("Value=\"update\"", grant) > 0);
  }
}
