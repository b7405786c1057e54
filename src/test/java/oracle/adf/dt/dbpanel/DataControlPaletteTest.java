/*
 * setUp builds the department project fixture and turns its application module into the data
 * control AppModuleDataControl. It adds that control to the project's .cpx and registers PROVIDER
 * with the DataControlManager, so that palette trees can list the control. Some tests go through
 * the add-in's dockable window and its refresh action, while others populate a bare
 * DataControlsTree from the active workspace. The helpers child and dataControlNode walk the tree
 * by node text. DataBindingManager then turns palette nodes into bindings on the browsePageDef
 * page definition. Each test gets a new fixture, so page definitions and bindings do not carry
 * over between tests.
 */
package oracle.adf.dt.dbpanel;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import java.io.File;

import java.util.ArrayList;

import javax.swing.table.TableModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import junit.framework.TestCase;

import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.DeptAppModuleProject;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.DataControlsTree;
import oracle.adf.dt.controls.treemodel.ActionNode;
import oracle.adf.dt.dbpanel.xmllistener.JspInputFormControlsSelectorImpl;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTCtrlValue;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.providers.BC4JDataControlProvider;
import oracle.adf.dt.providers.JSR227TestDataControlProvider;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockStation;
import oracle.ide.layout.ViewId;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;

/**
 * The data control palette over a business components project whose data binding application
 * (.cpx) uses the data control of an application module with a department view instance: the
 * palette window lists the control with the instance, its attributes and its operations, and
 * drops of these nodes make the iterator, value and action bindings of a page definition.
 */
public class DataControlPaletteTest extends TestCase
{
  /** Lists the data controls of the applications (.cpx) of the open workspace's projects. */
  private static final JSR227TestDataControlProvider PROVIDER = new JSR227TestDataControlProvider();

  private File mDir;

  private File mSrc;

  private Project mProject;

  private JdvProjectFolder mFolder;
  private JboApplication mApp;

  private DeptAppModuleProject mFixture;

  protected void setUp() throws Exception
  {
    mFixture = new DeptAppModuleProject("dcpalette", "");
    mDir = mFixture.dir;
    mSrc = mFixture.src;
    mProject = mFixture.project;
    mFolder = mFixture.folder;
    mApp = mFixture.app;

    // The fixture's module in the model package, which holds the DeptView1 instance.
    JboAppModule module = (JboAppModule)mApp.findObjectByName("model.AppModule");
    JUDTDataControl dataControl =
      new BC4JDataControlProvider().createDataControl(module, null, "AppModuleDataControl");
    // Putting the control into the project's .cpx is what lets the provider and the palette find
    // it.
    ApplicationManager.findOrCreateDataControlInApplication(ApplicationManager.getDTApplication(mProject),
                                                            dataControl);
    // PROVIDER is static, so the same instance is handed to the manager in every setUp.
    DataControlManager.getInstance().addControlProvider(PROVIDER);
  }

  protected void tearDown()
  {
    mFixture.dispose();
  }

  /**
   * Linear search of the direct children by node text; a missing node fails the test, so the
   * trailing null is never used by a caller.
   */
  private static DataControlTreeNode child(TreeNode parent, String text)
  {
    for (int i = 0; i < parent.getChildCount(); i++)
    {
      DataControlTreeNode node = (DataControlTreeNode)parent.getChildAt(i);
      if (text.equals(node.getNodeText()))
      {
        return node;
      }
    }
    fail("no node " + text + " under " + parent);
    return null;
  }

  /**
   * The root must hold exactly one child, the single data control in the .cpx.
   */
  private static DataControlTreeNode dataControlNode(DataControlsTree tree)
  {
    TreeNode root = (TreeNode)tree.getModel().getRoot();
    assertEquals(1, root.getChildCount());
    return (DataControlTreeNode)root.getChildAt(0);
  }

