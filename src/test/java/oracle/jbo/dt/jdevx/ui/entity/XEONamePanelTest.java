/*
 * Tests for the entity facade name page and the wizards that use it, run against a small project
 * written to a temporary directory. setUp writes a project file, an empty "model" package and an
 * ejb-jar holding two entity beans (Dept, Emp) and one session bean (Payroll), and only then loads
 * the application, so every test starts from that loaded state. The wizard tests run the IDE item
 * through BcProjectFixture.showFrom, drive the shown wizard from the test thread, and then wait
 * for that thread with waitClosed. The last test builds its own database-backed BcProjectFixture
 * instead. tearDown clears the active workspace, disposes the folder and deletes the directory
 * tree.
 */
package oracle.jbo.dt.jdevx.ui.entity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;

import javax.swing.JComboBox;

import junit.framework.TestCase;

import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;

/**
 * The entity beans of a project's ejb-jar are what an EJB entity facade is built on: the facade
 * wizards list them (session beans left out), and the facade name page goes on only with a bean
 * of the project, which then binds the facade to the bean.
 */
public class XEONamePanelTest extends TestCase
{
  private File root;
  private JdvProjectFolder folder;
  private JboApplication app;

  protected void setUp() throws Exception
  {
    // createTempFile only reserves a unique name; the file is deleted so the mkdirs calls below
    // can create a directory of that name.
    root = File.createTempFile("xeoproject", "");
    root.delete();
    new File(root, "model").mkdirs();
    new File(root, "META-INF").mkdirs();
    folder = new JdvProjectFolder(root, "Proj");
    write(new File(root, "Proj.jpx"),
          "<JboProject Name=\"Proj\" DefaultPackage=\"model\" >\n"
          + "   <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n</JboProject>\n");
    write(new File(root, "model/model.xml"), "<JboPackage Name=\"model\" PackageName=\"model\" >\n</JboPackage>\n");
    write(new File(root, "META-INF/ejb-jar.xml"),
          "<ejb-jar>\n <enterprise-beans>\n"
          + "  <entity><ejb-name>Dept</ejb-name><local-home>model.DeptLocalHome</local-home>"
          + "<local>model.DeptLocal</local><ejb-class>model.DeptBean</ejb-class>"
          + "<persistence-type>Container</persistence-type><prim-key-class>java.lang.Integer</prim-key-class>"
          + "<cmp-field><field-name>deptno</field-name></cmp-field><cmp-field><field-name>dname</field-name></cmp-field><primkey-field>deptno</primkey-field></entity>\n"
          + "  <session><ejb-name>Payroll</ejb-name></session>\n"
          + "  <entity><ejb-name>Emp</ejb-name><local>model.EmpLocal</local></entity>\n"
          + " </enterprise-beans>\n</ejb-jar>\n");
    // The application is loaded after all three files exist, so both the package and the ejb-jar
    // are seen.
    app = folder.app();
    app.loadAllObjects();
  }

  protected void tearDown()
  {
    // The bulk facade test sets an active workspace; clearing it here keeps that workspace out of
    // later tests.
    oracle.ide.Ide.setActiveWorkspace(null);
    folder.dispose();
    delete(root);
  }

  public void testTheEntityBeansOfTheProjectAreListed()
  {
    ArrayList list = new ArrayList();
    XEONamePanel.populateEntityList(folder.project, list);
    // Three beans are declared but the session bean Payroll is skipped, giving 2, in file order:
    // Dept, then Emp.
    assertEquals(2, list.size());
    assertEquals("Dept", ((PKEntitySelection)list.get(0)).getTableName());
    assertEquals("Emp", ((PKEntitySelection)list.get(1)).getTableName());
    assertNull(((PKEntitySelection)list.get(0)).getPackage());
  }

  public void testTheFacadeNeedsABeanOfTheProjectAndIsBoundToIt()
  {
    JboPackage model = app.findPackageByName("model");
    // The page is built for the "model" package.
    XEONamePanel panel = new XEONamePanel(null, model);
    JboEntity facade = new JboEntity();
    // The page is entered with the facade it will fill in; leave writes the chosen name and bean
    // into that same object.
    panel.enter(facade);
    panel.setName("DeptFacade");
    JComboBox beans = (JComboBox)BcProjectFixture.find(panel, JComboBox.class, 0);
    // The combo box offers the same two entity beans, so index 1 is "Emp".
    assertEquals(2, beans.getItemCount());
    assertEquals("Emp", beans.getItemAt(1));

    // Baseline count, so each of the two refusals below can be checked to add exactly one message.
    int messages = folder.getMessageCount();
    panel.setTableName("");
    assertFalse("no bean named", panel.leave(DtuDialog.ACTION_NEXT));
    panel.setTableName("Payroll");
    // Payroll exists in the ejb-jar but is a session bean, so it is refused just like an empty
    // name.
    assertFalse("not an entity bean of the project", panel.leave(DtuDialog.ACTION_NEXT));
    assertEquals(messages + 2, folder.getMessageCount());

    panel.setTableName("Dept");
    assertTrue(panel.leave(DtuDialog.ACTION_NEXT));
    assertEquals("DeptFacade", facade.getName());
    // The bean binding comes from the Dept entry: the object class from its local element, the
    // home class from local-home, and the home JNDI name from its ejb-name.
    assertEquals("Dept", facade.getDBObjectName());
    assertEquals(JboEntity.DBOBJ_EJBENTITY, facade.getDBObjectType());
    assertEquals("model.DeptLocal", facade.getEJBInfo().getEJBObjectClassName());
    assertEquals("model.DeptLocalHome", facade.getEJBInfo().getEJBHomeClassName());
    assertEquals("Dept", facade.getEJBInfo().getEJBHomeJNDIName());
  }

