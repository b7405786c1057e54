package oracle.jbo.dt.ui;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import junit.framework.Assert;

import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;

/**
 * A business components project in a temporary folder for the wizard tests: package "model"
 * (optionally with Dept and Emp entities on DEPT and EMP, their association, and DeptView/EmpView
 * views with the EmpDeptLink view link between them), and a named connection to an in-process
 * H2 database holding the DEPT and EMP tables. The project is joined through the program's IDE
 * bridge (see JdvProjectFolder), its source path the temporary folder.
 * Wizards are shown on a thread of their own (showDialog blocks while they are open) and driven
 * through their buttons on the event thread.
 */
public class BcProjectFixture
{
  public File root;
  public File pkgDir;
  public JdvProjectFolder folder;
  public JboApplication app;
  public String connectionName;
  private Connection keepAlive;

  public BcProjectFixture(String name, boolean bEntities, boolean bViews) throws Exception
  {
    root = File.createTempFile(name, "");
    root.delete();
    pkgDir = new File(root, "model");
    pkgDir.mkdirs();
    folder = new JdvProjectFolder(root, "Proj");
    StringBuffer containees = new StringBuffer();
    if (bEntities)
    {
      containees.append(containee("Dept", "Entity")).append(containee("Emp", "Entity"))
                .append(containee("EmpDeptFkAssoc", "Association"));
      write("Dept.xml", "<Entity Name=\"Dept\" DBObjectName=\"DEPT\" >\n"
            + "   <Attribute Name=\"Deptno\" Type=\"java.lang.Integer\" ColumnName=\"DEPTNO\""
            + " ColumnType=\"INTEGER\" IsNotNull=\"true\" PrimaryKey=\"true\" />\n"
            + "   <Attribute Name=\"Dname\" Type=\"java.lang.String\" ColumnName=\"DNAME\""
            + " ColumnType=\"VARCHAR\" Precision=\"14\" />\n"
            + "   <Key Name=\"DeptPk\" DBObjectName=\"DEPT_PK\" PrimaryKey=\"true\" >\n"
            + "      <AttrArray><Item Value=\"model.Dept.Deptno\" /></AttrArray>\n"
            + "   </Key>\n</Entity>\n");
      write("Emp.xml", "<Entity Name=\"Emp\" DBObjectName=\"EMP\" >\n"
            + "   <Attribute Name=\"Empno\" Type=\"java.lang.Integer\" ColumnName=\"EMPNO\""
            + " ColumnType=\"INTEGER\" IsNotNull=\"true\" PrimaryKey=\"true\" />\n"
            + "   <Attribute Name=\"Ename\" Type=\"java.lang.String\" ColumnName=\"ENAME\""
            + " ColumnType=\"VARCHAR\" Precision=\"10\" />\n"
            + "   <Attribute Name=\"Deptno\" Type=\"java.lang.Integer\" ColumnName=\"DEPTNO\""
            + " ColumnType=\"INTEGER\" />\n"
            + "   <Key Name=\"EmpPk\" DBObjectName=\"EMP_PK\" PrimaryKey=\"true\" >\n"
            + "      <AttrArray><Item Value=\"model.Emp.Empno\" /></AttrArray>\n"
            + "   </Key>\n"
            + "   <Key Name=\"EmpDeptFk\" DBObjectName=\"EMP_DEPT_FK\" ForeignKey=\"true\""
            + " ReferencedKey=\"DEPT_PK\" >\n"
            + "      <AttrArray><Item Value=\"model.Emp.Deptno\" /></AttrArray>\n"
            + "   </Key>\n</Entity>\n");
      write("EmpDeptFkAssoc.xml", "<Association Name=\"EmpDeptFkAssoc\" >\n"
            + "   <AssociationEnd Name=\"Dept\" Entity=\"model.Dept\" Cardinality=\"1\" >\n"
            + "      <AttrArray><Item Value=\"model.Dept.Deptno\" /></AttrArray>\n"
            + "   </AssociationEnd>\n"
            + "   <AssociationEnd Name=\"Emp\" Entity=\"model.Emp\" Cardinality=\"-1\" >\n"
            + "      <AttrArray><Item Value=\"model.Emp.Deptno\" /></AttrArray>\n"
            + "   </AssociationEnd>\n</Association>\n");
    }
    if (bViews)
    {
      containees.append(containee("DeptView", "ViewObject")).append(containee("EmpView", "ViewObject"))
                .append(containee("EmpDeptLink", "ViewLink"));
      write("DeptView.xml", "<ViewObject Name=\"DeptView\" >\n"
            + "   <EntityUsage Name=\"Dept\" Entity=\"model.Dept\" />\n"
            + "   <Attribute Name=\"Deptno\" EntityUsage=\"Dept\" EntityAttrName=\"Deptno\" />\n"
            + "   <Attribute Name=\"Dname\" EntityUsage=\"Dept\" EntityAttrName=\"Dname\" />\n"
            + "</ViewObject>\n");
      write("EmpView.xml", "<ViewObject Name=\"EmpView\" >\n"
            + "   <EntityUsage Name=\"Emp\" Entity=\"model.Emp\" />\n"
            + "   <Attribute Name=\"Empno\" EntityUsage=\"Emp\" EntityAttrName=\"Empno\" />\n"
            + "   <Attribute Name=\"Ename\" EntityUsage=\"Emp\" EntityAttrName=\"Ename\" />\n"
            + "   <Attribute Name=\"Deptno\" EntityUsage=\"Emp\" EntityAttrName=\"Deptno\" />\n"
            + "</ViewObject>\n");
      write("EmpDeptLink.xml", "<ViewLink Name=\"EmpDeptLink\" EntityAssociation=\"model.EmpDeptFkAssoc\" >\n"
            + "   <ViewLinkEnd Name=\"DeptView\" View=\"model.DeptView\" Cardinality=\"1\" >\n"
            + "      <AttrArray><Item Value=\"model.DeptView.Deptno\" /></AttrArray>\n"
            + "   </ViewLinkEnd>\n"
            + "   <ViewLinkEnd Name=\"EmpView\" View=\"model.EmpView\" Cardinality=\"-1\" >\n"
            + "      <AttrArray><Item Value=\"model.EmpView.Deptno\" /></AttrArray>\n"
            + "   </ViewLinkEnd>\n</ViewLink>\n");
    }
    writeFile(new File(root, "Proj.jpx"), "<JboProject Name=\"Proj\" DefaultPackage=\"model\" >\n"
              + "   <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n"
              + "</JboProject>\n");
    write("model.xml", "<JboPackage Name=\"model\" PackageName=\"model\" >\n" + containees
          + "</JboPackage>\n");

    connectionName = name;
    app = folder.app();
    app.loadAllObjects();
    keepAlive = connect(app, name, new String[] {
      "CREATE TABLE DEPT (DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14))",
      "CREATE TABLE EMP (EMPNO INT PRIMARY KEY, ENAME VARCHAR(10), DEPTNO INT,"
      + " CONSTRAINT EMP_DEPT_FK FOREIGN KEY (DEPTNO) REFERENCES DEPT (DEPTNO))" });
    app.setSqlFlavor("SQL92");
  }

