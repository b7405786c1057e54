package host;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;

import java.awt.Window;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.adf.dt.propeditors.DataControlPickerEditor;
import oracle.adf.dt.propeditors.FindModePropertyEditor;
import oracle.adf.dt.objects.editors.DialogDriver;
import oracle.adf.dt.propeditors.IteratorPickerEditor;
import oracle.adf.dt.propeditors.RefreshOptionPickerEditor;
import oracle.adf.dt.propeditors.SortAttributePickerEditor;
import oracle.ide.Context;
import oracle.ide.cmd.SaveAllCommand;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.ui.config.XcfgExplorer;

import org.w3c.dom.Element;

/**
 * The main window's structure pane and property inspector on a project of business components
 * and data binding files, as the host started the add-ins: a selected file shows its registered
 * explorer or its XML elements, whose context menus, insertions, validation and attribute editors
 * the data binding metadata names.
 */
public class StructurePaneTest extends TestCase
{
  private static final String UIMODEL = "http://xmlns.oracle.com/adfm/uimodel";

  private static Launcher launcher;
  private static File folder;

  private PropertyInspector inspector;
  private StructurePane pane;

  protected void setUp() throws Exception
  {
    if (launcher == null)
    {
      System.setProperty("enable.xcfg", "true");
      folder = File.createTempFile("structure", "");
      folder.delete();
      writeProject(new File(folder, "src"));
      launcher = Launcher.start(new String[] { "--list", folder.getPath() });
    }
    inspector = new PropertyInspector();
    pane = new StructurePane(inspector);
  }