  /**
   * The EJB Entity Facade item opens the entity wizard with the bean page; the facade is
   * built on the bean picked, its attributes typed as the bean's getters, and its file keeps the
   * bean's interfaces.
   */
  public void testFacadeItemBuildsTheFacadeOnTheBeanPicked() throws Exception
  {
    // The local interface's getters are what give the facade attributes their types.
    writeDeptLocal();
    final oracle.ide.Context context = new oracle.ide.Context(folder.project);
    // A one-element array lets the anonymous Runnable on the shower thread report the item's
    // result back to the test.
    final boolean[] done = { false };
    Thread shower = BcProjectFixture.showFrom(new Runnable() {
      public void run()
      {
        done[0] = new oracle.jbo.dt.jdevx.ui.JdxEntityBeanAddin().invoke(context);
      }
    });
    oracle.jbo.dt.ui.main.dlg.DtuWizard wizard = BcProjectFixture.findShownWizard();
    // Next moves from the wizard's first page to the name page, which the cast below relies on.
    BcProjectFixture.press(wizard, "nextButton");
    final XEONamePanel page = (XEONamePanel)wizard.getCurrentPanel();
    JComboBox beans = (JComboBox)BcProjectFixture.find(page, JComboBox.class, 0);
    assertEquals(2, beans.getItemCount());
    // Swing components are changed on the event thread.
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        page.setName("DeptFacade");
        page.setTableName("Dept");
      }
    });
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertTrue(done[0]);

    JboEntity facade = (JboEntity)app.findPackageByName("model").findObject("DeptFacade");
    assertEquals("Dept", facade.getDBObjectName());
    // Dname is typed java.lang.String from getDname, and Deptno is marked primary key because of
    // the bean's primkey-field.
    assertEquals("java.lang.String", facade.findAttributeByName("Dname").getType());
    assertTrue(((oracle.jbo.dt.objects.JboEntityAttr)facade.findAttributeByName("Deptno")).isPrimaryKey());
    String xml = BcProjectFixture.read(new File(root, "model/DeptFacade.xml"));
    assertTrue(xml, xml.indexOf("EJBObjectClass=\"model.DeptLocal\"") > 0);
  }

  /**
   * The facades the bulk wizard makes type their attributes as the bean's getters; working
   * out their names on a project without a named connection asks for no login.
   */
  public void testFacadeObjectsTakeTheTypesOfTheBeansFields() throws Exception
  {
    writeDeptLocal();
    // Counts each getConnection call made through the listener; the test expects zero.
    final int[] logins = { 0 };
    app.setUIListener(new oracle.jbo.dt.ui.main.DtuUIListener(null) {
      public java.sql.Connection getConnection(JboApplication application, String name)
      {
        logins[0]++;
        return null;
      }
    });
    // The wizard lists the beans of the projects of the open workspace.
    oracle.ide.model.Workspace workspace = new oracle.ide.model.Workspace();
    workspace.add(folder.project);
    oracle.ide.Ide.setActiveWorkspace(workspace);
    final boolean[] done = { false };
    Thread shower = BcProjectFixture.showFrom(new Runnable() {
      public void run()
      {
        done[0] = new oracle.jbo.dt.jdevx.ui.JdxPKFacadeAddin().invoke(new oracle.ide.Context(folder.project));
      }
    });
    oracle.jbo.dt.ui.main.dlg.DtuWizard wizard = BcProjectFixture.findShownWizard();
    // The facades go to a new package (the project's "model" holds entity objects).
    final javax.swing.JTextField pkgName =
      (javax.swing.JTextField)BcProjectFixture.find(wizard.getCurrentPanel(), javax.swing.JTextField.class, 0);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        // Sets the package name to "facades".
        pkgName.setText("facades");
      }
    });
    // Presses ">>" on the wizard's current page and then Finish; the assertions below find a
    // DeptFacade built for the bean Dept.
    BcProjectFixture.click(BcProjectFixture.findButton(wizard.getCurrentPanel(), ">>"));
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertTrue("the item reports it done", done[0]);
    assertEquals(0, logins[0]);

    JboEntity facade = (JboEntity)app.findObjectByName("facades.DeptFacade");
    // Deptno takes java.lang.Integer from getDeptno, and Dname takes java.lang.String from
    // getDname.
    assertEquals("java.lang.Integer", facade.findAttributeByName("Deptno").getType());
    assertEquals("java.lang.String", facade.findAttributeByName("Dname").getType());
    String xml = BcProjectFixture.read(new File(root, "facades/DeptFacade.xml"));
    assertTrue(xml, xml.indexOf("Type=\"java.lang.String\"") > 0);
    // The project file lists the new package.
    assertTrue(BcProjectFixture.read(new File(root, "Proj.jpx")).indexOf("FullName=\"facades\"") > 0);
  }

  private void writeDeptLocal() throws Exception
  {
    write(new File(root, "model/DeptLocal.java"),
          "package model;\n\npublic interface DeptLocal extends javax.ejb.EJBLocalObject\n{\n"
          + "  Integer getDeptno();\n  String getDname();\n  void setDname(String dname);\n}\n");
  }

  public void testNewGeneratesEntityBeansFromTheTablesPicked() throws Exception
  {
    // A separate fixture with its own database and project; it is disposed in the finally block.
    BcProjectFixture fx = new BcProjectFixture("xeonewbean", false, false);
    try
    {
      // The tables are listed from the schema of the connection's user.
      java.sql.Statement st = fx.getDatabase().createStatement();
      // Quoting keeps the schema name lower case.
      st.execute("CREATE SCHEMA \"scott\"");
      st.execute("CREATE TABLE \"scott\".DEPT (DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14))");
      st.close();
      final JboApplication fxApp = fx.app;
      final boolean[] made = { false };
      Thread shower = BcProjectFixture.showFrom(new Runnable() {
        public void run()
        {
          made[0] = XEONamePanel.entityBeanDialog(fxApp);
        }
      });
      XEONamePanel.TablePickerPanel picker = null;
      // Polls up to 400 times at 50 ms (about 20 seconds) for a showing JDialog whose content pane
      // holds a TablePickerPanel.
      for (int i = 0; i < 400 && picker == null; i++)
      {
        java.awt.Window[] windows = java.awt.Window.getWindows();
        for (int w = 0; w < windows.length && picker == null; w++)
        {
          if (windows[w].isShowing() && windows[w] instanceof javax.swing.JDialog)
          {
            ArrayList found = BcProjectFixture.findAll(((javax.swing.JDialog)windows[w]).getContentPane(),
                                                       XEONamePanel.TablePickerPanel.class);
            if (!found.isEmpty())
              picker = (XEONamePanel.TablePickerPanel)found.get(0);
          }
        }
        Thread.sleep(50);
      }
      assertNotNull("the table picker is shown", picker);
      BcProjectFixture.idle();
      final XEONamePanel.TablePickerPanel tables = picker;
      int dept = -1;
      for (int i = 0; i < tables.tableModel.size(); i++)
      {
        // The match is by suffix, since a list entry's text may carry more than the bare table
        // name.
        if (String.valueOf(tables.tableModel.get(i)).endsWith("DEPT"))
          dept = i;
      }
      // A result of -1 means no entry ended in DEPT.
      assertTrue("DEPT is listed", dept >= 0);
      final int index = dept;
      BcProjectFixture.onEdt(new Runnable() {
        public void run()
        {
          tables.tableList.setSelectedIndex(index);
        }
      });
      // The OK button is found by its resource text within the picker's root pane.
      BcProjectFixture.click(BcProjectFixture.findButton(javax.swing.SwingUtilities.getRootPane(tables),
                                                         oracle.jbo.dt.ui.main.dlg.Res.getString(
                                                           oracle.jbo.dt.ui.main.dlg.Res.OK)));
      BcProjectFixture.waitClosed(shower);
      assertTrue(made[0]);
      ArrayList beans = new ArrayList();
      XEONamePanel.populateEntityList(fx.folder.project, beans);
      // After OK the project has exactly one entity bean, named "Dept" for table DEPT.
      assertEquals(1, beans.size());
      assertEquals("Dept", ((PKEntitySelection)beans.get(0)).getTableName());
    }
    finally
    {
      // The fixture is disposed even when an assertion fails.
      fx.dispose();
    }
  }

  private static void write(File f, String body) throws Exception
  {
    // The writer encodes UTF-8, matching the encoding that the header below declares.
    Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
    try
    {
      // Every file written here starts with this XML declaration.
      w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n");
      w.write(body);
    }
    finally
    {
      w.close();
    }
  }

  private static void delete(File f)
  {
    // listFiles returns null for a plain file, which ends the recursion; children are deleted
    // first so each directory is empty when it is deleted.
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }
}
