package oracle.jbo.dt.jclient;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.DataFlavor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import junit.framework.TestCase;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.dbpanel.DataBindingDockeableWindow;
import oracle.adf.dt.dbpanel.DataBindingPanel;
import host.EditorArea;
import oracle.ide.Context;
import oracle.ide.cmd.SaveAllCommand;
import oracle.ide.docking.DockStation;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.layout.ViewId;
import oracle.ide.model.DefaultElement;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.palette.PaletteItem;
import oracle.adf.dt.datatransfer.jclient.JClientBindingsProviderInfo;
import oracle.adf.dt.datatransfer.jclient.JClientMethodsOperation;
import oracle.adf.dt.dbpanel.jclient.JClientBindingManager;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.ExtendedTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;
import oracle.jdeveloper.cm.dt.ui.DBObjectTransferable;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtMethodCall;
import oracle.jdeveloper.cmt.CmtModel;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.datatransfer.AbstractSingleFlavorOperation;
import oracle.jdeveloper.uieditor.datatransfer.DataAndPositions;
import oracle.jdeveloper.uieditor.datatransfer.UIPosition;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.module.AMExportPanel;
import oracle.jbo.dt.ui.module.AMWizard;
import oracle.jbo.dt.jsp.WebTagFixture;
import oracle.jbo.dt.jclient.dacform.FormProjectFixture;
import oracle.jdevimpl.refactoring.dnd.JavaSourceNodeDragHelper;
import oracle.jdevimpl.uieditor.UIEditorImpl;
import oracle.jdeveloper.uieditor.UIManager;

/**
 * Drops on a Swing panel open in the visual editor, as the add-in's data transfer plugins and
 * operation factories offer them: the panel is the one the panel wizard wrote for DeptView1.
 */
public class JClientDropTest extends TestCase
{
  private FormProjectFixture fx;
  private File panel;
  private Context context;

  protected void setUp() throws Exception
  {
    JClientAddinTest.startHost();
    fx = new FormProjectFixture();
    fx.context.getWorkspace().open();
    try
    {
      fx.writePanel(0);
    }
    catch (Throwable t)
    {
      throw new Exception(t);
    }
    panel = new File(fx.src, "client/PanelDeptView1.java");
    context = new Context(fx.context);
    context.setNode(NodeFactory.findOrCreate(URLFactory.newFileURL(panel.getPath())));
    Editor editor = EditorManager.getEditorManager().openEditorInFrame(UIEditorImpl.class, context);
    context.setView(editor);
  }

  protected void tearDown() throws Exception
  {
    EditorManager manager = EditorManager.getEditorManager();
    while (manager.getCurrentEditor() != null)
      manager.closeEditor(manager.getCurrentEditor());
    fx.dispose();
  }

  /** What a drag of the node of that path (from the data control) in the palette carries. */
  private Transferable drag(String[] path)
  {
    DataBindingPanel palette = ((DataBindingDockeableWindow)DockStation.getDockStation().getDockable(
      new ViewId(DataBindingDockeableWindow.UNIQUE_NAME))).getDbPanel();
    palette.getDataControlsTree().internalPopulateFromActiveWorkSpace();
    TreeNode node = (TreeNode)palette.getDataControlsTree().getModel().getRoot();
    for (int i = 0; i < path.length; i++)
      node = child(node, path[i]);
    palette.getDataControlsTree().setSelectionPath(new TreePath(((DataControlTreeNode)node).getPath()));
    return (AugmentableTransferable)palette.createTransferable(null);
  }

  private static TreeNode child(TreeNode parent, String text)
  {
    for (int i = 0; i < parent.getChildCount(); i++)
      if (text.equals(((DataControlTreeNode)parent.getChildAt(i)).getNodeText()))
        return parent.getChildAt(i);
    fail("no node " + text + " under " + parent);
    return null;
  }

