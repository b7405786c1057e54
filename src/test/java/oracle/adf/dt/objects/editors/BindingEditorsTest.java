/*
 * Tests binding editor dialogs against a page definition that can be saved to a temporary file:
 * what OK writes, what Cancel leaves, and which checks refuse OK and keep the dialog open. An
 * editor is either opened through EditObjectAction on a thread from DialogDriver.start and joined,
 * or wrapped in new DialogDriver(editor) and read with result(). Panel changes happen inside
 * DialogDriver.onEdt, and closeMessage returns the text of each refusal message. The helpers at
 * the end search the dialog's components depth first and put a data control node into the dialog's
 * tree, which the method iterator and accessor iterator tests use.
 */
package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.io.File;
import java.io.StringReader;

import java.util.Arrays;

import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.adf.dt.objects.JUDTCtrlAttrs;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlsTree;
import oracle.adf.dt.objects.JUDTAccessorIterator;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTPageDefinition;
import oracle.adf.dt.objects.actions.EditObjectAction;
import oracle.adf.dt.objects.bindpanels.AttributeBindPanel;
import oracle.adf.dt.objects.bindpanels.LovSingleBindPanel;
import oracle.adf.dt.objects.bindpanels.NavBarBindPanel;
import oracle.adf.dt.objects.jui.JUDTLovButton;
import oracle.adf.dt.objects.jui.JUDTSpinner;
import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.jbo.uicli.binding.JUCtrlListBinding;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Bindings of a page definition edited through their editor dialogs: what OK writes to the page
 * definition, what Cancel leaves, and the checks that keep the dialog open.
 */
public class BindingEditorsTest extends TestCase
{
  private static final String NS = "http://xmlns.oracle.com/adfm/uimodel";

  /**
   * Two iterators, an attribute binding Dname, a dynamic list Deptno over EmpView1Iterator, and an
   * action binding Next over DeptView1Iterator.
   */
  private static final String PAGE =
    "<pageDefinition xmlns=\"" + NS + "\" id=\"DeptPageDef\" Package=\"view.pageDefs\">" +
    "<executables>" +
    "<iterator id=\"DeptView1Iterator\" Binds=\"DeptView1\" DataControl=\"AppModuleDataControl\" RangeSize=\"10\"/>" +
    "<iterator id=\"EmpView1Iterator\" Binds=\"EmpView1\" DataControl=\"AppModuleDataControl\"/>" +
    "</executables>" +
    "<bindings>" +
    "<attributeValues id=\"Dname\" IterBinding=\"DeptView1Iterator\"><AttrNames><Item Value=\"Dname\"/></AttrNames></attributeValues>" +
    "<list id=\"Deptno\" IterBinding=\"EmpView1Iterator\" StaticList=\"false\" ListOperMode=\"0\">" +
    "<AttrNames><Item Value=\"Deptno\"/></AttrNames></list>" +
    "<action id=\"Next\" IterBinding=\"DeptView1Iterator\" Action=\"10\"/>" +
    "</bindings>" +
    "</pageDefinition>";

  private File mFile;

  private JUDTPageDefinition mPageDef;