  private static void writeProject(File src) throws Exception
  {
    String dtd = "<?xml version=\"1.0\" encoding='UTF-8'?>\n<!DOCTYPE %s SYSTEM \"jbo_31.dtd\">\n";
    write(new File(src, "Proj.jpx"), String.format(dtd, "JboProject")
          + "<JboProject Name=\"Proj\" DefaultPackage=\"model\">\n"
          + "   <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\"/>\n</JboProject>\n");
    write(new File(src, "model/model.xml"), String.format(dtd, "JboPackage")
          + "<JboPackage Name=\"model\" PackageName=\"model\">\n"
          + "   <Containee Name=\"AppModule\" FullName=\"model.AppModule\" ObjectType=\"AppModule\"/>\n</JboPackage>\n");
    write(new File(src, "model/AppModule.xml"), String.format(dtd, "AppModule")
          + "<AppModule Name=\"AppModule\"/>\n");
    write(new File(src, "model/common/bc4j.xcfg"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
          + "<BC4JConfig version=\"1\">\n   <AppModuleConfig Name=\"AppModuleLocal\">\n"
          + "      <Property Name=\"ApplicationName\" Value=\"model.AppModule\"/>\n"
          + "   </AppModuleConfig>\n</BC4JConfig>\n");
    // the project's application is the one of its default package, named after the folder
    write(new File(src, src.getParentFile().getName() + "/DataBindings.cpx"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
          + "<Application xmlns=\"http://xmlns.oracle.com/adfm/application\" id=\"DataBindings\" Package=\"view\">\n"
          + "  <dataControlUsages>\n"
          + "    <BC4JDataControl xmlns=\"http://xmlns.oracle.com/adfm/datacontrol\" id=\"AppModuleDataControl\""
          + " Package=\"model\" Configuration=\"AppModuleLocal\"/>\n"
          + "  </dataControlUsages>\n</Application>\n");
    write(new File(src, "view/browsePageDef.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
          + "<pageDefinition xmlns=\"" + UIMODEL + "\" id=\"browsePageDef\" Package=\"view\">\n"
          + "  <parameters><parameter id=\"deptno\" value=\"10\" option=\"1\"/></parameters>\n"
          + "  <executables>\n"
          + "    <iterator id=\"DeptView1Iterator\" Binds=\"DeptView1\" DataControl=\"Other\" RangeSize=\"10\">"
          + "<sortCriteria><sort/></sortCriteria></iterator>\n"
          + "    <invokeAction id=\"commitOnLoad\" Binds=\"\"/>\n"
          + "  </executables>\n"
          + "  <bindings>\n"
          + "    <attributeValues id=\"Dname\" IterBinding=\"DeptView1Iterator\"><AttrNames><Item Value=\"Dname\"/></AttrNames></attributeValues>\n"
          + "    <action id=\"Commit\" IterBinding=\"DeptView1Iterator\" Action=\"100\" BindingClass=\"view.CommitBinding\"/>\n"
          + "  </bindings>\n</pageDefinition>\n");
    write(new File(src, "view/CommitBinding.java"), "package view; public class CommitBinding { }\n");
    write(new File(src, "model/beans/Dept.java"),
          "package model.beans; public class Dept { public String getDeptno() { return null; } }\n");
    write(new File(src, "model/beans/Dept.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
          + "<JavaBean xmlns=\"http://xmlns.oracle.com/adfm/beanmodel\" Name=\"Dept\" Package=\"model.beans\""
          + " BeanClass=\"model.beans.Dept\"><Attribute Name=\"deptno\" Type=\"java.lang.String\"/></JavaBean>\n");
    write(new File(src, "view/refreshPageDef.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
          + "<pageDefinition xmlns=\"" + UIMODEL + "\" id=\"refreshPageDef\" Package=\"view\">\n"
          + "  <executables>\n"
          + "    <iterator id=\"DeptView1Iterator\" Binds=\"DeptView1\" DataControl=\"AppModuleDataControl\""
          + " Refresh=\"never\" RefreshCondition=\"${true}\"/>\n"
          + "  </executables>\n"
          + "  <bindings>\n"
          + "    <attributeValues id=\"Loc\" IterBinding=\"DeptView1Iterator\"><AttrNames><Item Value=\"Loc\"/></AttrNames></attributeValues>\n"
          + "  </bindings>\n</pageDefinition>\n");
  }

  private static void write(File file, String text) throws Exception
  {
    file.getParentFile().mkdirs();
    Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
    out.write(text);
    out.close();
  }

  private static String read(File file) throws Exception
  {
    FileInputStream in = new FileInputStream(file);
    byte[] bytes = new byte[(int)file.length()];
    int n = 0;
    while (n < bytes.length)
      n += in.read(bytes, n, bytes.length - n);
    in.close();
    return new String(bytes, "UTF-8");
  }

  /** Selects the file's node in the navigator, as the main window hands it to the structure pane. */
  private void select(String path)
  {
    Node node = NodeFactory.find(URLFactory.newFileURL(new File(folder, path)));
    assertNotNull(path, node);
    Context context = new Context(node);
    context.setProject(launcher.getProject());
    context.setWorkspace(launcher.getWorkspace());
    pane.setContext(context);
  }

  private Element element(String localName)
  {
    return (Element)pane.getXmlContext().getModel().getDocument().getElementsByTagNameNS("*", localName).item(0);
  }

  private static Action action(List actions, String name)
  {
    for (int i = 0; i < actions.size(); i++)
      if (name.equals(((Action)actions.get(i)).getValue(Action.NAME)))
        return (Action)actions.get(i);
    fail("no action " + name + " in " + actions);
    return null;
  }

  /** A configuration file shows the configuration explorer with its configurations. */
  public void testConfigurationFileShowsTheConfigurationExplorer()
  {
    select("src/model/common/bc4j.xcfg");
    XcfgExplorer explorer = (XcfgExplorer)pane.getExplorer();
    assertEquals("AppModuleLocal", explorer.getActiveConfig().getConfigurationNameList()[0]);
  }

  /**
   * The page definition's context menu offers the actions of the provider its metadata
   * names; its resource bundle action writes the bundle class and names it in the file.
   */
  public void testPageDefinitionMenuGeneratesTheResourceBundle() throws Exception
  {
    select("src/view/browsePageDef.xml");
    List actions = pane.getActions(element("pageDefinition"));
    action(actions, "Generate Resource Bundle").actionPerformed(null);
    assertTrue(new File(folder, "src/view/browsePageDefMsgBundle.java").exists());
    assertTrue(read(new File(folder, "src/view/browsePageDef.xml")).indexOf("MsgBundleClass=\"view.browsePageDefMsgBundle\"") > 0);
    action(pane.getActions(element("attributeValues")), "Go to Source");
    assertNotNull(action(actions, "Validate using Schema"));
  }

  /**
   * Validating a page definition runs the validators its metadata names; an iterator that
   * is never refreshed but has a refresh condition is reported.
   */
  public void testValidationReportsAConditionOfAnIteratorNeverRefreshed()
  {
    select("src/view/refreshPageDef.xml");
    action(pane.getActions(element("pageDefinition")), "Validate");
    assertEquals(1, pane.validateDocument().size());
    select("src/view/browsePageDef.xml");
    assertEquals(0, pane.validateDocument().size());
  }

  /**
   * The inspector edits an element's attributes through the property editors the metadata
   * names: the iterator's data control is picked from the project's data controls, and the edit
   * is written to the file; so are an attribute binding's iterator and a parameter's option.
   */
  public void testInspectorPicksTheDataControlOfAnIterator() throws Exception
  {
    select("src/view/browsePageDef.xml");
    inspector.inspectXml(pane.getXmlContext(), element("iterator"));
    int row = inspector.findRow("DataControl");
    assertTrue(inspector.getEditor(row) instanceof DataControlPickerEditor);
    assertEquals("AppModuleDataControl", inspector.getEditor(row).getTags()[0]);
    inspector.setValue(row, inspector.getEditor(row).getTags()[0]);
    assertTrue(read(new File(folder, "src/view/browsePageDef.xml")).indexOf("DataControl=\"AppModuleDataControl\"") > 0);
    // an attribute the iterator has not yet is listed as its schema declares it, and set; one the
    // metadata gives any element but the iterator's schema does not declare is not listed, and is
    // on an action binding, which the schema does not declare
    row = inspector.findRow("Refresh");
    assertTrue(inspector.getEditor(row) instanceof RefreshOptionPickerEditor);
    inspector.setValue(row, inspector.getEditor(row).getTags()[0]);
    assertTrue(read(new File(folder, "src/view/browsePageDef.xml")).indexOf("Refresh=\"ifNeeded\"") > 0);
    assertEquals(-1, inspector.findRow("FindMode"));
    inspector.inspectXml(pane.getXmlContext(), element("action"));
    assertTrue(inspector.getEditor(inspector.findRow("FindMode")) instanceof FindModePropertyEditor);
    assertEquals("data control metadata is not the page definition's", -1, inspector.findRow("Configuration"));

    // an attribute binding's iterator is picked from the page definition's iterators, a sort
    // criterion's attribute (not set yet) with the sort attribute picker
    inspector.inspectXml(pane.getXmlContext(), element("attributeValues"));
    assertTrue(inspector.getEditor(inspector.findRow("IterBinding")) instanceof IteratorPickerEditor);
    assertEquals("[DeptView1Iterator]", java.util.Arrays.asList(inspector.getEditor(inspector.findRow("IterBinding")).getTags()).toString());
    inspector.inspectXml(pane.getXmlContext(), element("sort"));
    assertTrue(inspector.getEditor(inspector.findRow("attribute")) instanceof SortAttributePickerEditor);

    // a parameter's option is picked by its name in the inspector's choice and written as its number
    inspector.inspectXml(pane.getXmlContext(), element("parameter"));
    final int option = inspector.findRow("option");
    Thread edit = DialogDriver.start(new Runnable()
      {
        public void run()
        {
          inspector.edit(option);
        }
      });
    JOptionPane box = null;
    for (int n = 0; box == null && n < 400; n++)
    {
      Thread.sleep(50);
      Window[] windows = Window.getWindows();
      for (int i = 0; i < windows.length; i++)
        if (windows[i].isShowing() && windows[i] instanceof JDialog && ((JDialog)windows[i]).getContentPane().getComponent(0) instanceof JOptionPane)
          box = (JOptionPane)((JDialog)windows[i]).getContentPane().getComponent(0);
    }
    assertNotNull("the option's choice shows", box);
    final JOptionPane shown = box;
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          ((JComboBox)shown.getMessage()).setSelectedItem("Optional");
        }
      });
    // answered once the box has handled its being shown, which clears its value
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          shown.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
        }
      });
    edit.join();
    assertTrue(read(new File(folder, "src/view/browsePageDef.xml")).indexOf("option=\"2\"") > 0);

