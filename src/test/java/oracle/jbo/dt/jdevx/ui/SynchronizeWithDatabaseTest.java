package oracle.jbo.dt.jdevx.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import junit.framework.TestCase;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.RelativeDirectoryContextFolder;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;

/**
 * Synchronize with Database on an entity's navigator node, the project connected to an
 * in-process H2 database whose DEPT table has a column LOC the entity lacks. Only the actions
 * picked in the list are performed; the entity's definition file then holds the new column. On
 * the package, a view whose query fails is listed as a report.
 */
public class SynchronizeWithDatabaseTest extends TestCase
{
  private static final String CONNECTION = "syncdb";
  private BcProjectFixture fixture;
  private JboApplication app;
  private Connection db;

  protected void setUp() throws Exception
  {
    JdxJboAddinTest.startHost();
    fixture = new BcProjectFixture();
    app = fixture.app();
    db = oracle.jbo.dt.ui.BcProjectFixture.connect(app, CONNECTION, new String[] {
      "CREATE TABLE DEPT (DEPTNO NUMBER(2) NOT NULL, DNAME VARCHAR2(14), LOC VARCHAR2(13),"
      + " CONSTRAINT DEPT_PK PRIMARY KEY (DEPTNO))" });
  }

  protected void tearDown() throws Exception
  {
    oracle.jbo.dt.ui.BcProjectFixture.disconnect(app, CONNECTION, db);
    fixture.dispose();
  }