  protected void setUp() throws Exception
  {
    mFile = File.createTempFile("DeptPageDef", ".xml");
    mPageDef = new JUDTPageDefinition(new TransactionManager());
    // The URL is set so that saveToXML writes to mFile.
    mPageDef.setURL(mFile.toURI().toURL());
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(PAGE)));
    mPageDef.initializeFromElement(mPageDef.getTransactionManager(), document.getDocumentElement());
  }

  protected void tearDown()
  {
    mFile.delete();
  }

  /**
   * An attribute binding of the page: Loc of the rows of DeptView1Iterator.
   */
  private JUDTCtrlAttrs newAttributeBinding() throws Exception
  {
    JUDTCtrlAttrs binding = new JUDTCtrlAttrs();
    binding.setId("Loc");
    binding.setIterBindingName("DeptView1Iterator");
    binding.addAttrName("Loc");
    mPageDef.addControlBinding(binding);
    return binding;
  }

  /**
   * Returns the Value of the first Item inside the first arrayTag element, or null when the
   * element has no arrayTag child.
   */
  private static String firstItem(Element element, String arrayTag)
  {
    Element array = (Element)element.getElementsByTagNameNS(NS, arrayTag).item(0);
    return array == null ? null : ((Element)array.getElementsByTagNameNS(NS, "Item").item(0)).getAttribute("Value");
  }

  /**
   * The binding's context action opens its editor; OK writes the iterator and attribute
   * chosen, and the saved page definition holds them.
   */
  public void testAttributeBindingEditedThroughItsEditor() throws Exception
  {
    final JUDTCtrlAttrs dname = newAttributeBinding();
    // EditObjectAction runs on its own thread so this thread can work the dialog that the action
    // opens.
    Thread show = DialogDriver.start(new Runnable()
      {
        public void run()
        {
          new EditObjectAction(dname).actionPerformed(null);
        }
      });
    final JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          AttributeBindPanel panel = (AttributeBindPanel)dialog.getContent();
          // The panel starts on the binding's current iterator and attribute.
          assertEquals("DeptView1Iterator", panel.getSelectedIteratorName());
          assertEquals("Loc", panel.getSelectedAttribute());
          panel.setSelectedIteratorName("EmpView1Iterator");
          panel.setSelectedAttributes(new String[] { "Ename" });
        }
      });
    DialogDriver.press(dialog, "OK");
    show.join(20000);
    // The dialog has closed once OK is accepted and the action's thread has been joined.
    assertFalse(dialog.isShowing());

    assertEquals("EmpView1Iterator", dname.getIterBindingName());
    assertEquals("Ename", dname.getFirstAttribute());
    // Saves the page and parses the file again to check the written XML, not just the objects in
    // memory.
    mPageDef.saveToXML();
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Document saved = factory.newDocumentBuilder().parse(mFile);
    // Index 1 is the Loc binding, since Dname comes first.
    Element element = (Element)saved.getElementsByTagNameNS(NS, "attributeValues").item(1);
    assertEquals("Loc", element.getAttribute("id"));
    assertEquals("EmpView1Iterator", element.getAttribute("IterBinding"));
    assertEquals("Ename", firstItem(element, "AttrNames"));
  }

  /**
   * OK without an attribute is refused with a message and the dialog stays; Cancel then leaves
   * the binding as it was.
   */
  public void testOkWithoutAttributeRefusedAndCancelKeepsBinding() throws Exception
  {
    JUDTCtrlAttrs dname = newAttributeBinding();
    DialogDriver driver = new DialogDriver(new JUDTControlAttrEditor(dname));
    final JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          ((AttributeBindPanel)dialog.getContent()).setSelectedAttributes(null);
        }
      });
    DialogDriver.press(dialog, "OK");
    assertEquals(Res.getString(Res.ERR_NO_ATTRB_SELECTED), DialogDriver.closeMessage());
    // Gives the dialog time to close if it were going to, so that isShowing tells whether OK was
    // really refused.
    Thread.sleep(200);
    assertTrue(dialog.isShowing());
    DialogDriver.press(dialog, "Cancel");
    assertFalse(driver.result());
    assertEquals("DeptView1Iterator", dname.getIterBindingName());
    assertEquals("Loc", dname.getFirstAttribute());
  }

  /**
   * The list of values mode writes the target and LOV iterators, the attribute mapping and the
   * displayed attributes.
   */
  public void testListBindingLovMapping() throws Exception
  {
    final JUDTCtrlList list = (JUDTCtrlList)mPageDef.findControlBinding("Deptno");
    final JUDTControlListEditor editor = new JUDTControlListEditor(list);
    DialogDriver driver = new DialogDriver(editor);
    JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          // A dynamic list in set-attribute mode shows the list of values mode first.
          ContainedBindPanel current = editor.mListPanelContainer.getCurrentBindPanel();
          assertTrue(current instanceof ContainedLovBindPanel);
          LovSingleBindPanel lov = ((ContainedLovBindPanel)current).mLovPanel;
          // The target iterator is the list's own IterBinding.
          assertEquals("EmpView1Iterator", lov.getTargetSelectedIteratorName());
          lov.setLovSelectedIteratorName("DeptView1Iterator");
          // The target attributes and the list attributes have the same length and make up the
          // mapping, Deptno to Deptno and Mgr to Manager; the display attributes are listed
          // separately.
          lov.setSelectedAttrs(new String[] { "Deptno", "Mgr" });
          lov.setListAttrNames(new String[] { "Deptno", "Manager" });
          lov.setListDisplayAttrNames(new String[] { "Dname", "Loc" });
        }
      });
    DialogDriver.press(dialog, "OK");
    assertTrue(driver.result());

    // List of values mode keeps the list dynamic and in set-attribute mode.
    assertEquals(JUCtrlListBinding.LIST_OPER_SET_ATTRIBUTE, list.getListOperMode());
    assertFalse(list.isStaticList());
    assertEquals("EmpView1Iterator", list.getIterBindingName());
    assertEquals("DeptView1Iterator", list.getListIteratorBindingName());
    assertEquals("[Deptno, Mgr]", Arrays.asList(list.getAttrNames()).toString());
    assertEquals("[Deptno, Manager]", Arrays.asList(list.getListAttrNames()).toString());
    assertEquals("[Dname, Loc]", Arrays.asList(list.getListDisplayAttrNames()).toString());
  }

  /**
   * A list of values over the target's own data collection would feed itself; OK is refused.
   */
  public void testLovOverTargetCollectionRefused() throws Exception
  {
    final JUDTCtrlList list = (JUDTCtrlList)mPageDef.findControlBinding("Deptno");
    final JUDTControlListEditor editor = new JUDTControlListEditor(list);
    DialogDriver driver = new DialogDriver(editor);
    JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          LovSingleBindPanel lov = ((ContainedLovBindPanel)editor.mListPanelContainer.getCurrentBindPanel()).mLovPanel;
          // Using the target's own iterator as the list's source is refused with
          // LOV_TARGET_DATA_SAME_ERR.
          lov.setLovSelectedIteratorName("EmpView1Iterator");
          lov.setSelectedAttrs(new String[] { "Deptno" });
          lov.setListAttrNames(new String[] { "Deptno" });
          lov.setListDisplayAttrNames(new String[] { "Deptno" });
        }
      });
    DialogDriver.press(dialog, "OK");
    assertEquals(Res.getString(Res.LOV_TARGET_DATA_SAME_ERR), DialogDriver.closeMessage());
    DialogDriver.press(dialog, "Cancel");
    assertFalse(driver.result());
    // After Cancel, the list still has no list iterator.
    assertNull(list.getListIteratorBindingName());
  }

  /**
   * The enumeration mode makes a fixed list of the values typed, one a line; without values OK is
   * refused.
   */
  public void testEnumerationModeValues() throws Exception
  {
    final JUDTCtrlList list = (JUDTCtrlList)mPageDef.findControlBinding("Deptno");
    final JUDTControlListEditor editor = new JUDTControlListEditor(list);
    DialogDriver driver = new DialogDriver(editor);
    JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    // A one-element array lets the anonymous Runnable hand the panel it found to the later
    // Runnable.
    final ContainedEnumBindPanel[] enumPanel = new ContainedEnumBindPanel[1];
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          // Switches to the enumeration panel wherever it sits among the contained panels; if
          // there were none, enumPanel[0] would stay null.
          ContainedBindPanel[] panels = editor.mListPanelContainer.getContainedBindPanels();
          for (int i = 0; i < panels.length; i++)
          {
            if (panels[i] instanceof ContainedEnumBindPanel)
            {
              editor.mListPanelContainer.switchCurrentPanel(i);
              enumPanel[0] = (ContainedEnumBindPanel)panels[i];
            }
          }
          // Lines with only whitespace count as no values, so OK shows EMPTY_STATIC_VALUES_MSG.
          enumPanel[0].mValues.setText("  \n");
        }
      });
    DialogDriver.press(dialog, "OK");
    assertEquals(Res.getString(Res.EMPTY_STATIC_VALUES_MSG), DialogDriver.closeMessage());
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          // Each value is trimmed and blank lines are dropped: "10", " 20 ", "", "30" become 10,
          // 20, 30.
          enumPanel[0].mValues.setText("10\n 20 \n\n30\n");
        }
      });
    DialogDriver.press(dialog, "OK");
    assertTrue(driver.result());
    assertTrue(list.isStaticList());
    assertEquals("[10, 20, 30]", Arrays.asList(list.getValueList()).toString());
    assertEquals("Deptno", list.getFirstAttribute());
  }

  /**
   * The navigation mode makes the list walk the rows of its iterator; the settings of the other
   * modes go.
   */
  public void testNavigationMode() throws Exception
  {
    final JUDTCtrlList list = (JUDTCtrlList)mPageDef.findControlBinding("Deptno");
    // A list iterator is set first so the test can show that navigation mode removes it.
    list.setListIteratorBindingName("DeptView1Iterator");
    final JUDTControlListEditor editor = new JUDTControlListEditor(list);
    DialogDriver driver = new DialogDriver(editor);
    JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          // The panel at index 0 is the navigation panel, as the cast on the next line needs.
          editor.mListPanelContainer.switchCurrentPanel(0);
          ContainedNavBindPanel nav = (ContainedNavBindPanel)editor.mListPanelContainer.getCurrentBindPanel();
          nav.mAttrPanel.setSelectedIteratorName("DeptView1Iterator");
          nav.mAttrPanel.setSelectedAttributes(new String[] { "Dname" });
        }
      });
    DialogDriver.press(dialog, "OK");
    assertTrue(driver.result());
    assertEquals(JUCtrlListBinding.LIST_OPER_NAVIGATE, list.getListOperMode());
    assertEquals("DeptView1Iterator", list.getIterBindingName());
    assertEquals("Dname", list.getFirstAttribute());
    assertNull(list.getListIteratorBindingName());
  }

  /**
   * A new iterator takes the id, data collection and range size typed; the id of another binding
   * of the page is refused.
   */
  public void testNewIterator() throws Exception
  {
    // A null iterator makes the editor create a new one for mPageDef.
    final JUDTIteratorEditor editor = new JUDTIteratorEditor(null, mPageDef);
    DialogDriver driver = new DialogDriver(editor);
    JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          // Dname is the id of an attribute binding, not an iterator, yet it is refused with
          // ITERATOR_ALREADY_EXIST, so any id already used by the page counts.
          editor.mIdField.setText("Dname");
          editor.mCollectionCombo.setSelectedItem("AppModuleDataControl.LocView1");
          editor.mRangeSizeField.setText("25");
        }
      });
    DialogDriver.press(dialog, "OK");
    assertEquals(Res.getString(Res.ITERATOR_ALREADY_EXIST), DialogDriver.closeMessage());
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          editor.mIdField.setText("LocView1Iterator");
        }
      });
    DialogDriver.press(dialog, "OK");
    assertTrue(driver.result());
    JUDTIteratorBinding iterator = editor.getIterator();
    assertEquals("LocView1Iterator", iterator.getId());
    // The data control name is the part of the collection name before the dot, and the VO name is
    // the whole collection name.
    assertEquals("AppModuleDataControl", iterator.getDataControlName());
    assertEquals("AppModuleDataControl.LocView1", iterator.getVOName());
    assertEquals(25, iterator.getRangeSize());
    // The new iterator comes back from getIterator but has not been added to the page definition.
    assertNull(mPageDef.findIteratorBinding("LocView1Iterator"));
  }

  /**
   * The action editor writes the iterator and the operation chosen.
   */
  public void testActionBinding() throws Exception
  {
    JUDTCtrlAction next = (JUDTCtrlAction)mPageDef.findControlBinding("Next");
    final JUDTActionEditor editor = new JUDTActionEditor(next);
    DialogDriver driver = new DialogDriver(editor);
    JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          editor.mIteratorCombo.setSelectedItem("EmpView1Iterator");
          editor.mActionCombo.setSelectedItem("Previous");
        }
      });
    DialogDriver.press(dialog, "OK");
    assertTrue(driver.result());
    // Choosing Previous stores 11 as the binding's action.
    assertEquals(11, next.getAction());
    assertEquals("EmpView1Iterator", next.getIterBindingName());
  }

  /**
   * The LOV dialog of a list of values button: a negative size is refused; the title, mapping and
   * size chosen are written to the button.
   */
  public void testLovButtonDialogOptions() throws Exception
  {
    final JUDTLovButton button = new JUDTLovButton();
    button.setId("DeptnoLov");
    button.setIterBindingName("EmpView1Iterator");
    button.setAttrNames(new String[] { "Deptno" });
    button.setListIteratorBindingName("DeptView1Iterator");
    button.setListAttrNames(new String[] { "Deptno" });
    button.setListDisplayAttrNames(new String[] { "Dname" });
    mPageDef.addControlBinding(button);

    DialogDriver driver = new DialogDriver(new JUDTLovEditor(button));
    final JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    final LovSingleBindPanel panel = (LovSingleBindPanel)dialog.getContent();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          assertEquals("[Dname]", Arrays.asList(panel.getListDisplayAttrNames()).toString());
          assertTrue(panel.isDefaultSizeSelected());
          // Default size must be turned off for the dimension typed to be used; a negative width
          // is then refused with LOV_WIDTH_NEG.
          panel.setDefaultSizeSelected(false);
          panel.setLovDimension(new Dimension(-5, 200));
          panel.setPanelTitle("Departments");
        }
      });
    DialogDriver.press(dialog, "OK");
    assertEquals(Res.getString(Res.LOV_WIDTH_NEG), DialogDriver.closeMessage());
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          panel.setLovDimension(new Dimension(300, 200));
        }
      });
    DialogDriver.press(dialog, "OK");
    assertTrue(driver.result());
    assertEquals(new Dimension(300, 200), button.getDimension());
    // The LOV dialog's location is left unset.
    assertNull(button.getLocation());
    assertEquals("Departments", button.getTitle());
    assertEquals("DeptView1Iterator", button.getListIteratorBindingName());
    assertEquals("Deptno", button.getFirstAttribute());
  }

  /**
   * A spinner over a number range needs the minimum below the maximum; the range is written to
   * the spinner's number model.
   */
  public void testSpinnerNumberRange() throws Exception
  {
    final JUDTSpinner spinner = new JUDTSpinner();
    spinner.setId("Sal");
    spinner.setIterBindingName("EmpView1Iterator");
    spinner.setAttrNames(new String[] { "Sal" });
    mPageDef.addControlBinding(spinner);

    final JUDTControlSpinnerEditor editor = new JUDTControlSpinnerEditor(spinner);
    DialogDriver driver = new DialogDriver(editor);
    JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    final ContainedSpinnerEnumBindPanel[] enumPanel = new ContainedSpinnerEnumBindPanel[1];
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          ContainedBindPanel[] panels = editor.mMultiBindPanel.getContainedBindPanels();
          for (int i = 0; i < panels.length; i++)
          {
            if (panels[i] instanceof ContainedSpinnerEnumBindPanel)
            {
              editor.mMultiBindPanel.switchCurrentPanel(i);
              enumPanel[0] = (ContainedSpinnerEnumBindPanel)panels[i];
            }
          }
          // With the number model chosen, a minimum of 100 above a maximum of 10 is refused with
          // START_NUM_ERROR.
          enumPanel[0].mModelType.setSelectedIndex(ContainedSpinnerEnumBindPanel.NUMBER_MODEL);
          enumPanel[0].mMin.setText("100");
          enumPanel[0].mMax.setText("10");
          enumPanel[0].mStep.setText("5");
          enumPanel[0].mCurrent.setText("50");
        }
      });
    DialogDriver.press(dialog, "OK");
    assertEquals(Res.getString(Res.START_NUM_ERROR), DialogDriver.closeMessage());
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          enumPanel[0].mMin.setText("0");
          enumPanel[0].mMax.setText("100");
        }
      });
    DialogDriver.press(dialog, "OK");
    assertTrue(driver.result());
    // Enumeration mode makes the spinner a static list.
    assertTrue(spinner.isStaticList());
    assertEquals(ContainedSpinnerEnumBindPanel.NUMBER_MODEL, spinner.getEnumModeSpinnerModelType());
    JUDTSpinner.JUDTSpinnerNumber number = spinner.getJUDTSpinnerNumber();
    // The number model keeps min, max, step and current as the strings typed.
    assertEquals("0", number.getMin());
    assertEquals("100", number.getMax());
    assertEquals("5", number.getStepSize());
    assertEquals("50", number.getCurrent());
  }

  /**
   * A navigation bar over a data collection starts on the page's iterator over that collection;
   * the iterator chosen is the bar's.
   */
  public void testNavigationBarIterator() throws Exception
  {
    final JUDTNavBarIteratorEditor editor = new JUDTNavBarIteratorEditor();
    editor.setBndCntr(mPageDef);
    // Given the EmpView1 collection, the panel starts on the page's iterator that binds it,
    // EmpView1Iterator.
    editor.setViewDefName("AppModuleDataControl.EmpView1");
    DialogDriver driver = new DialogDriver(editor);
    final JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          NavBarBindPanel panel = (NavBarBindPanel)dialog.getContent();
          assertEquals("EmpView1Iterator", panel.getSelectedIteratorName());
          panel.setSelectedIteratorName("DeptView1Iterator");
        }
      });
    DialogDriver.press(dialog, "OK");
    assertTrue(driver.result());
    assertEquals("DeptView1Iterator", editor.getIteratorId());
    // The view definition name follows the iterator chosen, so choosing DeptView1Iterator gives
    // AppModuleDataControl.DeptView1.
    assertEquals("AppModuleDataControl.DeptView1", editor.getViewDefName());
  }

  /**
   * Returns the first component that is an instance of type, subclasses included, searching depth
   * first in component order, or null when there is none.
   */
  private static Component findComponent(Container container, Class type)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (type.isInstance(children[i]))
      {
        return children[i];
      }
      if (children[i] instanceof Container)
      {
        Component found = findComponent((Container)children[i], type);
        if (found != null)
        {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Shows a collection of a data control in the tree of the method iterator panel and selects it.
   */
  private static void selectSource(JEWTDialog dialog, String id, String subType)
    throws Exception
  {
    final DataControlsTree tree = (DataControlsTree)findComponent(dialog.getContentPane(), DataControlsTree.class);
    // The first JTextField found in the dialog is taken to be the iterator id field.
    final JTextField idField = (JTextField)findComponent(dialog.getContentPane(), JTextField.class);
    final DataControlAccessorNode node =
      new DataControlAccessorNode(null, "EmpView1", "AppModuleDataControl.EmpView1",
                                  "AppModuleDataControl.EmpView1", subType);
    final String iteratorId = id;
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          // Assumes the tree uses a DefaultTreeModel with a DefaultMutableTreeNode root, so the
          // node can be added directly.
          DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
          ((DefaultMutableTreeNode)model.getRoot()).add(node);
          model.reload();
          // The node is selected after reload, since the structure change fired by reload can
          // clear an earlier selection.
          tree.setSelectionPath(new TreePath(node.getPath()));
          idField.setText(iteratorId);
        }
      });
  }

  /**
   * A new method iterator takes the id typed and the collection of the data control node chosen.
   */
  public void testNewMethodIterator() throws Exception
  {
    JUDTMethodIteratorEditor editor = new JUDTMethodIteratorEditor(null, mPageDef);
    DialogDriver driver = new DialogDriver(editor);
    JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    selectSource(dialog, "EmpView1MethodIterator", DataControlAccessorNode.ITERATOR_SUBTYPE);
    DialogDriver.press(dialog, "OK");
    assertTrue(driver.result());
    JUDTIteratorBinding iterator = (JUDTIteratorBinding)editor.getJUDTObject();
    assertEquals("EmpView1MethodIterator", iterator.getId());
    assertEquals("AppModuleDataControl.EmpView1", iterator.getVOName());
    // The editor writes the new binding as a methodIterator element.
    assertEquals("methodIterator", iterator.getXMLElementTag());
  }

  /**
   * An accessor iterator needs a node whose rows come through an accessor; another node is
   * refused.
   */
  public void testAccessorIteratorNeedsAccessorNode() throws Exception
  {
    JUDTAccessorIterator accessor = new JUDTAccessorIterator();
    accessor.setBindingContainer(mPageDef);
    JUDTAccessorIteratorEditor editor = new JUDTAccessorIteratorEditor(accessor, true);
    DialogDriver driver = new DialogDriver(editor);
    JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    // An ITERATOR_SUBTYPE node does not give its rows through an accessor, so OK is refused with
    // ITERATOR_NOT_ACCESSOR.
    selectSource(dialog, "EmpAccessorIterator", DataControlAccessorNode.ITERATOR_SUBTYPE);
    DialogDriver.press(dialog, "OK");
    assertEquals(Res.getString(Res.ITERATOR_NOT_ACCESSOR), DialogDriver.closeMessage());
    DialogDriver.press(dialog, "Cancel");
    assertFalse(driver.result());
    // After Cancel, the accessor iterator still has no id.
    assertNull(accessor.getId());
  }
}
