/*
 * Tests the bind panels inside the editors of formatted, boolean, range, tree and table bindings.
 * Each test adds a binding to the page definition built in setUp, or takes the tree binding from
 * it, and wraps that binding's editor in a DialogDriver. It then waits for the dialog, changes the
 * panel inside DialogDriver.onEdt and presses OK. A refused OK shows a message that closeMessage
 * reads and closes; the dialog stays open, so the same panel is corrected and OK is pressed again.
 * driver.result() is true once OK is accepted, and the binding's fields are checked after that.
 */
package oracle.adf.dt.objects.bindpanels;

import java.io.StringReader;

import java.util.ArrayList;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.adf.dt.objects.JUDTCtrlBool;
import oracle.adf.dt.objects.JUDTCtrlHier;
import oracle.adf.dt.objects.JUDTCtrlHierTypeBinding;
import oracle.adf.dt.objects.JUDTPageDefinition;
import oracle.adf.dt.objects.editors.DialogDriver;
import oracle.adf.dt.objects.editors.JUDTBoolEditor;
import oracle.adf.dt.objects.editors.JUDTCtrlHierEditor;
import oracle.adf.dt.objects.jui.JUDTFormattedTextField;
import oracle.adf.dt.objects.jui.JUDTLOVEditorProp;
import oracle.adf.dt.objects.jui.JUDTSliderAttr;
import oracle.adf.dt.objects.jui.JUDTTable;
import oracle.adf.dt.objects.jui.editors.JUDTBoundedRangeAttrEditor;
import oracle.adf.dt.objects.jui.editors.JUDTFormatEditor;
import oracle.adf.dt.objects.jui.editors.JUDTTableEditor;
import oracle.adf.dt.objects.jui.editors.Res;
import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.ewt.dialog.JEWTDialog;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * The bind panels inside the editors of formatted, boolean, range, tree and table bindings: the
 * choices made in a panel reach the binding on OK, and the panel's values that the editors refuse
 * keep the dialog open.
 */
public class BindPanelsTest extends TestCase
{
  private static final String NS = "http://xmlns.oracle.com/adfm/uimodel";

  /**
   * Two iterators over DeptView1 and EmpView1 of AppModuleDataControl, and a tree binding with no
   * rules yet; the data control and Binds of DeptView1Iterator give the collection name
   * AppModuleDataControl.DeptView1 that the tree test expects for its root rule.
   */
  private static final String PAGE =
    "<pageDefinition xmlns=\"" + NS + "\" id=\"DeptPageDef\" Package=\"view.pageDefs\">" +
    "<executables>" +
    "<iterator id=\"DeptView1Iterator\" Binds=\"DeptView1\" DataControl=\"AppModuleDataControl\"/>" +
    "<iterator id=\"EmpView1Iterator\" Binds=\"EmpView1\" DataControl=\"AppModuleDataControl\"/>" +
    "</executables>" +
    "<bindings>" +
    "<tree id=\"DeptTree\" IterBinding=\"DeptView1Iterator\"/>" +
    "</bindings>" +
    "</pageDefinition>";

  private JUDTPageDefinition mPageDef;