  /**
   * Drops the data on the control of that name (or on the panel's data panel) as the visual editor
   * does with the operation of that class the add-in's factories offer; false when none applies.
   */
  private boolean drop(Transferable data, String target, Class operation) throws Exception
  {
    CmtModel model = new CmtModel(((UIEditor)context.getView()).getComponentSource());
    List positions = new ArrayList();
    positions.add(new UIPosition(new Point(10, 10), new CmtModelNode(model.getComponentSource().findSubcomponent(target))));
    List ops = UIManager.createRelevantOperations(context, (ExtendedTransferable)data);
    for (int i = 0; i < ops.size(); i++)
    {
      if (!operation.isInstance(ops.get(i)))
        continue;
      AbstractSingleFlavorOperation op = (AbstractSingleFlavorOperation)ops.get(i);
      List applicable = op.getApplicableDataAndPositions(model, positions, ((AugmentableTransferable)data).getTransferDataInfos());
      if (!applicable.isEmpty())
      {
        DataAndPositions first = (DataAndPositions)applicable.get(0);
        return op.apply(model, (UIPosition)first.getPositions().get(0), first.getData());
      }
    }
    return false;
  }

  private String pageDef() throws Exception
  {
    return FormProjectFixture.read(new File(fx.src, "client/PanelDeptView1PageDef.xml"));
  }

  /**
   * An attribute dragged from the palette onto the panel comes as the controls of its kind;
   * the editor's fetch of the first, a text field, binds the attribute in the panel's page
   * definition.
   */
  public void testAttributeDropOffersTextFieldAndMakesItsBinding() throws Exception
  {
    Transferable drag = drag(new String[] { "AppModuleDataControl", "EmpView1", "Empno" });
    PaletteItem item = (PaletteItem)drag.getTransferData(PaletteItem.PALETTE_ITEM_FLAVOR);
    assertEquals("javax.swing.JTextField", item.getLongLabel());
    assertTrue(pageDef(), pageDef().indexOf("IterBinding=\"EmpView1Iterator\" id=\"Empno\"") >= 0);
    String cpx = FormProjectFixture.read(new File(fx.src, "client/DataBindings.cpx"));
    assertEquals("the form's data control is the one dropped from", cpx.indexOf(" id=\"AppModuleDataControl"),
                 cpx.lastIndexOf(" id=\"AppModuleDataControl"));
  }

  /**
   * A palette node dropped on the text field selected in the structure pane binds it anew;
   * Bind is offered neither on the data panel nor on a control with no bindUIControl call.
   */
  public void testNodeDroppedOnSelectedControlRebindsIt() throws Exception
  {
    ByteArrayOutputStream said = new ByteArrayOutputStream();
    PrintStream out = new PrintStream(said, true);
    assertTrue(said.toString(), JClientAddinTest.launcher.pick("Data Control Palette", out));
    String drop = "Drop data control AppModuleDataControl/EmpView1/Ename as Bind ";
    assertFalse(said.toString(), pickOn("dataPanel", drop + "dataPanel", out));
    assertFalse(said.toString(), pickOn("labelDname", drop + "labelDname", out));
    assertTrue(pageDef(), pageDef().indexOf("id=\"Ename\"") < 0);
    assertTrue(said.toString(), pickOn("mDname", drop + "mDname", out));
    assertTrue(pageDef(), pageDef().indexOf("IterBinding=\"EmpView1Iterator\" id=\"Ename\"") >= 0);
    String source = FormProjectFixture.read(panel);
    assertTrue(source, source.indexOf("mDname.setDocument((Document)panelBinding.bindUIControl(\"Ename\", mDname))") >= 0);
  }

  /** Selects the control of that name in the editor, as the structure pane does, and runs the pick. */
  private boolean pickOn(String control, String pick, PrintStream out)
  {
    CmtSubcomponent selected = ((UIEditor)context.getView()).getComponentSource().findSubcomponent(control);
    context.setSelection(new Element[] { new DefaultElement(selected) });
    return JClientAddinTest.launcher.pick(pick, out);
  }

