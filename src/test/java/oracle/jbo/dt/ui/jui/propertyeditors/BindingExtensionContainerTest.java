/*
 * Tests the inspector's editor extensions for the models of bound Swing controls. setUp registers
 * the JClient add-in's proxies and parses a one-iterator page definition into a
 * JUDTPageDefinition. It then attaches that definition to a panel binding, so bindUIControl can
 * hand out design-time models for the control bindings each test adds. Each test looks up an
 * extension with UIManager.findEditorExtension by property type name and value. To edit, a test
 * runs the blocking edit on a DialogDriver thread while the main thread waits for the dialog, acts
 * in it on the event thread and presses a button. mInspector stands in for the inspector and
 * records every event the extension fires.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;
import java.io.StringReader;
import java.util.ArrayList;

import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;
import javax.swing.text.Document;
import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.adf.dt.objects.JUDTPageDefinition;
import oracle.adf.dt.objects.bindpanels.AttributeBindPanel;
import oracle.adf.dt.objects.editors.DialogDriver;
import oracle.adf.dt.objects.jui.JUDTTable;
import oracle.adf.dt.objects.jui.JUDTTextField;
import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.jbo.dt.jclient.JClientAddin;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTPanelBinding;
import oracle.jdeveloper.uieditor.UIManager;

import org.xml.sax.InputSource;

/**
 * A bound Swing control's property in the visual editor's inspector: the host finds the editor
 * extension the JClient add-in registered for the property's type, shows the binding of the
 * control's design-time model and edits it through the extension.
 */
public class BindingExtensionContainerTest extends TestCase
{
  private static final String NS = "http://xmlns.oracle.com/adfm/uimodel";

  /**
   * The bindings section starts empty. Every control binding the tests add refers to
   * DeptView1Iterator, the one iterator declared here.
   */
  private static final String PAGE =
    "<pageDefinition xmlns=\"" + NS + "\" id=\"DeptPageDef\" Package=\"view.pageDefs\">" +
    "<executables>" +
    "<iterator id=\"DeptView1Iterator\" Binds=\"DeptView1\" DataControl=\"AppModuleDataControl\"/>" +
    "</executables>" +
    "<bindings/>" +
    "</pageDefinition>";

  private JUDTPageDefinition mPageDef;

  private DTPanelBinding mPanelBinding;

  /**
   * Events seen by mInspector, in arrival order. JUnit 3 creates a new test instance for each test
   * method, so each test starts with an empty list.
   */
  private final ArrayList mEvents = new ArrayList();