  /** The add-in's palette window, refreshed through its controller, lists the control. */
  public void testPaletteWindowListsTheDataControlsOfTheApplication()
  {
    // Initializing the add-in registers the palette window with the dock station under
    // UNIQUE_NAME, which the lookup below depends on.
    new DataBindingAddin().initialize();
    DataBindingDockeableWindow window = (DataBindingDockeableWindow)
      DockStation.getDockStation().getDockable(new ViewId(DataBindingDockeableWindow.UNIQUE_NAME));
    assertNotNull(window);
    DataBindingPanel panel = window.getDbPanel();
    // The window returns the same panel on every call, so the tree checked below is the one the
    // refresh fills.
    assertSame(panel, window.getDbPanel());

    IdeAction refresh = IdeAction.get(DataBindingWindowController.REFRESH_ACTION_ID, "Refresh");
    // The controller reports that it handled the refresh, and the refresh fills the panel's tree.
    assertTrue(window.getController().handleEvent(refresh, null));

    DataControlTreeNode dc = dataControlNode(panel.getDataControlsTree());
    assertEquals("AppModuleDataControl", dc.getNodeText());
    assertEquals(DataControlTreeNode.NODE_DATA_CONTROL, dc.getNodeType());
    // The data control node itself and the Operations folder cannot be bound; only their children
    // can.
    assertFalse(dc.isReadyForBinding());

    DataControlAccessorNode depts = (DataControlAccessorNode)child(dc, "DeptView1");
    assertEquals(DataControlTreeNode.NODE_COLLECTION, depts.getNodeType());
    assertEquals("AppModuleDataControl.DeptView1", depts.getIteratorModelReference());
    assertEquals(DataControlTreeNode.NODE_ATTRIBUTE, child(depts, "Deptno").getNodeType());
    assertEquals(DataControlTreeNode.NODE_ATTRIBUTE, child(depts, "Dname").getNodeType());
    DataControlTreeNode operations = child(depts, "Operations");
    assertFalse(operations.isReadyForBinding());
    // Navigation operations appear as ActionNode children of the collection's Operations folder.
    assertTrue(child(operations, "Next") instanceof ActionNode);
    assertTrue(child(operations, "First") instanceof ActionNode);

    // The selected node is what a drag from the palette carries.
    panel.getDataControlsTree().setSelectionPath(new TreePath(child(depts, "Dname").getPath()));
    // The selection is read back through the tree's own getSelectedNode, the node that a drag
    // carries.
    assertEquals("Dname", panel.getDataControlsTree().getSelectedNode().getNodeText());
  }

  /** Ctrl+C on a node selected in the palette window's tree puts that node on the clipboard. */
  public void testCtrlCInPaletteTreeCopiesTheSelectedNode() throws Exception
  {
    new DataBindingAddin().initialize();
    DataBindingDockeableWindow window = (DataBindingDockeableWindow)
      DockStation.getDockStation().getDockable(new ViewId(DataBindingDockeableWindow.UNIQUE_NAME));
    DataBindingPanel panel = window.getDbPanel();
    window.getController().handleEvent(IdeAction.get(DataBindingWindowController.REFRESH_ACTION_ID, "Refresh"), null);
    DataControlsTree tree = panel.getDataControlsTree();
    DataControlTreeNode dname = child(child(dataControlNode(tree), "DeptView1"), "Dname");
    tree.setSelectionPath(new TreePath(dname.getPath()));
    Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    // An empty string on the clipboard first, so the check below sees what Ctrl+C put there and
    // not leftover contents.
    clipboard.setContents(new StringSelection(""), null);

    // Swing hands the key press to the tree's key listeners.
    KeyEvent press = new KeyEvent(tree, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
                                  InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_C, KeyEvent.CHAR_UNDEFINED);
    // Calling the listeners directly triggers the tree's copy handling without a visible window or
    // an event queue.
    KeyListener[] listeners = tree.getKeyListeners();
    for (int i = 0; i < listeners.length; i++)
    {
      listeners[i].keyPressed(press);
    }

    Transferable copied = clipboard.getContents(null);
    assertTrue(copied.isDataFlavorSupported(DataBindingTransferConstants.DATABINDING_TRANSFER_FLAVOR));
    // The transfer data is the selected node object itself, not a copy or its text.
    assertSame(dname, copied.getTransferData(DataBindingTransferConstants.DATABINDING_TRANSFER_FLAVOR));
  }

  private DataControlTreeNode populate(DataControlsTree tree)
  {
    // Fills the tree from the workspace without the add-in window; the control comes from the .cpx
    // written in setUp.
    tree.internalPopulateFromActiveWorkSpace();
    return dataControlNode(tree);
  }