  /**
   * A table dragged from the connection navigator onto the panel comes as the controls of
   * a collection; the editor's fetch of the first, a table, adds a view of the table to the
   * application module and binds it in the panel's page definition.
   */
  public void testTableDropFromConnectionNavigatorBindsATable() throws Exception
  {
    String url = "jdbc:h2:mem:jclientdrop;DB_CLOSE_DELAY=-1";
    Connection keepAlive = DriverManager.getConnection(url, "scott", "tiger");
    try
    {
      keepAlive.createStatement().execute("CREATE TABLE LOCATIONS (LOCID INT PRIMARY KEY, CITY VARCHAR(20))");
      ConnectionDescriptor cd = new ConnectionDescriptor();
      cd.setProperty(ConnectionDescriptor.URL, url);
      cd.setProperty(ConnectionDescriptor.USER, "scott");
      cd.setProperty(ConnectionDescriptor.PASSWORD, "tiger");
      ConnectionManager.getInstance().putConnectionDescriptor("jclientdrop", cd);
      fx.app().setSqlFlavor("SQL92");
      fx.app().getConnection().setNamedConnection("jclientdrop");

      final TableNode table = new TableNode(null, "SCOTT", "LOCATIONS");
      AugmentableTransferable drag = new AugmentableTransferable();
      drag.augment(new TransferDataInfo()
        {
          public DataFlavor getDataFlavor()
          {
            return DBObjectTransferable.TABLE;
          }

          public Object getData(FetchMode mode, boolean cacheAllowed)
          {
            return table;
          }

          public float getSuitabilityRank()
          {
            return 1;
          }
        });
      PaletteItem item = (PaletteItem)drag.getTransferData(PaletteItem.PALETTE_ITEM_FLAVOR);
      assertEquals("javax.swing.JTable", item.getLongLabel());
      assertNotNull(fx.app().findObjectByName("model.LocationsView"));
      assertTrue(pageDef(), pageDef().indexOf("<table ") >= 0);
    }
    finally
    {
      fx.app().getConnection().closeObject();
      ConnectionManager.getInstance().removeConnectionDescriptor("jclientdrop");
      keepAlive.createStatement().execute("SHUTDOWN");
      keepAlive.close();
    }
  }

  /** A control deleted from the panel in the editor loses its binding. */
  public void testDeletedControlLosesItsBinding() throws Exception
  {
    assertTrue(pageDef(), pageDef().indexOf("id=\"Loc\"") > 0);
    ((UIEditor)context.getView()).getComponentSource().removeSubcomponent("mLoc");
    assertTrue(pageDef(), pageDef().indexOf("id=\"Loc\"") < 0);
    assertTrue(pageDef(), pageDef().indexOf("id=\"Dname\"") > 0);
  }