  private final PropertyChangeListener mInspector = new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent evt)
      {
        mEvents.add(evt);
      }
    };

  protected void setUp() throws Exception
  {
    // Done first in setUp, so the proxies are registered before any test binds a control.
    JClientAddin.registerProxies();
    mPageDef = new JUDTPageDefinition(new TransactionManager());
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Namespace awareness keeps the elements in the NS namespace when initializeFromElement reads
    // them.
    factory.setNamespaceAware(true);
    org.w3c.dom.Document document =
      factory.newDocumentBuilder().parse(new InputSource(new StringReader(PAGE)));
    mPageDef.initializeFromElement(mPageDef.getTransactionManager(), document.getDocumentElement());
    mPanelBinding = new DTPanelBinding("DeptPageDef");
    // The panel binding takes its id, DeptPageDef, from the constructor; the last test expects
    // that id as its shown text.
    mPanelBinding.setBindingContainer(mPageDef);
  }

  /**
   * Depth-first search for the first JButton whose component name equals name, or null when none
   * matches.
   */
  private static JButton findButton(Container container, String name)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof JButton && name.equals(children[i].getName()))
        return (JButton)children[i];
      if (children[i] instanceof Container)
      {
        JButton button = findButton((Container)children[i], name);
        if (button != null)
          return button;
      }
    }
    return null;
  }

  /**
   * A text field's document, bound through the panel binding, is shown by the document
   * extension; its binding edited in the binding editor is written to the binding, the extension
   * shows the new attribute and the inspector hears of the changed document.
   */
  public void testDocumentBindingEditedThroughItsExtension() throws Exception
  {
    JUDTTextField binding = new JUDTTextField();
    binding.setId("Dname");
    binding.setIterBindingName("DeptView1Iterator");
    binding.addAttrName("Dname");
    mPageDef.addControlBinding(binding);
    JTextField field = new JTextField();
    // bindUIControl returns the design-time model for binding "Dname". Installing it as the
    // field's document makes field.getDocument() the value the extension is looked up with.
    field.setDocument((Document)mPanelBinding.bindUIControl("Dname", field));

    final PropertyEditor extension = UIManager.findEditorExtension("javax.swing.text.Document", field.getDocument());
    assertTrue(extension instanceof DocumentExtensionContainer);
    assertEquals("Dname", extension.getAsText());
    extension.addPropertyChangeListener(mInspector);
    assertTrue(extension.supportsCustomEditor());
    final Component editor = extension.getCustomEditor();
    // The custom editor holds a button named EditBinding, which opens the binding editor.
    final JButton edit = findButton((Container)editor, "EditBinding");

    // The click does not return until the binding dialog closes, so it runs on a separate thread
    // while this thread drives the dialog.
    Thread editing = DialogDriver.start(new Runnable()
      {
        public void run()
        {
          edit.doClick();
        }
      });
    final JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    // The selection is changed on the event dispatch thread because the dialog content is a live
    // Swing component.
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          ((AttributeBindPanel)dialog.getContent()).setSelectedAttributes(new String[] { "Loc" });
        }
      });
    DialogDriver.press(dialog, "OK");
    // The 20-second join bounds the wait. If the edit thread is still blocked, the isShowing check
    // below fails instead of the test hanging.
    editing.join(20000);
    assertFalse(dialog.isShowing());

    assertEquals("Loc", binding.getFirstAttribute());
    assertEquals("Loc", extension.getAsText());
    // Exactly one event is fired, named "Document", and its new value is the field's current
    // document.
    assertEquals(1, mEvents.size());
    PropertyChangeEvent event = (PropertyChangeEvent)mEvents.get(0);
    assertEquals("Document", event.getPropertyName());
    assertSame(field.getDocument(), event.getNewValue());
  }

  /**
   * A binding with no extension of its own (a table's range binding) is edited in its own
   * editor; Cancel leaves the binding and tells the inspector nothing.
   */
  public void testBindingWithoutExtensionUsesItsOwnEditor() throws Exception
  {
    JUDTTable binding = new JUDTTable();
    binding.setId("DeptView1");
    binding.setIterBindingName("DeptView1Iterator");
    binding.setAttrNames(new String[] { "Deptno", "Dname" });
    mPageDef.addControlBinding(binding);
    JTable table = new JTable();
    // The table binding's design-time model becomes the table's model, which is then the lookup
    // value for the TableModel extension.
    table.setModel((TableModel)mPanelBinding.bindUIControl("DeptView1", table));

    final BindingExtensionContainer extension =
      (BindingExtensionContainer)UIManager.findEditorExtension("javax.swing.table.TableModel", table.getModel());
    assertTrue(extension instanceof TableModelExtensionContainer);
    // With attributes Deptno and Dname, the shown text is the first one, "Deptno".
    assertEquals("Deptno", extension.getAsText());
    extension.addPropertyChangeListener(mInspector);

    // The result starts as true, so the false check after the join passes only if editBinding
    // actually ran and returned false.
    final boolean[] result = { true };
    Thread editing = DialogDriver.start(new Runnable()
      {
        public void run()
        {
          result[0] = extension.editBinding(null);
        }
      });
    JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    // Cancel is pressed, so the binding keeps Deptno as its first attribute and no event may reach
    // mInspector.
    DialogDriver.press(dialog, "Cancel");
    editing.join(20000);

    assertFalse(result[0]);
    assertEquals("Deptno", extension.getAsText());
    assertTrue(mEvents.isEmpty());
  }

  /**
   * The iterator binding property of a navigation control shows the panel binding when the
   * control follows it, else the iterator binding; a model without a binding has no extension.
   */
  public void testExtensionIsChosenByTheValue() throws Exception
  {
    // The same property type name is looked up with two values. The panel binding yields
    // PanelBindingExtension showing its id, and the iterator binding yields
    // JUIteratorBindingExtensionContainer showing the iterator id.
    PropertyEditor panel = UIManager.findEditorExtension("oracle.jbo.uicli.binding.JUIteratorBinding", mPanelBinding);
    assertTrue(panel instanceof PanelBindingExtension);
    assertEquals("DeptPageDef", panel.getAsText());

    PropertyEditor iterator = UIManager.findEditorExtension("oracle.jbo.uicli.binding.JUIteratorBinding",
                                                            mPageDef.findIteratorBinding("DeptView1Iterator"));
    assertTrue(iterator instanceof JUIteratorBindingExtensionContainer);
    assertEquals("DeptView1Iterator", iterator.getAsText());

    // A plain Swing range model with no binding behind it gets no extension, so the lookup returns
    // null.
    assertNull(UIManager.findEditorExtension("javax.swing.BoundedRangeModel", new DefaultBoundedRangeModel()));
  }
}