    // the action an invokeAction runs is picked from the action bindings of the page definition
    // selected in the navigator
    oracle.ide.view.View navigator = new oracle.ide.view.View();
    navigator.setContext(new Context(NodeFactory.find(URLFactory.newFileURL(new File(folder, "src/view/browsePageDef.xml")))));
    oracle.ide.Ide.getMainWindow().setLastActiveView(navigator);
    inspector.inspectXml(pane.getXmlContext(), element("invokeAction"));
    assertEquals("[Commit]", java.util.Arrays.asList(inspector.getEditor(inspector.findRow("Binds")).getTags()).toString());

    // a project with no DataBindings.cpx yet (none in the default package set in its properties,
    // the data binding package): the pickers offer the data controls of its modules, and write no .cpx
    oracle.jdeveloper.model.JavaProject settings = oracle.jdeveloper.model.JavaProject.getInstance(launcher.getProject());
    String metaDataPackage = settings.getDefaultPackage();
    settings.setDefaultPackage("fresh");
    try
    {
      select("src/view/refreshPageDef.xml");
      inspector.inspectXml(pane.getXmlContext(), element("iterator"));
      assertEquals("AppModuleDataControl", inspector.getEditor(inspector.findRow("DataControl")).getTags()[0]);
      assertEquals("ifNeeded", inspector.getEditor(inspector.findRow("Refresh")).getTags()[0]);
      select("src/" + folder.getName() + "/DataBindings.cpx");
      inspector.inspectXml(pane.getXmlContext(), element("BC4JDataControl"));
      assertEquals("AppModuleLocal", inspector.getEditor(inspector.findRow("Configuration")).getTags()[0]);
      assertFalse(new File(folder, "src/fresh/DataBindings.cpx").exists());
    }
    finally
    {
      settings.setDefaultPackage(metaDataPackage);
    }
  }

  /**
   * Delete on an element of a page definition takes it out of the file. The file open in
   * the editor shows it so; a text typed in its tab is what File > Save All writes, and the
   * structure pane shows it. An unclosed tag typed in the tab of another page definition before it
   * in the project does not stop Save All: the user is told which file cannot be read, and the
   * structure pane keeps that file's last model until its text is mended.
   */
  public void testDeleteTakesTheElementOutOfThePageDefinition() throws Exception
  {
    select("src/view/refreshPageDef.xml");
    action(pane.getActions(element("attributeValues")), "Delete").actionPerformed(null);
    assertNull(element("attributeValues"));
    String written = read(new File(folder, "src/view/refreshPageDef.xml"));
    assertTrue(written.indexOf("id=\"Loc\"") < 0);
    // the file read with its indentation is indented afresh, without blank lines
    assertFalse(written, written.matches("(?s).*\\n\\s*\\n.*"));

    final EditorArea area = new EditorArea();
    try
    {
      Context context = new Context(NodeFactory.find(URLFactory.newFileURL(new File(folder, "src/view/refreshPageDef.xml"))));
      context.setProject(launcher.getProject());
      final Editor editor = EditorManager.getEditorManager().openDefaultEditorInFrame(context);
      select("src/view/browsePageDef.xml");
      Context browse = new Context(NodeFactory.find(URLFactory.newFileURL(new File(folder, "src/view/browsePageDef.xml"))));
      browse.setProject(launcher.getProject());
      final Editor broken = EditorManager.getEditorManager().openDefaultEditorInFrame(browse);
      SwingUtilities.invokeAndWait(new Runnable()
        {
          public void run()
          {
            JTextArea tab = area.getTextArea(editor);
            int at = tab.getText().indexOf("<bindings/>");
            tab.replaceRange("<bindings><attributeValues id=\"Typed\" IterBinding=\"DeptView1Iterator\"/></bindings>", at, at + 11);
            tab = area.getTextArea(broken);
            tab.insert("<unclosed>", tab.getText().indexOf("<bindings>"));
          }
        });
      Thread save = DialogDriver.start(new Runnable()
        {
          public void run()
          {
            SaveAllCommand.saveAll();
          }
        });
      String message = DialogDriver.closeMessage();
      save.join();
      assertTrue(message, message.startsWith("Cannot read ") && message.indexOf("/src/view/browsePageDef.xml") > 0);
      assertNotNull("the last model", element("iterator"));
      SwingUtilities.invokeAndWait(new Runnable()
        {
          public void run()
          {
            JTextArea tab = area.getTextArea(broken);
            int at = tab.getText().indexOf("<unclosed>");
            tab.replaceRange("<!--mended-->", at, at + 10);
          }
        });
      SaveAllCommand.saveAll();
      assertEquals("mended", ((org.w3c.dom.Comment)element("bindings").getPreviousSibling()).getData());
      EditorManager.getEditorManager().closeEditor(broken);
      EditorManager.getEditorManager().closeEditor(editor);
    }
    finally
    {
      EditorManager.getEditorManager().removeEditorListener(area);
    }
    written = read(new File(folder, "src/view/refreshPageDef.xml"));
    assertTrue(written, written.indexOf("id=\"Typed\"") > 0 && written.indexOf("id=\"Loc\"") < 0);
    select("src/view/refreshPageDef.xml");
    assertEquals("Typed", element("attributeValues").getAttribute("id"));
  }

  /**
   * A bean definition whose class is in the project offers its update from the class, from
   * the provider its metadata names; its class attribute is edited with the bean class picker.
   */
  public void testBeanDefinitionOffersItsUpdateFromTheClass()
  {
    select("src/model/beans/Dept.xml");
    assertNotNull(action(pane.getActions(element("JavaBean")), "Update Data Control Definition from Class"));
    inspector.inspectXml(pane.getXmlContext(), element("JavaBean"));
    assertTrue(inspector.getEditor(inspector.findRow("BeanClass")) instanceof oracle.adf.dt.propeditors.BeanClassPropEditor);
  }

  /**
   * The application navigator shows the components in place of their files (the
   * content filter the business components add-in registers); a component selected there shows
   * its explorer in the structure pane, with the navigator's context menu on it, and its
   * inspectable in the property inspector.
   */
  public void testComponentOfTheApplicationNavigatorShowsItsExplorerAndInspector() throws Exception
  {
    // the navigator is built on the event thread, where it is built again when the project changes:
    // building it makes the component nodes, which is such a change
    final ApplicationNavigator[] built = new ApplicationNavigator[1];
    javax.swing.SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          built[0] = new ApplicationNavigator(launcher, new oracle.ide.view.View(), pane, inspector);
        }
      });
    oracle.jbo.dt.ui.BcProjectFixture.idle();
    javax.swing.SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          ApplicationNavigator navigator = built[0];
          for (int row = 0; row < navigator.getRowCount(); row++)
            navigator.expandRow(row);
          int found = -1;
          for (int row = 0; row < navigator.getRowCount(); row++)
          {
            Object shown = ((javax.swing.tree.DefaultMutableTreeNode)navigator.getPathForRow(row).getLastPathComponent()).getUserObject();
            assertFalse(String.valueOf(shown), shown instanceof oracle.jbo.dt.jdevx.JdvXmlNode);
            if (shown instanceof oracle.jbo.dt.jdevx.ui.JdxNode && "AppModule".equals(((oracle.jbo.dt.jdevx.ui.JdxNode)shown).getShortLabel()))
              found = row;
          }
          assertTrue("the module is shown", found >= 0);
          navigator.setSelectionRow(found);
        }
      });
    oracle.jbo.dt.ui.BcProjectFixture.idle();
    oracle.jbo.dt.jdevx.ui.JdxExplorer explorer = (oracle.jbo.dt.jdevx.ui.JdxExplorer)pane.getExplorer();
    oracle.ide.controller.ContextMenu menu = oracle.ide.navigator.NavigatorManager.getApplicationNavigatorManager().getContextMenu();
    menu.show(explorer.getContext());
    assertTrue(menu.getPopupMenu().getComponentCount() > 0);
    menu.hide();
    assertTrue(inspector.getInspectable() instanceof oracle.jbo.dt.jdevx.ui.beaninfo.JpeInspectable);
    assertEquals("AppModule", inspector.getText(inspector.findRow("Name")));
  }

  /**
   * The context menu of a binding whose class is in the project opens the class's source.
   */
  public void testBindingMenuOpensTheSourceOfTheBindingClass() throws Exception
  {
    select("src/view/browsePageDef.xml");
    final Action source = action(pane.getActions(element("action")), "Go to Source");
    javax.swing.SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          source.actionPerformed(null);
        }
      });
    oracle.ide.editor.Editor editor = oracle.ide.editor.EditorManager.getEditorManager().getCurrentEditor();
    assertTrue(editor.getNode().getURL().getPath().endsWith("/src/view/CommitBinding.java"));
  }

  /**
   * A binding's Edit Validation Rule... shows the rules page of the entity editor: New on one
   * of its attributes makes a rule, written under the attribute in the file and listed again; Edit
   * changes it; Cancel changes nothing and throws nothing.
   */
  public void testBindingRulesAreMadeEditedAndWritten() throws Exception
  {
    File file = new File(folder, "src/view/browsePageDef.xml");
    showRules(1, "New...", "Add Validation Rule for: Dname", "100", "OK");
    assertTrue(read(file).replaceAll("\\s+", " ").matches(".*<Item Value=\"Dname\"> *<CompareValidationBean[^>]*CompareValue=\"100\".*"));
    showRules(2, "Edit...", "Edit Validation Rule for: Dname", "200", "OK");
    assertTrue(read(file).indexOf("CompareValue=\"200\"") > 0);
    showRules(2, "Edit...", "Edit Validation Rule for: Dname", "300", "Cancel");
    assertTrue(read(file).indexOf("CompareValue=\"200\"") > 0);
  }

  /**
   * Opens the binding's rules from its context menu, selects the tree's row, presses the button and
   * gives the rule it opens that value of a compare rule, then closes the rules with OK or Cancel.
   */
  private void showRules(final int row, final String button, String title, final String value, String close) throws Exception
  {
    select("src/view/browsePageDef.xml");
    final Action edit = action(pane.getActions(element("attributeValues")), "Edit Validation Rule...");
    final Throwable[] failure = new Throwable[1];
    Thread shower = oracle.jbo.dt.ui.BcProjectFixture.showFrom(new Runnable()
      {
        public void run()
        {
          try
          {
            edit.actionPerformed(null);
          }
          catch (Throwable t)
          {
            failure[0] = t;
          }
        }
      });
    final javax.swing.JDialog rules = oracle.jbo.dt.ui.BcProjectFixture.findShownDialog("Validation Rules of Dname");
    oracle.jbo.dt.ui.BcProjectFixture.onEdt(new Runnable()
      {
        public void run()
        {
          ((javax.swing.JTree)oracle.jbo.dt.ui.BcProjectFixture.find(rules.getContentPane(), javax.swing.JTree.class, 0)).setSelectionRow(row);
        }
      });
    javax.swing.SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          oracle.jbo.dt.ui.BcProjectFixture.findButton(rules.getContentPane(), button).doClick();
        }
      });
    final javax.swing.JDialog rule = oracle.jbo.dt.ui.BcProjectFixture.findShownDialog(title);
    oracle.jbo.dt.ui.BcProjectFixture.onEdt(new Runnable()
      {
        public void run()
        {
          ((javax.swing.JTextField)oracle.jbo.dt.ui.BcProjectFixture.find(rule.getContentPane(), javax.swing.JTextField.class, 0)).setText(value);
          oracle.jbo.dt.ui.BcProjectFixture.findButton(rule.getContentPane(), "OK").doClick();
        }
      });
    oracle.jbo.dt.ui.BcProjectFixture.click(oracle.jbo.dt.ui.BcProjectFixture.findButton(rules.getContentPane(), close));
    oracle.jbo.dt.ui.BcProjectFixture.waitClosed(shower);
    assertNull(String.valueOf(failure[0]), failure[0]);
  }
}