  /**
   * Makes the in-process H2 database of that name with the tables given, registers it as the
   * named connection of that name and makes it the application's connection. The connection
   * returned keeps the database alive until disconnect.
   */
  public static Connection connect(JboApplication app, String name, String[] ddl) throws Exception
  {
    String url = "jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1";
    Connection db = DriverManager.getConnection(url, "scott", "tiger");
    Statement st = db.createStatement();
    for (int i = 0; i < ddl.length; i++)
      st.execute(ddl[i]);
    st.close();
    ConnectionDescriptor cd = new ConnectionDescriptor();
    cd.setProperty(ConnectionDescriptor.URL, url);
    cd.setProperty(ConnectionDescriptor.USER, "scott");
    cd.setProperty(ConnectionDescriptor.PASSWORD, "tiger");
    ConnectionManager.getInstance().putConnectionDescriptor(name, cd);
    app.getConnection().setNamedConnection(name);
    return db;
  }

  /**
   * Closes the application's connection, forgets the named connection and drops the database.
   */
  public static void disconnect(JboApplication app, String name, Connection db) throws Exception
  {
    app.getConnection().closeObject();
    ConnectionManager.getInstance().removeConnectionDescriptor(name);
    db.createStatement().execute("SHUTDOWN");
    db.close();
  }

  private static String containee(String name, String type)
  {
    return "   <Containee Name=\"" + name + "\" FullName=\"model." + name + "\" ObjectType=\""
           + type + "\" />\n";
  }

  private void write(String fileName, String body) throws Exception
  {
    writeFile(new File(pkgDir, fileName), body);
  }

  private static void writeFile(File f, String body) throws Exception
  {
    Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
    try
    {
      w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n");
      w.write(body);
    }
    finally
    {
      w.close();
    }
  }

  /**
   * The JDBC connection to the test database that stays open while the fixture lives.
   */
  public Connection getDatabase()
  {
    return keepAlive;
  }

  public void dispose() throws Exception
  {
    // A dialog left open by a failed test is closed.
    for (int i = 0; i < 10 && DtuDialog.getActiveDialog() != null; i++)
    {
      final javax.swing.JDialog open = DtuDialog.getActiveDialog();
      onEdt(new Runnable() {
        public void run()
        {
          open.dispose();
        }
      });
    }
    disconnect(app, connectionName, keepAlive);
    folder.dispose();
    delete(root);
  }

  private static void delete(File f)
  {
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }

  public static String read(File f) throws Exception
  {
    return new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8");
  }

  //--- driving dialogs

