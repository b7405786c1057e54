package oracle.adf.dt.dbpanel.jclient;

import java.awt.Component;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import junit.framework.TestCase;

import host.EditorArea;
import host.Launcher;
import host.PropertyInspector;
import host.StructurePane;
import host.VisualEditorComponents;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.navigator.nodes.CpxNode;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.bindpanels.AttributeBindPanel;
import oracle.adf.dt.objects.editors.DialogDriver;
import oracle.adf.dt.objects.jui.JUDTJClientControlBindingFactory;
import oracle.adfdt.view.common.action.JDevGotoPageDefController;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.wizard.BaseWizard;
import oracle.ide.Context;
import oracle.ide.cmd.SaveAllCommand;
import oracle.ide.controller.ContextMenu;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jclient.dacform.DACFormWizard;
import oracle.jbo.dt.jclient.dacform.FormProjectFixture;
import oracle.jbo.dt.ui.jui.propertyeditors.BindingExtensionContainer;
import oracle.jbo.dt.ui.jui.propertyeditors.DocumentExtensionContainer;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.uieditor.UIEditor;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A bound Swing form in the visual editor, as the form wizard leaves it open in a Swing client
 * project after the host started the add-ins: the form's panel binding names its page
 * definition, which the editor's context menu and the "Go to Page Definition" command open.
 */
public class UIEditorPageDefTest extends TestCase
{
  private static Launcher launcher;

  private FormProjectFixture fx;

  private Editor formEditor;

  /** Starts the host once, runs the form wizard on a new Swing client project and waits for the editor it opens. */
  private void openForm() throws Throwable
  {
    if (launcher == null)
    {
      File folder = File.createTempFile("uieditorhost", "");
      folder.delete();
      folder.mkdirs();
      launcher = Launcher.start(new String[] { "--list", folder.getPath() });
    }
    fx = new FormProjectFixture();
    final DACFormWizard gallery = new DACFormWizard();
    FormProjectFixture.runWizard(new Runnable()
      {
        public void run()
        {
          gallery.invoke(fx.context);
        }
      }, new FormProjectFixture.Steps()
      {
        public void run(BaseWizard wizard) throws Exception
        {
          for (int i = 0; i < 4; i++)
            assertTrue(wizard.next());
          ((JList)FormProjectFixture.find(wizard.getSelectedPage(), "MasterViews")).setSelectedIndex(0);
          assertTrue(wizard.next());
          FormProjectFixture.button(wizard.getSelectedPage(), ">>").doClick();
          assertTrue(wizard.next());
          assertTrue(wizard.finish());
        }
      });
    for (int i = 0; i < 400 && formEditor == null; i++)
    {
      Editor editor = EditorManager.getEditorManager().getCurrentEditor();
      if (editor instanceof UIEditor && editor.getNode().getURL().getPath().endsWith("/FormDeptView1.java"))
        formEditor = editor;
      else
        Thread.sleep(50);
    }
    assertNotNull("the wizard opened no visual editor on the form", formEditor);
  }

  protected void tearDown()
  {
    if (fx == null)
      return;
    Object[] editors = EditorManager.getEditorManager().getEditors().toArray();
    for (int i = 0; i < editors.length; i++)
      EditorManager.getEditorManager().closeEditor((Editor)editors[i]);
    fx.dispose();
  }

  private static String currentPath()
  {
    return EditorManager.getEditorManager().getCurrentEditor().getNode().getURL().getPath();
  }

