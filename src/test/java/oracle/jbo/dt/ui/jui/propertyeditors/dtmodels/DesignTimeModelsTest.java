/*
 * Tests ProxyFactory.createProxy, which picks a design-time model class from a control binding and
 * the Swing control given with it. setUp parses a page definition with Dept and Emp iterators into
 * mPageDef. Each test adds a binding, creates a proxy and checks its class, then calls
 * setADFBinding, calling it again after each change to the binding so the model is refilled.
 * Contents are read through the Swing model interfaces. The assertions show the values come from
 * the binding's definition: value lists, attribute names, minimum, maximum and extent, and
 * hierarchy types, with no row data.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.io.StringReader;
import java.util.ArrayList;

import javax.swing.BoundedRangeModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListModel;
import javax.swing.tree.TreeNode;
import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.adf.dt.objects.JUDTCtrlHierTypeBinding;
import oracle.adf.dt.objects.JUDTPageDefinition;
import oracle.adf.dt.objects.jui.JUDTButtonGroup;
import oracle.adf.dt.objects.jui.JUDTComboBox;
import oracle.adf.dt.objects.jui.JUDTDefaultControl;
import oracle.adf.dt.objects.jui.JUDTLabel;
import oracle.adf.dt.objects.jui.JUDTListSingleSel;
import oracle.adf.dt.objects.jui.JUDTSlider;
import oracle.adf.dt.objects.jui.JUDTSliderAttr;
import oracle.adf.dt.objects.jui.JUDTSpinner;
import oracle.adf.dt.objects.jui.JUDTTable;
import oracle.adf.dt.objects.jui.JUDTTextField;
import oracle.adf.dt.objects.jui.JUDTTree;
import oracle.adfdt.transaction.TransactionManager;
import oracle.jbo.uicli.binding.JUCtrlListBinding;
import oracle.jbo.uicli.controls.JUArrayComboBox;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * The design-time models the visual editor gives bound Swing controls: each is chosen for its
 * binding and filled from the binding's definition (values, attributes, ranges, node types),
 * never from rows.
 */
public class DesignTimeModelsTest extends TestCase
{
  private static final String NS = "http://xmlns.oracle.com/adfm/uimodel";

  /**
   * Two iterators are declared, so bindings can use EmpView1Iterator while a list or tree reads
   * from DeptView1Iterator.
   */
  private static final String PAGE =
    "<pageDefinition xmlns=\"" + NS + "\" id=\"EmpPageDef\" Package=\"view.pageDefs\">" +
    "<executables>" +
    "<iterator id=\"DeptView1Iterator\" Binds=\"DeptView1\" DataControl=\"AppModuleDataControl\"/>" +
    "<iterator id=\"EmpView1Iterator\" Binds=\"EmpView1\" DataControl=\"AppModuleDataControl\"/>" +
    "</executables>" +
    "<bindings/>" +
    "</pageDefinition>";

  private JUDTPageDefinition mPageDef;

