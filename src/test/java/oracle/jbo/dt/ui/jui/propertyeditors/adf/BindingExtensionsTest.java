/*
 * Tests the ADF binding extensions directly, each constructed with a PropertyChangeSupport that
 * stands in for the inspector. setUp parses a page definition with one iterator and adds a
 * listener to mSupport that records events, so a test can count what an extension fired through
 * it. The first test edits an array combo box binding through its dialog on a DialogDriver thread,
 * then checks the binding, the model, the shown text and the single event. The second checks the
 * shown text before and after a value is set, and that a graph binding returns false from
 * editBinding without firing anything.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.adf.dt.objects.JUDTPageDefinition;
import oracle.adf.dt.objects.JUDTSingleTableGraph;
import oracle.adf.dt.objects.bindpanels.AttributeBindPanel;
import oracle.adf.dt.objects.editors.DialogDriver;
import oracle.adf.dt.objects.jui.JUDTDefaultControl;
import oracle.adf.dt.objects.jui.JUDTSlider;
import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.jbo.dt.ui.jui.propertyeditors.PropEditArb;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJSliderBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJUArrayComboBoxBinding;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * The binding property of a bound Swing control's model in the Property Inspector: what it shows,
 * and editing the binding through its editor, which fills the model again and tells the
 * inspector.
 */
public class BindingExtensionsTest extends TestCase
{
  private static final String NS = "http://xmlns.oracle.com/adfm/uimodel";

  private static final String PAGE =
    "<pageDefinition xmlns=\"" + NS + "\" id=\"DeptPageDef\" Package=\"view.pageDefs\">" +
    "<executables>" +
    "<iterator id=\"DeptView1Iterator\" Binds=\"DeptView1\" DataControl=\"AppModuleDataControl\"/>" +
    "</executables>" +
    "<bindings/>" +
    "</pageDefinition>";

  private JUDTPageDefinition mPageDef;

  /**
   * This test is the event source. Each extension receives this support in its constructor, so its
   * events reach the recording listener added in setUp.
   */
  private final PropertyChangeSupport mSupport = new PropertyChangeSupport(this);

  private final ArrayList mEvents = new ArrayList();

  protected void setUp() throws Exception
  {
    mPageDef = new JUDTPageDefinition(new TransactionManager());
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(PAGE)));
    mPageDef.initializeFromElement(mPageDef.getTransactionManager(), document.getDocumentElement());
    mSupport.addPropertyChangeListener(new PropertyChangeListener()
      {
        public void propertyChange(PropertyChangeEvent evt)
        {
          mEvents.add(evt);
        }
      });
  }

  /**
   * The binding of an array combo box's model is edited from the inspector; OK writes the
   * attribute to the binding, the model shows it and the inspector hears of the change.
   */
  public void testEditingTheBindingRefillsTheModel() throws Exception
  {
    JUDTDefaultControl binding = new JUDTDefaultControl();
    binding.setId("Phones");
    binding.setIterBindingName("DeptView1Iterator");
    binding.addAttrName("Dname");
    mPageDef.addControlBinding(binding);
    final DTJUArrayComboBoxBinding model = new DTJUArrayComboBoxBinding();
    // The model is linked to the binding, so the extension can show the binding's attribute,
    // "Dname", once the model is its value.
    model.setADFBinding(binding);

    final ADFArrayComboBoxExtension extension = new ADFArrayComboBoxExtension(mSupport);
    extension.setValue(model);
    assertEquals("Dname", extension.getAsText());

    // The result starts as false, so the check after the join needs editBinding to have returned
    // true.
    final boolean[] result = new boolean[1];
    Thread edit = DialogDriver.start(new Runnable()
      {
        public void run()
        {
          result[0] = extension.editBinding(null);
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
    // OK applies the attribute selected on the event thread, "Loc".
    DialogDriver.press(dialog, "OK");
    edit.join(20000);
    assertFalse(dialog.isShowing());

    assertTrue(result[0]);
    assertEquals("Loc", binding.getFirstAttribute());
    // The model has been refilled from the edited binding, so its selected item follows the new
    // attribute.
    assertEquals("Loc", model.getSelectedItem());
    assertEquals("Loc", extension.getAsText());
    assertEquals(1, mEvents.size());
    // One event is recorded, named "ComboBoxModel", and its new value is the same model object.
    assertEquals("ComboBoxModel", ((PropertyChangeEvent)mEvents.get(0)).getPropertyName());
    assertSame(model, ((PropertyChangeEvent)mEvents.get(0)).getNewValue());
  }

  /**
   * Without a binding the inspector offers the kind of binding; a view binding shows its
   * iterator; a binding without an editor cannot be edited and nothing is told.
   */
  public void testShownTextAndBindingsWithoutEditor() throws Exception
  {
    ADFSliderViewExtension view = new ADFSliderViewExtension(mSupport);
    // With no value set, the shown text is the VIEW_BINDING string from PropEditArb, not a binding
    // name.
    assertEquals(PropEditArb.getString(PropEditArb.VIEW_BINDING), view.getAsText());
    JUDTSlider slider = new JUDTSlider();
    slider.setId("DeptSlider");
    slider.setIterBindingName("DeptView1Iterator");
    mPageDef.addControlBinding(slider);
    DTJSliderBinding sliderModel = new DTJSliderBinding();
    sliderModel.setADFBinding(slider);
    view.setValue(sliderModel);
    // Once the slider model with its binding is the value, the text is the binding's iterator
    // name.
    assertEquals("DeptView1Iterator", view.getAsText());

    ADFGraphBindingExtension graph = new ADFGraphBindingExtension(mSupport);
    // A graph extension with no value shows the ATTRIBUTE_BINDING string from PropEditArb.
    assertEquals(PropEditArb.getString(PropEditArb.ATTRIBUTE_BINDING), graph.getAsText());
    JUDTSingleTableGraph graphBinding = new JUDTSingleTableGraph();
    graphBinding.setId("DeptGraph");
    graph.setValue(graphBinding);
    assertEquals("DeptGraph", graph.getAsText());
    // editBinding is called on the test thread because no dialog is expected; it returns false and
    // fires nothing.
    assertFalse(graph.editBinding(null));
    assertTrue(mEvents.isEmpty());
  }
}