  protected void setUp() throws Exception
  {
    // No project or file is set here, since these tests only read the bindings in memory.
    mPageDef = new JUDTPageDefinition(new TransactionManager());
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(PAGE)));
    mPageDef.initializeFromElement(mPageDef.getTransactionManager(), document.getDocumentElement());
  }

  /**
   * The format chosen on the format tab becomes the field's active formatter with its pattern; a
   * regular expression that does not compile is refused.
   */
  public void testFormatChosen() throws Exception
  {
    final JUDTFormattedTextField field = new JUDTFormattedTextField();
    field.setId("Hiredate");
    field.setIterBindingName("EmpView1Iterator");
    field.addAttrName("Hiredate");
    mPageDef.addControlBinding(field);

    // The driver is built around the editor, and the outcome of the dialog is read later with
    // result().
    DialogDriver driver = new DialogDriver(new JUDTFormatEditor(field));
    final JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          FormatTabTreePanel panel = (FormatTabTreePanel)dialog.getContent();
          // The attribute panel starts on the field's first attribute name.
          assertEquals("Hiredate", panel.getAttributeBindPanel().getSelectedAttribute());
          // A field that names no formatter uses the number formatter.
          assertEquals(FormatBindPanel.NUMBER_FORMATTER, panel.getFormatBindPanel().getFormatter());
          panel.getFormatBindPanel().setFormatter(FormatBindPanel.DATE_FORMATTER);
          panel.getFormatBindPanel().getDateFormatPanel().setFormatString("dd-MMM-yyyy");
          // "[a-z" has an unclosed bracket and does not compile, so OK is refused with
          // INVALID_REGEXP even though the date formatter is the active one.
          panel.getFormatBindPanel().getRegExpFormatPanel().setPattern("[a-z");
        }
      });
    DialogDriver.press(dialog, "OK");
    assertEquals(Res.getString(Res.INVALID_REGEXP), DialogDriver.closeMessage());
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          RegExpFormatPanel regExp =
            ((FormatTabTreePanel)dialog.getContent()).getFormatBindPanel().getRegExpFormatPanel();
          regExp.setPattern("[a-z]+");
          // The flag is a java.util.regex.Pattern constant and is expected back unchanged from the
          // field's regular expression format.
          regExp.setFlag(java.util.regex.Pattern.CASE_INSENSITIVE);
        }
      });
    DialogDriver.press(dialog, "OK");
    assertTrue(driver.result());
    // The date formatter is active and carries its pattern, while the regular expression settings
    // are stored as well.
    assertEquals(FormatBindPanel.DATE_FORMATTER, field.getActiveFormatter());
    assertEquals("dd-MMM-yyyy", field.getDateFormat().getFormatString());
    assertEquals("[a-z]+", field.getRegExpFormat().getPattern());
    assertEquals(java.util.regex.Pattern.CASE_INSENSITIVE, field.getRegExpFormat().getFlag());
  }

  /**
   * A boolean binding takes the two values typed; a blank one is refused.
   */
  public void testBooleanValues() throws Exception
  {
    final JUDTCtrlBool bool = new JUDTCtrlBool();
    bool.setId("Commission");
    bool.setIterBindingName("EmpView1Iterator");
    bool.addAttrName("HasComm");
    mPageDef.addControlBinding(bool);

    DialogDriver driver = new DialogDriver(new JUDTBoolEditor(bool));
    final JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          BooleanBindPanel panel = (BooleanBindPanel)dialog.getContent();
          panel.setTrueValue("Y");
          // A value of only whitespace counts as blank, so OK shows BOOL_VALUES_MISSING.
          panel.setFalseValue(" ");
        }
      });
    DialogDriver.press(dialog, "OK");
    assertEquals(BindPanelsArb.getString(BindPanelsArb.BOOL_VALUES_MISSING), DialogDriver.closeMessage());
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          ((BooleanBindPanel)dialog.getContent()).setFalseValue("N");
        }
      });
    DialogDriver.press(dialog, "OK");
    assertTrue(driver.result());
    // The value list holds the true value first and then the false value.
    assertEquals("[Y, N]", Arrays.asList(bool.getValueList()).toString());
    assertEquals("HasComm", bool.getFirstAttribute());
  }

  /**
   * A range binding takes whole numbers with the minimum not above the maximum and the extent
   * within the range.
   */
  public void testRangeBounds() throws Exception
  {
    final JUDTSliderAttr slider = new JUDTSliderAttr();
    slider.setId("Sal");
    slider.setIterBindingName("EmpView1Iterator");
    slider.addAttrName("Sal");
    mPageDef.addControlBinding(slider);

    DialogDriver driver = new DialogDriver(new JUDTBoundedRangeAttrEditor(slider));
    final JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    // The panel is only taken here; all reads and writes of its fields go through onEdt.
    final MinMaxAttributeBindPanel panel = (MinMaxAttributeBindPanel)dialog.getContent();
    // Each row holds min, max and extent, then the expected message: 10 is above 5; an extent of
    // 200 does not fit in the range 0 to 100; and "ten" is not a whole number.
    String[][] refused =
    { { "10", "5", "1", BindPanelsArb.getString(BindPanelsArb.RANGE_MIN_ABOVE_MAX) },
      { "0", "100", "200", BindPanelsArb.getString(BindPanelsArb.RANGE_EXTENT_TOO_LARGE) },
      { "0", "ten", "1", BindPanelsArb.getString(BindPanelsArb.RANGE_NOT_INTEGER) } };
    for (int i = 0; i < refused.length; i++)
    {
      // A final copy of the row is needed for the anonymous Runnable to use it.
      final String[] values = refused[i];
      DialogDriver.onEdt(new Runnable()
        {
          public void run()
          {
            setRange(panel, values[0], values[1], values[2]);
          }
        });
      DialogDriver.press(dialog, "OK");
      // Every refused OK leaves the dialog open, so the loop reuses the same dialog for the next
      // row.
      assertEquals(values[3], DialogDriver.closeMessage());
    }
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          // A range from 0 to 5000 with an extent of 100 passes every check.
          setRange(panel, "0", "5000", "100");
        }
      });
    DialogDriver.press(dialog, "OK");
    assertTrue(driver.result());
    assertEquals(0, slider.getMin());
    assertEquals(5000, slider.getMax());
    assertEquals(100, slider.getExt());
  }

  /**
   * Relies on the panel's text fields being found in the order min, max, extent.
   */
  private static void setRange(MinMaxAttributeBindPanel panel, String min, String max, String ext)
  {
    ((javax.swing.JTextField)find(panel, 0)).setText(min);
    ((javax.swing.JTextField)find(panel, 1)).setText(max);
    ((javax.swing.JTextField)find(panel, 2)).setText(ext);
  }

  /**
   * The index-th text field of the panel, in the order they were laid out.
   */
  private static java.awt.Component find(java.awt.Container container, int index)
  {
    // An index past the number of fields found throws IndexOutOfBoundsException from the list.
    ArrayList fields = new ArrayList();
    collectTextFields(container, fields);
    return (java.awt.Component)fields.get(index);
  }

  /**
   * Collects depth first in component order; a JTextField, or any subclass of it, is added without
   * its children being searched.
   */
  private static void collectTextFields(java.awt.Container container, ArrayList fields)
  {
    java.awt.Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof javax.swing.JTextField)
      {
        fields.add(children[i]);
      }
      else if (children[i] instanceof java.awt.Container)
      {
        collectTextFields((java.awt.Container)children[i], fields);
      }
    }
  }

  /**
   * Builds a rule for one view definition and the attributes shown for its rows.
   */
  private static JUDTCtrlHierTypeBinding rule(String viewDefName, String[] attrs)
  {
    JUDTCtrlHierTypeBinding rule = new JUDTCtrlHierTypeBinding();
    rule.setViewDefName(viewDefName);
    rule.setAttrNames(attrs);
    return rule;
  }

  /**
   * A tree needs a rule for its root collection; the rules set in the panel become the tree's
   * node definitions and the root rule's attributes the tree's attributes.
   */
  public void testTreeRules() throws Exception
  {
    final JUDTCtrlHier tree = (JUDTCtrlHier)mPageDef.findControlBinding("DeptTree");
    DialogDriver driver = new DialogDriver(new JUDTCtrlHierEditor(tree));
    final JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    final TreeBindPanel panel = (TreeBindPanel)dialog.getContent();
    // OK with no rules at all is refused with TREE_NO_RULE_ERROR.
    DialogDriver.press(dialog, "OK");
    assertEquals(BindPanelsArb.getString(BindPanelsArb.TREE_NO_RULE_ERROR), DialogDriver.closeMessage());

    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          ArrayList rules = new ArrayList();
          // This single rule is not for the tree's root collection.
          rules.add(rule("model.EmpView", new String[] { "Ename" }));
          panel.setTypeBindings(rules);
        }
      });
    DialogDriver.press(dialog, "OK");
    // The message joins the missing-root error, a space, and a hint naming the root collection,
    // built from the data control and Binds of DeptView1Iterator.
    assertEquals(BindPanelsArb.getString(BindPanelsArb.TREE_NO_ROOT_RULE_ERROR) + " " +
                 BindPanelsArb.format(BindPanelsArb.TREE_ADD_ROOT_RULE, "AppModuleDataControl.DeptView1"),
                 DialogDriver.closeMessage());

    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          // The new rule is the root's, since no rule is for the root collection yet.
          panel.addRule();
          ArrayList rules = panel.getTypeBindings();
          ((JUDTCtrlHierTypeBinding)rules.get(1)).setAttrNames(new String[] { "Dname", "Loc" });
        }
      });
    DialogDriver.press(dialog, "OK");
    assertTrue(driver.result());
    // The tree keeps the rules in panel order, so the EmpView rule comes first and the root rule
    // second.
    ArrayList saved = tree.getTypeBindings();
    assertEquals(2, saved.size());
    assertEquals("model.EmpView", ((JUDTCtrlHierTypeBinding)saved.get(0)).getViewDefName());
    assertEquals("AppModuleDataControl.DeptView1", ((JUDTCtrlHierTypeBinding)saved.get(1)).getViewDefName());
    // The tree's attributes come from the root rule, and its iterator binding stays
    // DeptView1Iterator.
    assertEquals("[Dname, Loc]", Arrays.asList(tree.getAttrNames()).toString());
    assertEquals("DeptView1Iterator", tree.getIterBindingName());
  }

  /**
   * The column properties of a table: a width typed is stored for its attribute, a column left at
   * its defaults stores nothing, and a list of values editor without its list binding is refused.
   */
  public void testTableColumnProperties() throws Exception
  {
    final JUDTTable table = new JUDTTable();
    table.setId("EmpTable");
    table.setIterBindingName("EmpView1Iterator");
    table.setAttrNames(new String[] { "Empno", "Ename", "Sal" });
    mPageDef.addControlBinding(table);

    DialogDriver driver = new DialogDriver(new JUDTTableEditor(table));
    final JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    final TableBindPanel panel = (TableBindPanel)dialog.getContent();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          // Two of the table's three attributes are kept; the property rows follow this selection,
          // so row 0 is Ename and row 1 is Sal.
          panel.getAttributeListBindPanel().setSelectedAttributes(new String[] { "Ename", "Sal" });
          TableAttrPropBindPanel props = panel.getTableAttrPropPanel();
          props.setSelectedAttribute(panel.getAttributeListBindPanel().getSelectedAttributes());
          props.refresh();
          assertEquals(2, props.getRowCount());
          // mModel is the property table's model; the width is typed as text and stored as the int
          // 120.
          props.mModel.setValueAt("120", 0, TableAttrPropBindPanel.WIDTH_COLUMN);
          // A list of values editor is set on Sal with no list binding, so OK is refused with a
          // message that names Sal.
          props.mModel.setValueAt(JUDTLOVEditorProp.EDITOR_NAME, 1, TableAttrPropBindPanel.EDITOR_COLUMN);
        }
      });
    DialogDriver.press(dialog, "OK");
    assertEquals(Res.format(Res.LOV_BINDING_SELECTION_ERROR, new Object[] { "Sal" }), DialogDriver.closeMessage());
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          // Setting the editor back to DEFAULT leaves Sal with only default settings.
          panel.getTableAttrPropPanel().mModel.setValueAt(TableAttrPropBindPanel.DEFAULT, 1,
                                                          TableAttrPropBindPanel.EDITOR_COLUMN);
        }
      });
    DialogDriver.press(dialog, "OK");
    assertTrue(driver.result());
    assertEquals("[Ename, Sal]", Arrays.asList(table.getAttrNames()).toString());
    ArrayList props = table.getAttrPropList();
    // Only Ename is stored: Empno is no longer selected, and Sal has only defaults.
    assertEquals(1, props.size());
    JUDTTable.JUDTAttrProperties ename = (JUDTTable.JUDTAttrProperties)props.get(0);
    assertEquals("Ename", ename.getAttrName());
    assertEquals(120, ename.getWidth());
    // No child with a name attribute of Sal was written for the column left at its defaults.
    assertNull(table.findChildWithAttribute("name", "Sal"));
  }

  /**
   * A list of values editor chosen for a column is stored with its list binding and read back as
   * such.
   */
  public void testLovColumnEditorStored() throws Exception
  {
    final JUDTTable table = new JUDTTable();
    table.setId("EmpTable");
    table.setIterBindingName("EmpView1Iterator");
    table.setAttrNames(new String[] { "Deptno" });
    mPageDef.addControlBinding(table);

    DialogDriver driver = new DialogDriver(new JUDTTableEditor(table));
    final JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          TableAttrPropBindPanel props = ((TableBindPanel)dialog.getContent()).getTableAttrPropPanel();
          props.setSelectedAttribute(new String[] { "Deptno" });
          props.refresh();
          // The editor and its list binding are set together on row 0, so the first OK is
          // accepted.
          props.mModel.setValueAt(JUDTLOVEditorProp.EDITOR_NAME, 0, TableAttrPropBindPanel.EDITOR_COLUMN);
          props.mModel.setValueAt("DeptList", 0, TableAttrPropBindPanel.LOV_BINDING_COLUMN);
        }
      });
    DialogDriver.press(dialog, "OK");
    assertTrue(driver.result());
    JUDTTable.JUDTAttrProperties deptno = (JUDTTable.JUDTAttrProperties)table.getAttrPropList().get(0);
    JUDTTable.JUDTEditorProp editor = deptno.getEditorProp();
    assertTrue(editor instanceof JUDTLOVEditorProp);
    assertEquals("DeptList", ((JUDTLOVEditorProp)editor).getLovBinding());
    // The stored editor is read back as a JUDTLOVEditorProp that has both its list binding and the
    // editor name.
    assertEquals(JUDTLOVEditorProp.EDITOR_NAME, editor.getEditorName());
  }
}