  protected void setUp() throws Exception
  {
    mPageDef = new JUDTPageDefinition(new TransactionManager());
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(PAGE)));
    mPageDef.initializeFromElement(mPageDef.getTransactionManager(), document.getDocumentElement());
  }

  /**
   * A combo box bound to a static list shows the list's values in the editor, the first one
   * selected.
   */
  public void testComboBoxShowsTheValuesOfItsStaticList() throws Exception
  {
    JUDTComboBox binding = new JUDTComboBox();
    binding.setId("Job");
    binding.setIterBindingName("EmpView1Iterator");
    binding.setAttrNames(new String[] { "Job" });
    binding.setStaticList(true);
    binding.setValueList(new String[] { "CLERK", "MANAGER", "ANALYST" });
    mPageDef.addControlBinding(binding);

    JComboBox combo = new JComboBox();
    // A static list binding paired with a JComboBox gives the enum combo box model; the third
    // argument is null throughout this file.
    Object model = ProxyFactory.createProxy(binding, combo, null);
    assertTrue(model instanceof DTJEnumComboBoxBinding);
    ((ADFProxy)model).setADFBinding(binding);
    combo.setModel((DTJEnumComboBoxBinding)model);

    // The three values appear in list order, "MANAGER" at index 1, and the first value, "CLERK",
    // is selected.
    assertEquals(3, combo.getItemCount());
    assertEquals("MANAGER", combo.getItemAt(1));
    assertEquals("CLERK", combo.getSelectedItem());
    assertSame(binding, ((ADFProxy)model).getADFBinding());
  }

  /**
   * A list of values shows the attributes it displays (its list attributes when it names none);
   * a navigation list shows the attributes of its own rows.
   */
  public void testListEntriesFollowTheListMode() throws Exception
  {
    JUDTListSingleSel lov = new JUDTListSingleSel();
    lov.setId("Deptno");
    lov.setIterBindingName("EmpView1Iterator");
    lov.setAttrNames(new String[] { "Deptno" });
    lov.setListIteratorBindingName("DeptView1Iterator");
    lov.setListAttrNames(new String[] { "Deptno" });
    // When display attributes are named, they are the entries, so this list shows "Dname" and
    // "Loc" rather than the list attribute "Deptno".
    lov.setListDisplayAttrNames(new String[] { "Dname", "Loc" });
    mPageDef.addControlBinding(lov);

    Object model = ProxyFactory.createProxy(lov, new JList(), null);
    assertTrue(model instanceof DTJListBinding);
    ((ADFProxy)model).setADFBinding(lov);
    assertEntries(new String[] { "Dname", "Loc" }, (ListModel)model);

    // With no display attributes, the entries fall back to the list attributes, here just
    // "Deptno".
    lov.setListDisplayAttrNames(null);
    ((ADFProxy)model).setADFBinding(lov);
    assertEntries(new String[] { "Deptno" }, (ListModel)model);

    JUDTListSingleSel navigation = new JUDTListSingleSel();
    navigation.setId("EmpNav");
    navigation.setIterBindingName("EmpView1Iterator");
    navigation.setAttrNames(new String[] { "Ename", "Job" });
    // Navigate mode makes createProxy pick the navigation model, whose entries are the binding's
    // own attribute names.
    navigation.setListOperMode(JUCtrlListBinding.LIST_OPER_NAVIGATE);
    mPageDef.addControlBinding(navigation);

    model = ProxyFactory.createProxy(navigation, new JList(), null);
    assertTrue(model instanceof DTJListNavigationBinding);
    ((ADFProxy)model).setADFBinding(navigation);
    assertEntries(new String[] { "Ename", "Job" }, (ListModel)model);

    ((ADFProxy)model).setADFBinding(null);
    assertEquals(0, ((ListModel)model).getSize());
  }

  /**
   * A button group has a button for each of its texts; without texts, for each entry of its list.
   */
  public void testButtonGroupEntries() throws Exception
  {
    JUDTButtonGroup group = new JUDTButtonGroup();
    group.setId("Gender");
    group.setIterBindingName("EmpView1Iterator");
    group.setAttrNames(new String[] { "Gender" });
    group.setStaticList(true);
    group.setValueList(new String[] { "F", "M" });
    group.setTexts(new String[] { "Female", "Male" });
    group.setControlClassName("oracle.jbo.uicli.controls.JURadioButtonGroupPanel");
    mPageDef.addControlBinding(group);

    // A button group gets its model without any control being passed.
    Object model = ProxyFactory.createProxy(group, null, null);
    assertTrue(model instanceof DTJLovSingleBinding);
    ((ADFProxy)model).setADFBinding(group);
    // The texts are the entries when they are set: "Female" and "Male" rather than the values "F"
    // and "M".
    assertEntries(new String[] { "Female", "Male" }, (ListModel)model);

    // With the texts cleared, the entries come from the value list instead.
    group.setTexts(null);
    ((ADFProxy)model).setADFBinding(group);
    assertEntries(new String[] { "F", "M" }, (ListModel)model);
  }

  /**
   * A spinner always shows an entry: an empty one while its static list has no values.
   */
  public void testSpinnerShowsAnEntryEvenWithoutValues() throws Exception
  {
    JUDTSpinner binding = new JUDTSpinner();
    binding.setId("Grade");
    binding.setIterBindingName("EmpView1Iterator");
    binding.setAttrNames(new String[] { "Grade" });
    binding.setStaticList(true);
    mPageDef.addControlBinding(binding);

    JSpinner spinner = new JSpinner();
    Object model = ProxyFactory.createProxy(binding, spinner, null);
    assertTrue(model instanceof DTJSpinnerEnumBinding);
    ((ADFProxy)model).setADFBinding(binding);
    spinner.setModel((DTJSpinnerEnumBinding)model);
    // No value list has been set yet, so the spinner shows the empty string rather than nothing.
    assertEquals("", spinner.getValue());

    // With values "A" and "B", the model refilled by setADFBinding stands at the first value and
    // offers the second as next.
    binding.setValueList(new String[] { "A", "B" });
    ((ADFProxy)model).setADFBinding(binding);
    assertEquals("A", spinner.getValue());
    assertEquals("B", spinner.getNextValue());
  }

  /**
   * An attribute range binding gives the range and extent, the model standing at the minimum; an
   * extent wider than the range is cut to it. A slider over the rows of an iterator keeps the
   * default range.
   */
  public void testRangeOfBoundedRangeModels() throws Exception
  {
    JUDTSliderAttr attr = new JUDTSliderAttr();
    attr.setId("Sal");
    attr.setIterBindingName("EmpView1Iterator");
    attr.addAttrName("Sal");
    // With min 10, max 50 and extent 5, the model reports these three numbers and its value starts
    // at the minimum, 10.
    attr.setMin(10);
    attr.setMax(50);
    attr.setExt(5);
    mPageDef.addControlBinding(attr);

    Object model = ProxyFactory.createProxy(attr, new JSlider(), null);
    assertTrue(model instanceof DTJSliderAttrBinding);
    ((ADFProxy)model).setADFBinding(attr);
    BoundedRangeModel range = (BoundedRangeModel)model;
    assertEquals(10, range.getMinimum());
    assertEquals(50, range.getMaximum());
    assertEquals(5, range.getExtent());
    assertEquals(10, range.getValue());

    // An extent of 100 exceeds the range width of 50 - 10 = 40, so the refilled model reports an
    // extent of 40.
    attr.setExt(100);
    ((ADFProxy)model).setADFBinding(attr);
    assertEquals(40, range.getExtent());

    // A slider binding over an iterator's rows, with no attribute range, keeps the range 0 to 100.
    JUDTSlider view = new JUDTSlider();
    view.setId("EmpSlider");
    view.setIterBindingName("EmpView1Iterator");
    mPageDef.addControlBinding(view);
    model = ProxyFactory.createProxy(view, new JSlider(), null);
    assertTrue(model instanceof DTJSliderBinding);
    ((ADFProxy)model).setADFBinding(view);
    assertEquals(0, ((BoundedRangeModel)model).getMinimum());
    assertEquals(100, ((BoundedRangeModel)model).getMaximum());
  }

  /**
   * A table has a column for each bound attribute and no rows; a tree has a node for each node
   * type of its binding, with the accessors to the next level under it.
   */
  public void testTableColumnsAndTreeNodes() throws Exception
  {
    JUDTTable table = new JUDTTable();
    table.setId("EmpView1");
    table.setIterBindingName("EmpView1Iterator");
    table.setAttrNames(new String[] { "Empno", "Ename", "Sal" });
    mPageDef.addControlBinding(table);

    JTable tableControl = new JTable();
    Object model = ProxyFactory.createProxy(table, tableControl, null);
    assertTrue(model instanceof DTJTableBinding);
    ((ADFProxy)model).setADFBinding(table);
    // The table shows three columns named after the bound attributes in order ("Ename" at index 1)
    // and no rows.
    tableControl.setModel((DTJTableBinding)model);
    assertEquals(3, tableControl.getColumnCount());
    assertEquals("Ename", tableControl.getColumnName(1));
    assertEquals(0, tableControl.getRowCount());

    JUDTTree tree = new JUDTTree();
    tree.setId("DeptTree");
    tree.setIterBindingName("DeptView1Iterator");
    tree.setAttrNames(new String[] { "Dname" });
    mPageDef.addControlBinding(tree);
    // The DeptView node type names EmpView as the accessor to the next level; the EmpView type
    // names no accessor.
    JUDTCtrlHierTypeBinding dept = new JUDTCtrlHierTypeBinding();
    dept.setViewDefName("model.DeptView");
    dept.setAttrNames(new String[] { "Dname" });
    dept.setAccessorNamesArray(new String[] { "EmpView" });
    JUDTCtrlHierTypeBinding emp = new JUDTCtrlHierTypeBinding();
    emp.setViewDefName("model.EmpView");
    emp.setAttrNames(new String[] { "Ename" });
    ArrayList types = new ArrayList();
    types.add(dept);
    types.add(emp);
    tree.setTypeBindings(types);

    JTree treeControl = new JTree();
    model = ProxyFactory.createProxy(tree, treeControl, null);
    assertTrue(model instanceof DTJTreeBinding);
    ((ADFProxy)model).setADFBinding(tree);
    treeControl.setModel((DTJTreeBinding)model);
    // The root is labelled with the binding id "DeptTree" and has one child per node type, 2 in
    // all. The DeptView child has an "EmpView" child, and the EmpView child has none.
    TreeNode root = (TreeNode)treeControl.getModel().getRoot();
    assertEquals("DeptTree", root.toString());
    assertEquals(2, root.getChildCount());
    assertEquals("DeptView", root.getChildAt(0).toString());
    assertEquals("EmpView", root.getChildAt(0).getChildAt(0).toString());
    assertEquals(0, root.getChildAt(1).getChildCount());
  }

  /**
   * An array combo box gets its design-time model installed, showing the bound attribute; another
   * control of a default control binding gets a value binding that labels it from the attribute.
   */
  public void testDefaultControlBindings() throws Exception
  {
    JUDTDefaultControl binding = new JUDTDefaultControl();
    binding.setId("Phones");
    binding.setIterBindingName("EmpView1Iterator");
    binding.addAttrName("Phones");
    mPageDef.addControlBinding(binding);

    JUArrayComboBox combo = new JUArrayComboBox();
    // For a JUArrayComboBox, createProxy installs the model on the control itself, with no
    // setModel call in the test.
    Object model = ProxyFactory.createProxy(binding, combo, null);
    assertTrue(model instanceof DTJUArrayComboBoxBinding);
    assertSame(model, combo.getModel());
    ((ADFProxy)model).setADFBinding(binding);
    // The filled model holds one item, the bound attribute name "Phones", which is selected.
    assertEquals(1, combo.getItemCount());
    assertEquals("Phones", combo.getSelectedItem());

    // The same default control binding paired with a JSlider gives the generic default control
    // model instead.
    model = ProxyFactory.createProxy(binding, new JSlider(), null);
    assertTrue(model instanceof DTDefaultControlBinding);

    JUDTLabel label = new JUDTLabel();
    label.setId("EnameLabel");
    label.setIterBindingName("EmpView1Iterator");
    label.addAttrName("Ename");
    mPageDef.addControlBinding(label);
    model = ProxyFactory.createProxy(label, null, null);
    assertTrue(model instanceof DTJULabelBinding);
    ((ADFProxy)model).setADFBinding(label);
    // The label model takes its text from the bound attribute name, "Ename".
    assertEquals("Ename", ((DTJULabelBinding)model).getLabel());
    assertSame(label, ((ADFProxy)model).getADFBinding());
  }

  /**
   * A text field keeps the text it shows in the editor; its document is replaced by the model
   * seeded with that text.
   */
  public void testTextFieldKeepsItsText() throws Exception
  {
    JUDTTextField binding = new JUDTTextField();
    binding.setId("Dname");
    binding.setIterBindingName("DeptView1Iterator");
    binding.addAttrName("Dname");
    mPageDef.addControlBinding(binding);

    // The model is seeded with the field's existing text. Installing it as the document keeps
    // "Sales", and setValueFromControl then replaces the text shown.
    JTextField field = new JTextField("Sales");
    Object model = ProxyFactory.createProxy(binding, field, null);
    assertTrue(model instanceof DTJTextFieldBinding);
    field.setDocument((DTJTextFieldBinding)model);
    assertEquals("Sales", field.getText());
    ((DTJTextFieldBinding)model).setValueFromControl("Research");
    assertEquals("Research", field.getText());
  }

  /**
   * Checks the size first, then each entry in order, so extra or missing entries fail before any
   * element is compared.
   */
  private static void assertEntries(String[] expected, ListModel model)
  {
    assertEquals(expected.length, model.getSize());
    for (int i = 0; i < expected.length; i++)
    {
      assertEquals(expected[i], model.getElementAt(i));
    }
  }
}