  /** What a drag of the Java source file from the navigator carries. */
  private static Transferable dragSource(File file)
  {
    final Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(file.getPath()));
    AugmentableTransferable drag = new AugmentableTransferable();
    drag.augment(new TransferDataInfo()
      {
        public DataFlavor getDataFlavor()
        {
          return JavaSourceNodeDragHelper.JAVA_SOURCE_NODE_FLAVOR;
        }

        public Object getData(FetchMode mode, boolean cacheAllowed)
        {
          return node;
        }

        public float getSuitabilityRank()
        {
          return 1;
        }
      });
    return drag;
  }

  /**
   * Another bound panel of the project dragged onto the panel comes as the palette item of
   * its class, and the binding manager holds it as the region to nest; the panel itself is not
   * offered. Once the editor adds it, the panel's page definition uses the nested one and the
   * nested panel is bound through the panel's binding.
   */
  public void testBoundPanelDroppedOnPanelIsOfferedAsRegion() throws Throwable
  {
    fx.writePanel(1);
    File emp = new File(fx.src, "client/PanelEmpView1.java");
    PaletteItem item = (PaletteItem)dragSource(emp).getTransferData(PaletteItem.PALETTE_ITEM_FLAVOR);
    assertEquals("client.PanelEmpView1", item.getLongLabel());
    assertEquals(URLFactory.newFileURL(emp.getPath()), JClientBindingManager.getInstance().getChildDocumentUrl());
    assertSame(fx.project, JClientBindingManager.getInstance().getChildProject());
    assertFalse(dragSource(panel).isDataFlavorSupported(PaletteItem.PALETTE_ITEM_FLAVOR));

    // the editor adds the dropped class to the panel: its field, and it goes into the data panel
    CmtComponentSource form = ((UIEditor)context.getView()).getComponentSource();
    form.beginTrans();
    form.addSubcomponent(item.getLongLabel(), "panelEmpView11", "new PanelEmpView1()", Modifier.PRIVATE);
    CmtMethodCall add = form.getInitMethod().addMethodCall(form.findSubcomponent("dataPanel"), "add");
    add.addArgument(null, false, "panelEmpView11");
    add.invoke();
    form.commit();
    assertTrue(pageDef(), pageDef().indexOf("<page id=\"panelEmpView11\" path=\"client.PanelEmpView1PageDef\"") > 0);
    String source = FormProjectFixture.read(panel);
    assertTrue(source, source.indexOf("panelEmpView11.bindNestedContainer(panelBinding.findNestedPanelBinding(\"panelEmpView11\"));") > 0);
  }

  /**
   * An attribute dropped on a plain Swing panel open in the editor makes it a bound panel
   * first: its panel binding names a new page definition of the panel, which gets the binding.
   */
  public void testAttributeDropConvertsPlainSwingPanel() throws Exception
  {
    File plain = new File(fx.src, "client/PlainPanel.java");
    WebTagFixture.write(plain, "package client;\n\nimport javax.swing.*;\n\n"
      + "public class PlainPanel extends JPanel\n{\n  private JTextField jTextField1 = new JTextField();\n\n"
      + "  public PlainPanel()\n  {\n    try\n    {\n      jbInit();\n    }\n    catch (Exception e)\n    {\n"
      + "      e.printStackTrace();\n    }\n  }\n\n  private void jbInit() throws Exception\n  {\n"
      + "    this.add(jTextField1, null);\n  }\n}\n");
    EditorManager.getEditorManager().closeEditor(EditorManager.getEditorManager().getCurrentEditor());
    context.setNode(NodeFactory.findOrCreate(URLFactory.newFileURL(plain.getPath())));
    context.setView(EditorManager.getEditorManager().openEditorInFrame(UIEditorImpl.class, context));

    drag(new String[] { "AppModuleDataControl", "DeptView1", "Loc" }).getTransferData(PaletteItem.PALETTE_ITEM_FLAVOR);
    String source = FormProjectFixture.read(plain);
    assertTrue(source, source.indexOf("JUPanel") > 0);
    assertTrue(source, source.indexOf("new JUPanelBinding(\"PlainPanelPageDef\")") > 0);
    String pageDef = FormProjectFixture.read(new File(fx.src, "client/pageDefs/PlainPanelPageDef.xml"));
    assertTrue(pageDef, pageDef.indexOf("id=\"Loc\"") > 0);
  }

  /**
   * A method the module exports to its clients is a node of its data control in the
   * palette; dropped on the panel as its button, it makes a method action calling it in the
   * panel's page definition, with a text field bound to its parameter, which the action takes,
   * and one bound to its result, beside the button bound to the action.
   */
  public void testExportedMethodDroppedOnPanelMakesMethodAction() throws Exception
  {
    exportFindName();
    assertTrue(drop(drag(new String[] { "AppModuleDataControl", "findName" }), "dataPanel", JClientMethodsOperation.class));
    String pageDef = pageDef();
    assertTrue(pageDef, pageDef.indexOf("<methodAction Action=\"999\" DataControl=\"AppModuleDataControl\" MethodName=\"findName\"") > 0);
    assertTrue(pageDef, pageDef.indexOf("<NamedData NDName=\"deptno\" NDValue=\"${bindings.findName_deptno}\"/>") > 0);
    assertTrue(pageDef, pageDef.indexOf("IterBinding=\"variables\" id=\"deptno\"") > 0);
    assertTrue(pageDef, pageDef.indexOf("DefaultValue=\"${bindings.findName.result}\"") > 0);
    assertTrue(pageDef, pageDef.indexOf("IterBinding=\"variables\" id=\"result\"") > 0);
    String source = FormProjectFixture.read(panel);
    assertTrue(source, source.indexOf("jButton1.setModel((ButtonModel)panelBinding.bindUIControl(\"findName\", jButton1));") > 0);
    assertTrue(source, source.indexOf("jTextField1.setDocument((Document)panelBinding.bindUIControl(\"deptno\", jTextField1));") > 0);
    assertTrue(source, source.indexOf("jTextField2.setDocument((Document)panelBinding.bindUIControl(\"result\", jTextField2));") > 0);
    assertTrue(source, source.indexOf("dataPanel.add(jButton1);") > 0);
  }

  /**
   * A method returning a view object of the module (its client interface, as the module's
   * Client Interface page offers it), dropped on the panel as its button, gets
   * a table bound to the rows it returns, on a method iterator over the result of its action.
   */
  public void testMethodReturningViewObjectGetsTableOfItsRows() throws Exception
  {
    exportMethod("findDepts", "  public model.common.DeptView findDepts()\n  {\n    return (model.common.DeptView)findViewObject(\"DeptView1\");\n  }\n");
    assertTrue(drop(drag(new String[] { "AppModuleDataControl", "findDepts" }), "dataPanel", JClientMethodsOperation.class));
    String pageDef = pageDef();
    assertTrue(pageDef, pageDef.indexOf("<methodIterator Binds=\"findDepts.result\" DataControl=\"AppModuleDataControl\" id=\"findDeptsIterator\"/>") > 0);
    assertTrue(pageDef, pageDef.indexOf("<table ControlClass=\"javax.swing.JTable\" IterBinding=\"findDeptsIterator\" id=\"DeptView1\"") > 0);
    String source = FormProjectFixture.read(panel);
    assertTrue(source, source.indexOf("jTable1.setModel((TableModel)panelBinding.bindUIControl(\"DeptView1\", jTable1));") > 0);
    assertTrue(source, source.indexOf("dataPanel.add(jTable1);") > 0);

    // dropped again, the method keeps its action and its iterator
    assertTrue(drop(drag(new String[] { "AppModuleDataControl", "findDepts" }), "dataPanel", JClientMethodsOperation.class));
    pageDef = pageDef();
    assertTrue(pageDef, pageDef.indexOf("findDeptsIterator1") < 0 && pageDef.indexOf("id=\"findDepts1\"") < 0);
  }

  /**
   * The module's class gets String findName(Integer deptno), which the module exports to its
   * clients; the module is saved as the Client Interface page's Finish saves it.
   */
  private void exportFindName() throws Exception
  {
    exportMethod("findName", "  public String findName(Integer deptno)\n  {\n    return null;\n  }\n");
  }

  private void exportMethod(String name, String method) throws Exception
  {
    java.nio.file.Files.write(new File(fx.src, "model/AppModuleImpl.java").toPath(),
      ("package model;\n\npublic class AppModuleImpl extends oracle.jbo.server.ApplicationModuleImpl\n{\n"
       + method + "}\n").getBytes("UTF-8"));
    fx.appModule().setExportedMethodsList(Arrays.asList(new String[] { name }));
    assertTrue(DtuUtil.saveObject(null, fx.appModule(), false, false, false, false));
  }

  /**
   * A method typed in the module's class open in the editor, the class read before, is
   * offered on the module's Client Interface page once File > Save All saved it.
   */
  public void testMethodTypedInModuleClassIsOfferedOnClientInterface() throws Exception
  {
    JboAppModule am = fx.appModule();
    am.saveObject(true, false);                              // writes the module's class and reads it
    Context impl = new Context(NodeFactory.findOrCreate(URLFactory.newFileURL(new File(fx.src, "model/AppModuleImpl.java").getPath())));
    impl.setProject(fx.project);
    final EditorArea area = new EditorArea();
    final Editor editor = EditorManager.getEditorManager().openDefaultEditorInFrame(impl);
    BcProjectFixture.onEdt(new Runnable()
      {
        public void run()
        {
          JTextArea tab = area.getTextArea(editor);
          tab.insert("  public String findName(Integer deptno) { return null; }\n", tab.getText().lastIndexOf('}'));
        }
      });
    SaveAllCommand.saveAll();
    EditorManager.getEditorManager().removeEditorListener(area);

    AMWizard wizard = new AMWizard(null, fx.app(), am);
    Thread shower = BcProjectFixture.show(wizard, new boolean[1]);
    for (int i = 0; i < 16 && !(wizard.getCurrentPanel() instanceof AMExportPanel); i++)
      BcProjectFixture.press(wizard, "nextButton");
    JList available = (JList)BcProjectFixture.find(wizard.getCurrentPanel(), JList.class, 0);
    assertEquals(1, available.getModel().getSize());
    assertEquals("String findName(Integer)", available.getModel().getElementAt(0).toString());
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
  }

  /**
   * A method exported while the palette is open is in the palette at once; its result
   * dropped on its own as a text field makes the method action, named after the method, and the
   * variable of its result on it, which the text field is bound to; a parameter dropped next takes
   * the same action.
   */
  public void testMethodResultDroppedAloneMakesNamedMethodAction() throws Exception
  {
    ByteArrayOutputStream said = new ByteArrayOutputStream();
    PrintStream out = new PrintStream(said, true);
    assertTrue(said.toString(), JClientAddinTest.launcher.pick("Data Control Palette", out));
    exportFindName();
    assertTrue(said.toString(), JClientAddinTest.launcher.pick("Drop data control AppModuleDataControl/findName/result as Text Field", out));
    String pageDef = pageDef();
    assertTrue(pageDef, pageDef.indexOf("MethodName=\"findName\" id=\"findName\"") > 0);
    assertTrue(pageDef, pageDef.indexOf("DefaultValue=\"${bindings.findName.result}\" IsUpdateable=\"false\" Name=\"findName_result\"") > 0);
    String source = FormProjectFixture.read(panel);
    assertTrue(source, source.indexOf("jTextField1.setDocument((Document)panelBinding.bindUIControl(\"result\", jTextField1));") > 0);

    // the parameter dropped next takes the action the page holds
    assertTrue(said.toString(), JClientAddinTest.launcher.pick("Drop data control AppModuleDataControl/findName/deptno as Text Field", out));
    pageDef = pageDef();
    assertTrue(pageDef, pageDef.indexOf("Name=\"findName_deptno\"") > 0 && pageDef.indexOf("findName1") < 0);
  }

  /**
   * A data collection dropped on the panel as its graph binds the graph to the numeric
   * attributes with the first text one as series label, on a graph definition the drop writes in
   * the project's default package; the graph the editor adds is in the panel's source.
   */
  public void testCollectionDroppedAsGraphMakesGraphBinding() throws Exception
  {
    PaletteItem item = null;
    List infos = ((AugmentableTransferable)drag(new String[] { "AppModuleDataControl", "EmpView1" })).getTransferDataInfos();
    for (int i = 0; i < infos.size(); i++)
      if (infos.get(i) instanceof JClientBindingsProviderInfo
          && "Graph".equals(((JClientBindingsProviderInfo)infos.get(i)).getPalettleItem().toString()))
        item = (PaletteItem)((TransferDataInfo)infos.get(i)).getData(FetchMode.STANDARD, false);
    assertEquals("oracle.dss.graph.Graph", item.getLongLabel());

    assertTrue(new File(fx.src, "client/BIGraphDef.xml").exists());
    String pageDef = pageDef();
    assertTrue(pageDef, pageDef.indexOf("DefClass=\"oracle.jbo.uicli.jui.JUSingleTableGraphDef\"") > 0);
    assertTrue(pageDef, pageDef.indexOf("GraphPropertiesFileName=\"client.BIGraphDef\"") > 0);
    assertTrue(pageDef, pageDef.indexOf("SeriesLabel=\"Ename\"") > 0);
    assertTrue(pageDef, pageDef.indexOf("<Item Value=\"Empno\"/>") > 0);

    CmtComponentSource form = ((UIEditor)context.getView()).getComponentSource();
    form.beginTrans();
    form.addSubcomponent(item.getLongLabel(), "graph1", "new " + item.getLongLabel() + "()", Modifier.PRIVATE);
    CmtMethodCall add = form.getInitMethod().addMethodCall(form.findSubcomponent("dataPanel"), "add");
    add.addArgument(null, false, "graph1");
    add.invoke();
    form.commit();
    String source = FormProjectFixture.read(panel);
    assertTrue(source, source.indexOf("dataPanel.add(graph1") > 0);
  }
}