  /**
   * A text field of the form's panel, selected in the structure of the visual editor,
   * shows in the property inspector the binding of its document, through the editor extension the
   * add-in registered; the binding edited there is written to the form's page definition. It runs
   * first, in a session where no form was made before.
   */
  public void testControlBindingEditedInTheInspector() throws Throwable
  {
    PropertyInspector inspector = new PropertyInspector();
    VisualEditorComponents components = new VisualEditorComponents(new StructurePane(inspector), inspector);
    EditorManager.getEditorManager().addEditorListener(components);
    try
    {
      openForm();
      SwingUtilities.invokeAndWait(new Runnable()
        {
          public void run()
          {
          }
        });
    }
    finally
    {
      EditorManager.getEditorManager().removeEditorListener(components);
    }
    final JTree tree = components.getTree();
    final TreePath[] path = { null };
    for (int row = 0; row < tree.getRowCount() && path[0] == null; row++)
    {
      tree.expandRow(row);
      if ("JTextField(mDname)".equals(String.valueOf(tree.getPathForRow(row).getLastPathComponent())))
        path[0] = tree.getPathForRow(row);
    }
    assertNotNull("the structure shows no mDname", path[0]);
    SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          tree.setSelectionPath(path[0]);
        }
      });
    int row = inspector.findRow("document");
    assertTrue(row >= 0);
    assertEquals("Dname", inspector.getText(row));
    final BindingExtensionContainer extension = (BindingExtensionContainer)inspector.getEditor(row);
    assertTrue(extension instanceof DocumentExtensionContainer);

    Thread editing = DialogDriver.start(new Runnable()
      {
        public void run()
        {
          extension.editBinding(null);
        }
      });
    final JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          ((AttributeBindPanel)dialog.getContent()).setSelectedAttributes(new String[] { "Loc" });
        }
      });
    DialogDriver.press(dialog, "OK");
    editing.join(20000);

    assertEquals("Loc", inspector.getText(row));
    String pageDef = FormProjectFixture.read(new File(fx.src, "client/PanelDeptView1PageDef.xml"));
    int dname = pageDef.indexOf("id=\"Dname\"");
    int loc = pageDef.indexOf("<Item Value=\"Loc\"/>", dname);
    assertTrue(pageDef, dname > 0 && loc > 0 && loc < pageDef.indexOf("</attributeValues>", dname));
  }
  /**
   * A control binding of the form's page definition renamed in the inspector, with the
   * page definition selected in the structure pane, is renamed in the form: with the form closed,
   * and with it open in the editor, whose tab shows the new id at once and keeps it when a text is
   * typed there and File > Save All writes the form.
   */
  public void testRenamedControlBindingReachesTheForm() throws Throwable
  {
    openForm();
    EditorManager.getEditorManager().closeEditor(formEditor);
    renameControlBinding("Dname", "DnameX");
    String form = FormProjectFixture.read(new File(fx.src, "client/PanelDeptView1.java"));
    assertTrue(form, form.indexOf("findCtrlValueBinding(\"DnameX\")") > 0);
    assertTrue(form, form.indexOf("bindUIControl(\"DnameX\", mDname)") > 0);
    assertTrue(form, form.indexOf("\"Dname\"") < 0);

    final EditorArea area = new EditorArea();
    try
    {
      Context context = new Context(NodeFactory.findOrCreate(
        URLFactory.newFileURL(new File(fx.src, "client/PanelDeptView1.java"))));
      context.setProject(fx.project);
      final Editor editor = EditorManager.getEditorManager().openDefaultEditorInFrame(context);
      final JTextArea[] tab = { null };
      type(area, editor, tab, "// typed first\n");
      renameControlBinding("DnameX", "DnameY");
      type(area, editor, tab, "// typed\n");
      assertTrue(tab[0].getText(), tab[0].getText().indexOf("bindUIControl(\"DnameY\", mDname)") > 0);
      SaveAllCommand.saveAll();
    }
    finally
    {
      EditorManager.getEditorManager().removeEditorListener(area);
    }
    form = FormProjectFixture.read(new File(fx.src, "client/PanelDeptView1.java"));
    assertTrue(form, form.indexOf("findCtrlValueBinding(\"DnameY\")") > 0 && form.endsWith("// typed first\n// typed\n"));
    assertTrue(form, form.indexOf("\"DnameX\"") < 0);
  }

  private static void type(final EditorArea area, final Editor editor, final JTextArea[] tab, final String text) throws Exception
  {
    SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          tab[0] = area.getTextArea(editor);
          tab[0].append(text);
        }
      });
  }

  /** Renames the control binding of the form's page definition in the inspector, the page definition selected in the structure pane. */
  private void renameControlBinding(String id, String newId)
  {
    PropertyInspector inspector = new PropertyInspector();
    StructurePane pane = new StructurePane(inspector);
    Context context = new Context(NodeFactory.findOrCreate(
      URLFactory.newFileURL(new File(fx.src, "client/PanelDeptView1PageDef.xml"))));
    context.setProject(fx.project);
    pane.setContext(context);
    NodeList bindings = pane.getXmlContext().getModel().getDocument().getElementsByTagNameNS("*", "attributeValues");
    for (int i = 0; i < bindings.getLength(); i++)
      if (id.equals(((Element)bindings.item(i)).getAttribute("id")))
        inspector.inspectXml(pane.getXmlContext(), (Element)bindings.item(i));
    inspector.setValue(inspector.findRow("id"), newId);
  }

  /**
   * The command "Go to Page Definition" (the global accelerator's) on the form in the
   * visual editor opens the page definition the form's panel binding names.
   */
  public void testGoToPageDefinitionOpensTheFormsPageDefinition() throws Throwable
  {
    openForm();
    final Context context = formEditor.getContext();
    final boolean[] opened = { false };
    SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          opened[0] = JDevGotoPageDefController.getInstance().gotoPageDef(context);
        }
      });
    assertTrue(opened[0]);
    assertTrue(currentPath(), currentPath().endsWith("/client/PanelDeptView1PageDef.xml"));
  }

  /**
   * The visual editor's context menu on the bound form offers "Go to Page Definition",
   * which opens the form's page definition.
   */
  public void testEditorContextMenuOffersThePageDefinition() throws Throwable
  {
    openForm();
    final Context context = new Context(formEditor.getContext());
    context.setView(formEditor);
    final ContextMenu menu = EditorManager.getEditorManager().getContextMenu();
    final JMenuItem[] item = { null };
    SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          menu.prepare(context);
          Component[] items = menu.getPopupMenu().getComponents();
          for (int i = 0; i < items.length; i++)
            if (items[i] instanceof JMenuItem
                && JDevGotoPageDefController.KEYSTROKE_CONTEXT_NAME.equals(((JMenuItem)items[i]).getText()))
              item[0] = (JMenuItem)items[i];
          if (item[0] != null)
            item[0].doClick();
        }
      });
    assertNotNull("no page definition item in the editor's context menu", item[0]);
    assertTrue(currentPath(), currentPath().endsWith("/client/PanelDeptView1PageDef.xml"));
  }

  /**
   * The form wizard leaves a Swing client application: the .cpx says so, the form in the visual
   * editor gives the application the Swing control binding factory, and a change of the data
   * control's configuration adds no web client libraries.
   */
  public void testFormLeavesASwingClientApplication() throws Throwable
  {
    openForm();
    String cpxText = FormProjectFixture.read(new File(fx.src, "client/DataBindings.cpx"));
    assertTrue(cpxText, cpxText.indexOf("ClientType=\"JClient\"") >= 0);
    JUDTApplication application = ApplicationManager.getDTApplication(fx.project);
    assertTrue(application.getControlBindingFactory() instanceof JUDTJClientControlBindingFactory);

    ConnectionDescriptor scott = new ConnectionDescriptor();
    scott.setProperty(ConnectionDescriptor.CONNECTION_TYPE, "ORACLE_JDBC");
    ConnectionManager.getInstance().putConnectionDescriptor("scott", scott);
    FormProjectFixture.write(new File(fx.src, "model/common/bc4j.xcfg"),
      "<BC4JConfig>\n  <AppModuleConfig Name=\"AppModuleShared\">\n"
      + "    <Property Name=\"ApplicationName\" Value=\"model.AppModule\"/>\n"
      + "    <Property Name=\"DeployPlatform\" Value=\"LOCAL\"/>\n"
      + "    <Property Name=\"JDBCName\" Value=\"scott\"/>\n"
      + "  </AppModuleConfig>\n</BC4JConfig>\n");
    CpxNode cpx = ApplicationManager.findOrCreateCpxNode(fx.project);
    cpx.startTransaction("Configuration");
    Element control = (Element)cpx.getXmlContext(fx.project).getModel().getDocument()
      .getElementsByTagName("BC4JDataControl").item(0);
    control.setAttribute("Configuration", "AppModuleShared");
    cpx.commitTransaction();
    List libraries = Arrays.asList(JProjectLibraries.getInstance(fx.project).getLibraryList());
    assertTrue(libraries.toString(), libraries.contains("ADF Model Runtime"));
    assertFalse(libraries.toString(), libraries.contains("BC4J HTML"));
    assertFalse(libraries.toString(), libraries.contains("JSP Runtime"));
  }

}
