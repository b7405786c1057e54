package oracle.jbo.dt.jdevx.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import junit.framework.TestCase;

import host.ApplicationNavigator;
import host.EditorArea;
import host.Launcher;

import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Displayable;
import oracle.ide.navigator.NavigatorManager;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.DeptEmpProjectFiles;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboView;

/**
 * The business components jobs as a user does them in the host's main window: a component picked
 * in the Application tab of the navigator, its context menu and the File menu; the editor area
 * shows what the jobs open and the navigator follows what they change.
 */
public class JdxMainWindowTest extends TestCase
{
  private static File src;
  private static Launcher launcher;

  protected void setUp() throws Exception
  {
    if (src != null)
      return;
    File root = File.createTempFile("jdxwindow", "");
    root.delete();
    src = new File(root, "src");
    new File(src, "model").mkdirs();
    DeptEmpProjectFiles.writeProject(src);
    BcProjectFixture.write(new File(src, "model/Emp.xml"),
          "<Entity\n   Name=\"Emp\"\n   DBObjectName=\"EMP\"\n   JavaFiles=\"true\" >\n"
          + "   <Attribute Name=\"Empno\" Type=\"oracle.jbo.domain.Number\" ColumnName=\"EMPNO\""
          + " ColumnType=\"NUMBER\" IsNotNull=\"true\" PrimaryKey=\"true\" />\n"
          + "   <Key Name=\"EmpPk\" PrimaryKey=\"true\" >\n"
          + "      <AttrArray><Item Value=\"model.Emp.Empno\" /></AttrArray>\n   </Key>\n</Entity>\n");
    java.nio.file.Files.write(new File(src, "model/EmpImpl.java").toPath(),
          "package model;\n\npublic class EmpImpl extends oracle.jbo.server.EntityImpl\n{\n}\n".getBytes("UTF-8"));
    launcher = Launcher.start(new String[] { root.getPath() });
    launcher.openMainWindow();
    for (int i = 0; i < 200 && !Ide.getMainWindow().isShowing(); i++)
      Thread.sleep(25);
    navigator().expandRow(0);
    flush();
  }