  /**
   * Shows the dialog on a thread of its own and waits until it is on screen; the result holder
   * is filled when it closes.
   */
  public static Thread show(final DtuDialog dialog, final boolean[] result) throws Exception
  {
    // The window is made here, before the thread that shows it runs.
    dialog.getDialog();
    // The dialog is shown on the event thread, as the menus show it; this thread waits for it.
    Thread shower = new Thread() {
      public void run()
      {
        try
        {
          SwingUtilities.invokeAndWait(new Runnable() {
            public void run()
            {
              result[0] = dialog.showDialog();
            }
          });
        }
        catch (Exception e)
        {
          throw new RuntimeException(e);
        }
      }
    };
    shower.start();
    for (int i = 0; i < 600 && !dialog.getDialog().isShowing(); i++)
      Thread.sleep(50);
    Assert.assertTrue("the dialog is shown", dialog.getDialog().isShowing());
    idle();
    return shower;
  }

  /**
   * Runs a static entry point that shows a wizard on a thread of its own.
   */
  public static Thread showFrom(Runnable entry) throws Exception
  {
    Thread shower = new Thread(entry);
    shower.start();
    return shower;
  }

  /**
   * The wizard shown by an entry point (the DtuWizard of a window on screen), waiting until it
   * is there.
   */
  public static DtuWizard findShownWizard() throws Exception
  {
    for (int n = 0; n < 600; n++)
    {
      java.awt.Window[] windows = java.awt.Window.getWindows();
      for (int i = 0; i < windows.length; i++)
      {
        if (windows[i].isShowing() && windows[i] instanceof javax.swing.JDialog)
        {
          ArrayList wizards = findAll(((javax.swing.JDialog)windows[i]).getContentPane(), DtuWizard.class);
          if (!wizards.isEmpty() && ((DtuWizard)wizards.get(0)).getCurrentPanel() != null)
          {
            idle();
            return (DtuWizard)wizards.get(0);
          }
        }
      }
      Thread.sleep(50);
    }
    StringBuffer seen = new StringBuffer();
    java.awt.Window[] windows = java.awt.Window.getWindows();
    for (int i = 0; i < windows.length; i++)
    {
      seen.append(' ').append(windows[i].getClass().getName()).append(windows[i].isShowing() ? "+" : "-");
    }
    Assert.fail("no wizard is shown:" + seen);
    return null;
  }

  /**
   * The dialog on screen with that title, waiting until it is there.
   */
  public static javax.swing.JDialog findShownDialog(String title) throws Exception
  {
    for (int n = 0; n < 400; n++)
    {
      java.awt.Window[] windows = java.awt.Window.getWindows();
      for (int i = 0; i < windows.length; i++)
      {
        if (windows[i].isShowing() && windows[i] instanceof javax.swing.JDialog
            && title.equals(((javax.swing.JDialog)windows[i]).getTitle()))
        {
          idle();
          return (javax.swing.JDialog)windows[i];
        }
      }
      Thread.sleep(50);
    }
    Assert.fail("no dialog " + title);
    return null;
  }

  /**
   * Presses one of the wizard's buttons (backButton, nextButton, finishButton).
   */
  public static void press(DtuWizard wizard, String buttonField) throws Exception
  {
    java.lang.reflect.Field f = DtuWizard.class.getDeclaredField(buttonField);
    f.setAccessible(true);
    click((AbstractButton)f.get(wizard));
  }

  /**
   * Clicks the button on the event thread and waits until the events it caused are handled.
   */
  public static void click(final AbstractButton button) throws Exception
  {
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        button.doClick();
      }
    });
    idle();
  }

  public static void onEdt(Runnable r) throws Exception
  {
    SwingUtilities.invokeAndWait(r);
    idle();
  }

  /**
   * Waits until the event queue has handled what is queued now (twice, for events posted by
   * those).
   */
  public static void idle() throws Exception
  {
    for (int i = 0; i < 2; i++)
    {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run()
        {
        }
      });
    }
  }

  public static void waitClosed(Thread shower) throws Exception
  {
    shower.join(30000);
    Assert.assertFalse("the dialog is closed", shower.isAlive());
  }

  /**
   * The components of that class in the container, in the order of the component tree.
   */
  public static ArrayList findAll(Container container, Class type)
  {
    ArrayList list = new ArrayList();
    collect(container, type, list);
    return list;
  }

  private static void collect(Container container, Class type, ArrayList list)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (type.isInstance(children[i]))
        list.add(children[i]);
      if (children[i] instanceof Container)
        collect((Container)children[i], type, list);
    }
  }

  /**
   * The button of the container labelled with that resource text (its & mnemonic marker left
   * out).
   */
  public static AbstractButton findButton(Container container, String resText)
  {
    String text = resText.replace("&", "");
    ArrayList buttons = findAll(container, AbstractButton.class);
    for (int i = 0; i < buttons.size(); i++)
    {
      if (text.equals(((AbstractButton)buttons.get(i)).getText()))
        return (AbstractButton)buttons.get(i);
    }
    Assert.fail("no button " + text + " in " + container.getClass().getName());
    return null;
  }

  public static Component find(Container container, Class type, int index)
  {
    ArrayList list = findAll(container, type);
    Assert.assertTrue(type.getName() + " #" + index + " in " + container.getClass().getName(),
                      index < list.size());
    return (Component)list.get(index);
  }
}