  public void testPickedActionAddsTheNewColumnToTheEntity() throws Exception
  {
    Element node = NodeFactory.findOrCreate(fixture.url("model/Dept.jbo"));
    assertTrue(((JdxNode)node).doLoad());

    // The actions needed are listed: the new column's among the type and key differences.
    JDialog dialog = showSyncDialog(node);
    final JTree tree = (JTree)find(dialog, JTree.class, null);
    DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();
    List actions = new ArrayList();
    DefaultMutableTreeNode loc = null;
    for (DefaultMutableTreeNode leaf = root.getFirstLeaf(); leaf != null; leaf = leaf.getNextLeaf())
    {
      actions.add(leaf.getUserObject().toString());
      if (leaf.getUserObject().toString().indexOf("LOC") >= 0)
        loc = leaf;
    }
    assertNotNull(actions.toString(), loc);
    assertTrue(actions.toString(), actions.size() > 1);
    final TreePath path = new TreePath(loc.getPath());
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        tree.setSelectionPath(path);
      }
    });

    // Synchronize performs the picked action only, once the user agreed to it.
    oracle.jbo.dt.ui.BcProjectFixture.click((AbstractButton)find(dialog, AbstractButton.class, "Synchronize"));
    String question = pressInMessageBox("Yes");
    assertTrue(question, question.indexOf("LOC") > 0 && question.indexOf("DeptPk") < 0);
    String done = pressInMessageBox("OK");
    assertTrue(done, done.indexOf("LOC") > 0 && done.indexOf("DeptPk") < 0);
    oracle.jbo.dt.ui.BcProjectFixture.click((AbstractButton)find(dialog, AbstractButton.class, "OK"));
    for (int i = 0; i < 400 && dialog.isShowing(); i++)
      Thread.sleep(25);
    assertFalse(dialog.isShowing());

    // The entity is saved on the event thread once the modal panel has returned.
    JboEntity dept = (JboEntity)app.findObjectByName("model.Dept");
    for (int i = 0; i < 400 && dept.isDirty(); i++)
      Thread.sleep(25);
    assertEquals("LOC", ((JboEntityAttr)dept.findAttributeByName("Loc")).getColumnName());
    assertNotNull("the key not picked stays", dept.findKey("DeptPk"));
    assertFalse(dept.isDirty());
    String xml = new String(java.nio.file.Files.readAllBytes(new File(fixture.pkgDir, "Dept.xml").toPath()),
                            "UTF-8");
    assertTrue(xml, xml.indexOf("ColumnName=\"LOC\"") > 0);
  }

  /**
   * On the package, a view whose query no longer runs is listed with the database's message and
   * its hint, and Synchronize does nothing to it; while every view runs, none is listed. The
   * entity change that Synchronize All performs is saved.
   */
  public void testPackageListsTheViewWhoseQueryFailsAndAppliesNothingToIt() throws Exception
  {
    Element pkg = new RelativeDirectoryContextFolder(URLFactory.newDirURL(fixture.pkgDir), "model");
    JDialog dialog = showSyncDialog(pkg);
    JTree tree = (JTree)find(dialog, JTree.class, null);
    assertNull(row(tree, "DeptView"));
    oracle.jbo.dt.ui.BcProjectFixture.click((AbstractButton)find(dialog, AbstractButton.class, "Cancel"));
    for (int i = 0; i < 400 && dialog.isShowing(); i++)
      Thread.sleep(25);

    db.createStatement().execute("ALTER TABLE DEPT DROP COLUMN DNAME");
    String view = fixture.read("model/DeptView.xml");
    dialog = showSyncDialog(pkg);
    final JTree failing = (JTree)find(dialog, JTree.class, null);
    final DefaultMutableTreeNode entry = row(failing, "DeptView");
    assertNotNull(entry);
    assertTrue(entry.getFirstLeaf().toString(), entry.getFirstLeaf().toString().indexOf("DNAME") > 0);
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        failing.setSelectionPath(new TreePath(entry.getPath()));
      }
    });
    assertNotNull(find(dialog, JLabel.class, oracle.jbo.dt.ui.main.Res.format(
      oracle.jbo.dt.ui.main.Res.SYNC_HINT_FMT, oracle.jbo.dt.objects.Res.getString(226))));

    oracle.jbo.dt.ui.BcProjectFixture.click((AbstractButton)find(dialog, AbstractButton.class, "Synchronize"));
    String answer = pressInMessageBox("OK");
    assertTrue(answer, answer.indexOf("DNAME") < 0);
    assertNotNull("the view stays listed", row(failing, "DeptView"));

    // Synchronize All performs the entity's change alone; the package's changed entity is saved.
    oracle.jbo.dt.ui.BcProjectFixture.click((AbstractButton)find(dialog, AbstractButton.class, "Synchronize All"));
    String question = pressInMessageBox("Yes");
    assertTrue(question, question.indexOf("LOC") > 0 && question.indexOf("DeptView") < 0);
    pressInMessageBox("OK");
    oracle.jbo.dt.ui.BcProjectFixture.click((AbstractButton)find(dialog, AbstractButton.class, "OK"));
    for (int i = 0; i < 400 && dialog.isShowing(); i++)
      Thread.sleep(25);
    assertEquals(view, fixture.read("model/DeptView.xml"));
    for (int i = 0; i < 400 && fixture.read("model/Dept.xml").indexOf("ColumnName=\"LOC\"") < 0; i++)
      Thread.sleep(25);
    assertTrue(fixture.read("model/Dept.xml"), fixture.read("model/Dept.xml").indexOf("ColumnName=\"LOC\"") > 0);
  }

  /**
   * Picks Synchronize with Database... in the navigator's context menu of the element and waits
   * for the list of actions.
   */
  private JDialog showSyncDialog(Element element) throws Exception
  {
    Context context = new Context(element);
    context.setProject(fixture.project);
    context.setView(NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow());
    ContextMenu menu = NavigatorManager.getApplicationNavigatorManager().getContextMenu();
    menu.show(context);
    oracle.jbo.dt.ui.BcProjectFixture.click((AbstractButton)find(menu.getPopupMenu(), JMenuItem.class, "Synchronize with Database..."));
    JDialog dialog = null;
    for (int i = 0; i < 400 && dialog == null; i++)
    {
      Thread.sleep(25);
      Window[] windows = Window.getWindows();
      for (int w = 0; w < windows.length; w++)
      {
        if (windows[w] instanceof JDialog && windows[w].isShowing()
            && find((Container)windows[w], JTree.class, null) != null)
          dialog = (JDialog)windows[w];
      }
    }
    assertNotNull("the list of actions is shown", dialog);
    return dialog;
  }

  /**
   * The tree's entry whose text ends with the name, or null.
   */
  private static DefaultMutableTreeNode row(JTree tree, String name)
  {
    java.util.Enumeration rows = ((DefaultMutableTreeNode)tree.getModel().getRoot()).breadthFirstEnumeration();
    while (rows.hasMoreElements())
    {
      DefaultMutableTreeNode row = (DefaultMutableTreeNode)rows.nextElement();
      if (row.getUserObject().toString().endsWith(name))
        return row;
    }
    return null;
  }

  /**
   * Waits for a message box, presses its button of that text once it waits for an answer and
   * returns its message when it has closed.
   */
  private static String pressInMessageBox(String buttonText) throws Exception
  {
    // Windows are looked at on the event thread, where they are made and laid out.
    final JDialog[] box = new JDialog[1];
    for (int i = 0; i < 400 && box[0] == null; i++)
    {
      Thread.sleep(25);
      SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          Window[] windows = Window.getWindows();
          for (int w = 0; w < windows.length; w++)
          {
            if (windows[w] instanceof JDialog && windows[w].isShowing()
                && find((JDialog)windows[w], JOptionPane.class, null) != null)
              box[0] = (JDialog)windows[w];
          }
        }
      });
    }
    assertNotNull("no message box", box[0]);
    String message = String.valueOf(((JOptionPane)find(box[0], JOptionPane.class, null)).getMessage());
    oracle.jbo.dt.ui.BcProjectFixture.click((AbstractButton)find(box[0], AbstractButton.class, buttonText));
    for (int j = 0; j < 400 && box[0].isShowing(); j++)
      Thread.sleep(25);
    return message;
  }

  /**
   * The first component of the type in the container (with the text, for a button, menu item or
   * label).
   */
  static Component find(Container container, Class type, String text)
  {
    Component[] children = container instanceof JMenu ? ((JMenu)container).getMenuComponents()
                                                      : container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (type.isInstance(children[i])
          && (text == null || text.equals(children[i] instanceof JLabel ? ((JLabel)children[i]).getText()
                                                                          : ((AbstractButton)children[i]).getText())))
        return children[i];
      if (children[i] instanceof Container)
      {
        Component inner = find((Container)children[i], type, text);
        if (inner != null)
          return inner;
      }
    }
    return null;
  }
}