  /** Attribute drops bind through one iterator over the collection; a second drop reuses it. */
  public void testAttributeDropCreatesIteratorAndValueBinding()
  {
    DataControlTreeNode dc = populate(new DataControlsTree());
    DataControlTreeNode depts = child(dc, "DeptView1");
    JUDTBaseBindingContainer pageDef =
      PageDefinitionManager.findOrCreatePageDefinition(mProject, "browsePageDef");
    DataBindingManager manager = new DataBindingManager();

    // A DCTextField drop of an attribute makes a value binding named after the attribute, together
    // with an iterator named after the instance with Iterator appended.
    JUDTControlBinding dname = manager.createControlBinding(pageDef, "DCTextField", child(depts, "Dname"));
    assertTrue(dname instanceof JUDTCtrlValue);
    assertEquals("Dname", dname.getId());
    assertEquals("DeptView1Iterator", dname.getIterBindingName());
    assertEquals("Dname", dname.getFirstAttribute());
    JUDTIteratorBinding iterator = pageDef.findIteratorBinding("DeptView1Iterator");
    assertEquals("AppModuleDataControl.DeptView1", iterator.getVOName());

    JUDTControlBinding deptno = manager.createControlBinding(pageDef, "DCTextField", child(depts, "Deptno"));
    assertEquals("DeptView1Iterator", deptno.getIterBindingName());
    // The Deptno drop finds DeptView1Iterator and binds to it, so the page still has one iterator
    // and the first binding is unchanged.
    assertEquals(1, pageDef.getIterators().size());
    assertSame(dname, pageDef.findControlBinding("Dname"));
  }

  /** An operation drop makes an action binding with its action code on the iterator. */
  public void testOperationDropCreatesActionBinding()
  {
    DataControlTreeNode operations = child(child(populate(new DataControlsTree()), "DeptView1"), "Operations");
    JUDTBaseBindingContainer pageDef =
      PageDefinitionManager.findOrCreatePageDefinition(mProject, "browsePageDef");
    DataBindingManager manager = new DataBindingManager();

    DataControlTreeNode next = child(operations, "Next");
    // A DCAction drop of Next makes an action binding with the next action code, bound to the same
    // iterator an attribute drop would use.
    JUDTCtrlAction action = (JUDTCtrlAction)manager.createControlBinding(pageDef, "DCAction", next);
    assertEquals(JUCtrlActionBinding.ACTION_NEXT, action.getAction());
    assertEquals("DeptView1Iterator", action.getIterBindingName());
    // actionRepresentsNode matches the binding against the node's own operation, so Previous does
    // not match a Next binding.
    assertTrue(next.actionRepresentsNode(action));
    assertFalse(child(operations, "Previous").actionRepresentsNode(action));

    // The same drop again finds the binding it made.
    assertSame(action, manager.createControlBinding(pageDef, "DCAction", next));
  }

  /** The input-form control selector lists each attribute of the selected collections once. */
  public void testControlsSelectorRowsAreTheAttributesOfTheSelectedNodes()
  {
    DataControlTreeNode depts = child(populate(new DataControlsTree()), "DeptView1");
    // The same collection is selected twice; the selector still lists each of its two attributes
    // once.
    ArrayList selected = new ArrayList();
    selected.add(depts);
    selected.add(depts);
    JspInputFormControlsSelectorImpl helper = new JspInputFormControlsSelectorImpl();
    helper.setSelectedNodes(selected);

    ControlsSelectorPanel panel = new ControlsSelectorPanel(helper);
    TableModel rows = panel.getTable().getModel();
    assertEquals(2, rows.getRowCount());
    assertSame(child(depts, "Deptno"), rows.getValueAt(0, 0));
    assertSame(child(depts, "Dname"), rows.getValueAt(1, 0));
    // The third column holds TRUE for the first row.
    assertEquals(Boolean.TRUE, rows.getValueAt(0, 2));
    // The available-attributes list is empty, since every attribute of the selection is already a
    // row.
    assertTrue(panel.getAvaialableAttributes().isEmpty());
  }

  /** The diagnostics walk logs an accessor node's model path and iterator reference. */
  public void testDiagnosticVisitorLogsAccessorNode()
  {
    DataControlAccessorNode depts =
      (DataControlAccessorNode)child(populate(new DataControlsTree()), "DeptView1");
    new DiagnosticAccessorNodeVisitor().visit(depts);
    // The visitor writes to the shared log page; the assertions print the whole log when they
    // fail.
    String log = DataBindingLogPage.getInstance().getText();
    assertTrue(log, log.indexOf("Model Path:AppModuleDataControl.DeptView1") >= 0);
    assertTrue(log, log.indexOf("Iterator Model Reference:AppModuleDataControl.DeptView1") >= 0);
  }
}