  private static void flush() throws Exception
  {
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
      }
    });
  }

  private static Component find(Container container, Class type)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (type.isInstance(children[i]))
        return children[i];
      Component found = children[i] instanceof Container ? find((Container)children[i], type) : null;
      if (found != null)
        return found;
    }
    return null;
  }

  private static ApplicationNavigator navigator()
  {
    return (ApplicationNavigator)find(Ide.getMainWindow().getContentPane(), ApplicationNavigator.class);
  }

  private static EditorArea editorArea()
  {
    return (EditorArea)find(Ide.getMainWindow().getContentPane(), EditorArea.class);
  }

  /**
   * The labels the navigator tree shows, all rows expanded.
   */
  private static List labels(final JTree tree) throws Exception
  {
    final List labels = new ArrayList();
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        for (int row = 0; row < tree.getRowCount(); row++)
        {
          tree.expandRow(row);
          Object shown = ((DefaultMutableTreeNode)tree.getPathForRow(row).getLastPathComponent()).getUserObject();
          labels.add(shown instanceof Displayable ? ((Displayable)shown).getShortLabel() : String.valueOf(shown));
        }
      }
    });
    return labels;
  }

  /**
   * Selects the navigator's row of that label, as a click does.
   */
  private static void select(String label) throws Exception
  {
    int row = labels(navigator()).indexOf(label);
    assertTrue(label, row >= 0);
    navigator().setSelectionRow(row);
    flush();
  }

  /**
   * The navigator's context menu on the selection, as a right click shows it.
   */
  private static JMenuItem contextItem(String text) throws Exception
  {
    ContextMenu menu = NavigatorManager.getApplicationNavigatorManager().getContextMenu();
    menu.show(navigator().getContext());
    List items = new ArrayList();
    collect(menu.getPopupMenu(), items);
    menu.hide();
    for (int i = 0; i < items.size(); i++)
    {
      if (text.equals(((JMenuItem)items.get(i)).getText()))
        return (JMenuItem)items.get(i);
    }
    List texts = new ArrayList();
    for (int i = 0; i < items.size(); i++)
      texts.add(((JMenuItem)items.get(i)).getText());
    fail("no menu item " + text + " in " + texts);
    return null;
  }

  /**
   * Clicks the row of that label in the navigator tree's tab, as the mouse does: with the left or
   * (right) the popup button, once or twice.
   */
  private static void click(final JTree tree, String label, final boolean right, final int count) throws Exception
  {
    final int row = labels(tree).indexOf(label);
    assertTrue(label, row >= 0);
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        ((JTabbedPane)SwingUtilities.getAncestorOfClass(JTabbedPane.class, tree))
          .setSelectedComponent(SwingUtilities.getAncestorOfClass(javax.swing.JScrollPane.class, tree));
        java.awt.Rectangle at = tree.getRowBounds(row);
        int button = right ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1;
        for (int n = 1; n <= count; n++)
        {
          tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0L, right ? MouseEvent.BUTTON3_DOWN_MASK
                                            : MouseEvent.BUTTON1_DOWN_MASK, at.x + 2, at.y + 2, n, right, button));
          tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, 0L, 0, at.x + 2, at.y + 2, n, false, button));
          tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0L, 0, at.x + 2, at.y + 2, n, false, button));
        }
      }
    });
    flush();
  }

  private static void collect(Container container, List items)
  {
    Component[] children = container instanceof JMenu ? ((JMenu)container).getMenuComponents() : container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof JMenuItem)
        items.add(children[i]);
      if (children[i] instanceof JMenu)
        collect((JMenu)children[i], items);
    }
  }

  /**
   * The item of the main window's menu, after the menu was opened (its actions updated).
   */
  private static JMenuItem menuItem(String menuText, String text) throws Exception
  {
    javax.swing.JMenuBar bar = Ide.getMainWindow().getJMenuBar();
    for (int m = 0; m < bar.getMenuCount(); m++)
    {
      final JMenu menu = bar.getMenu(m);
      if (menu == null || !menuText.equals(menu.getText()))
        continue;
      SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          menu.setSelected(true);
          menu.setSelected(false);
        }
      });
      for (int i = 0; i < menu.getItemCount(); i++)
      {
        if (menu.getItem(i) != null && text.equals(menu.getItem(i).getText()))
          return menu.getItem(i);
      }
    }
    fail("no item " + menuText + " > " + text);
    return null;
  }

  private static void click(final JMenuItem item) throws Exception
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        item.doClick();
      }
    });
    flush();
  }

  private static String read(String path) throws Exception
  {
    return new String(java.nio.file.Files.readAllBytes(new File(src, path).toPath()), "UTF-8");
  }

  /**
   * 'Go to EmpImpl.java' on the entity shows the file's text in the editor area; text
   * typed there enables File > Save on the entity, which writes it.
   */
  public void testGeneratedFileOpensInTheEditorAreaAndFileSaveWritesIt() throws Exception
  {
    select("Emp");
    assertFalse(menuItem("File", "Save").isEnabled());
    click(contextItem("Go to EmpImpl.java"));
    flush();
    final JTextArea area = editorArea().getTextArea(EditorManager.getEditorManager().getCurrentEditor());
    assertTrue(area.getText().indexOf("public class EmpImpl") > 0);
    JTabbedPane tabs = editorArea();
    assertEquals("EmpImpl.java", tabs.getTitleAt(tabs.getSelectedIndex()));
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        area.append("// typed\n");
      }
    });
    JMenuItem save = menuItem("File", "Save");
    assertTrue(save.isEnabled());
    click(save);
    assertTrue(read("model/EmpImpl.java").endsWith("}\n// typed\n"));
    assertFalse(menuItem("File", "Save").isEnabled());
  }

  /**
   * After a rename from the navigator's context menu the navigator shows the new name.
   */
  public void testRenamedComponentShowsUnderItsNewName() throws Exception
  {
    select("DeptView");
    BcProjectFixture.Answer ok = new BcProjectFixture.Answer(new String[] { "OK" }, "Departments");
    click(contextItem("Rename..."));
    assertTrue(ok.await());
    JdxObjectMaintenanceTest.awaitDialogsClosed();
    flush();
    assertTrue(new File(src, "model/Departments.xml").exists());
    List labels = labels(navigator());
    assertTrue(labels.toString(), labels.contains("Departments"));
    assertFalse(labels.toString(), labels.contains("DeptView"));
    JTabbedPane navigators = (JTabbedPane)find(Ide.getMainWindow().getContentPane(), JTabbedPane.class);
    labels = labels((JTree)find((Container)navigators.getComponentAt(0), JTree.class));
    assertTrue(labels.toString(), labels.contains("Departments.xml"));
    assertFalse(labels.toString(), labels.contains("DeptView.xml"));
  }

  /**
   * A right click on the module still selected in the Application tab shows the module's
   * menu after a file opened by a double click in the Files tab took the context; a right click on
   * that file, still selected there, acts on the file again, and so does a left click on it (what
   * File > Save acts on).
   */
  public void testRightClickOnTheSelectedNodeActsOnThatNode() throws Exception
  {
    JTree files = (JTree)find((Container)((JTabbedPane)find(Ide.getMainWindow().getContentPane(), JTabbedPane.class))
                              .getComponentAt(0), JTree.class);
    click(navigator(), "AppModule", false, 1);
    click(files, "EmpImpl.java", false, 2);
    assertEquals("EmpImpl.java", editorArea().getTitleAt(editorArea().getSelectedIndex()));
    click(navigator(), "AppModule", true, 1);
    ContextMenu menu = NavigatorManager.getApplicationNavigatorManager().getContextMenu();
    assertTrue("the module's menu is shown", menu.getPopupMenu().isShowing());
    List items = new ArrayList();
    collect(menu.getPopupMenu(), items);
    menu.hide();
    String texts = "";
    for (int i = 0; i < items.size(); i++)
      texts += ((JMenuItem)items.get(i)).getText() + "|";
    assertTrue(texts, texts.indexOf("|Test...|") > 0);
    click(files, "EmpImpl.java", true, 1);
    menu.hide();
    assertEquals("EmpImpl.java", menu.getContext().getNode().getShortLabel());
    click(navigator(), "Emp", false, 1);
    click(files, "EmpImpl.java", false, 1);
    assertEquals("EmpImpl.java", Ide.getMainWindow().getLastActiveView().getContext().getNode().getShortLabel());
    click(navigator(), "Emp", false, 1);
    assertEquals("Emp", Ide.getMainWindow().getLastActiveView().getContext().getNode().getShortLabel());
  }

  /**
   * With a file selected in the Files tab, File > Save is on exactly when that
   * file has unsaved text, also after a click in the Application tab; it writes the file, and the
   * model reads the typed view back.
   */
  public void testFileSaveFollowsTheFileSelectedInTheFilesTab() throws Exception
  {
    JTree files = (JTree)find((Container)((JTabbedPane)find(Ide.getMainWindow().getContentPane(), JTabbedPane.class))
                              .getComponentAt(0), JTree.class);
    // the rename test may have run first
    String view = labels(files).contains("DeptView.xml") ? "DeptView" : "Departments";
    assertTrue(launcher.pick("Open src/model/" + view + ".xml", System.out));
    flush();
    click(files, view + ".xml", false, 1);
    final JTextArea area = editorArea().getTextArea(EditorManager.getEditorManager().getCurrentEditor());
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        area.insert(" OrderBy=\"DNAME\"", area.getText().indexOf("<ViewObject") + "<ViewObject".length());
      }
    });
    click(navigator(), "Dept", false, 1);
    assertFalse(menuItem("File", "Save").isEnabled());
    click(files, view + ".xml", false, 1);
    JMenuItem save = menuItem("File", "Save");
    assertTrue(save.isEnabled());
    click(save);
    assertTrue(read("model/" + view + ".xml").indexOf("<ViewObject OrderBy=\"DNAME\"") >= 0);
    JboApplication app = JdvApplication.findApplicationInstance(Ide.getActiveProject());
    assertEquals("DNAME", ((JboView)app.findObjectByName("model." + view)).getQueryClause().getOrderByClause());
    assertFalse(menuItem("File", "Save").isEnabled());
    click(files, "Emp.xml", false, 1);
    assertFalse(menuItem("File", "Save").isEnabled());
  }
}
