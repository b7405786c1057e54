/*
 * Drives the structure pane's Insert command end to end against a page definition written to disk,
 * and checks both the DOM the pane holds and the file it saves. Each insert runs on a helper
 * thread that blocks in invokeAndWait while the test thread fills in and confirms the editor
 * dialog through DialogDriver, then joins that thread. Because the inserted node lands as the last
 * element child of its parent, that child is what gets checked. The add-in start in setUp is
 * shared by every test through a static flag, while each test gets its own project fixture.
 */
package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.awt.Container;

import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import host.PropertyInspector;
import host.StructurePane;

import oracle.adf.dt.DeptAppModuleProject;
import oracle.adf.dt.addins.AdfDtAddin;
import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.adf.dt.objects.bindpanels.AttributeBindPanel;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The structure window inserts an iterator and an attribute binding into a page definition
 * of a project that has no DataBindings.cpx yet: the host's structure pane makes the default
 * element, hands it to the node creator the data binding metadata names (on the event thread),
 * inserts the node the creator returns and writes the file; the iterator's data control is found
 * among those the providers list.
 */
public class StructureWindowInsertTest extends TestCase
{
  /**
   * JUnit builds a new instance for each test method, so this flag is static to keep the add-in
   * from being initialized a second time in the same JVM.
   */
  private static boolean sStarted;

  /**
   * A new project for each test, disposed in tearDown so files written by one test do not show up
   * in the next.
   */
  private DeptAppModuleProject mFixture;

  protected void setUp() throws Exception
  {
    mFixture = new DeptAppModuleProject("insertbinding", "");
    // as the host starts the add-in, once: its data control providers are registered when the
    // add-ins are loaded
    if (!sStarted)
    {
      AdfDtAddin addin = new AdfDtAddin();
      addin.initialize();
      addin.addinsLoaded(null);
      sStarted = true;
    }
  }

  protected void tearDown()
  {
    mFixture.dispose();
  }

  /**
   * The structure pane's "Insert": the creator runs on the event thread while this thread drives
   * its dialog.
   */
  private static Thread insert(final StructurePane pane, final Element parent, final String name)
  {
    // The returned thread is still running until the dialog opened by the insert has been closed,
    // so the caller must press the dialog's button and then join this thread.
    return DialogDriver.start(new Runnable()
      {
        public void run()
        {
          try
          {
            // invokeAndWait does not return until pane.insert returns on the event thread, and a
            // modal editor dialog keeps it from returning until the dialog closes.
            SwingUtilities.invokeAndWait(new Runnable()
              {
                public void run()
                {
                  pane.insert(parent, name);
                }
              });
          }
          catch (Exception e)
          {
            // invokeAndWait throws the checked InterruptedException and InvocationTargetException,
            // which cannot leave Runnable.run, so they are rethrown unchecked.
            throw new RuntimeException(e);
          }
        }
      });
  }

  /**
   * Returns the last Element child and steps back over trailing text such as whitespace; the
   * parent must have at least one element child, or the walk reaches null and throws
   * NullPointerException.
   */
  private static Element last(Element parent)
  {
    Node child = parent.getLastChild();
    while (!(child instanceof Element))
      child = child.getPreviousSibling();
    return (Element)child;
  }

  private static java.io.File write(java.io.File file, String text) throws Exception
  {
    // Creates missing directories first, such as view under src, so that Files.write does not
    // fail.
    file.getParentFile().mkdirs();
    java.nio.file.Files.write(file.toPath(), text.getBytes("UTF-8"));
    return file;
  }

  /**
   * The structure pane on the user's own page definition (a file of the project, which has no
   * DataBindings.cpx yet) and its element of that name.
   */
  private Element open(StructurePane pane, String name) throws Exception
  {
    // The page definition starts with empty executables and bindings sections, so each inserted
    // node becomes the only, and therefore last, child of its section.
    java.io.File file = write(new java.io.File(mFixture.src, "view/browsePageDef.xml"), "<pageDefinition xmlns=\""
      + NS + "\" id=\"browsePageDef\" Package=\"view\"><executables/><bindings/></pageDefinition>");
    // findOrCreate is given the URL of the file just written, so the node reads that content; the
    // cast requires the factory to map this file to a binding container node.
    BindingContainerXmlNode node = (BindingContainerXmlNode)NodeFactory.findOrCreate(file.toURI().toURL());
    mFixture.project.add(node, false);
    Context context = new Context(node);
    // The project is set on the context before it reaches the pane, so the pane works in this
    // project and the data controls it offers come from it.
    context.setProject(mFixture.project);
    pane.setContext(context);
    Element root = pane.getXmlContext().getModel().getDocument().getDocumentElement();
    // The element is looked up by namespace in the pane's own model document, so later inserts
    // show up in it; item(0) is null when no element has that name.
    return (Element)root.getElementsByTagNameNS(NS, name).item(0);
  }

  /** Inserts an iterator on the collection chosen in the dialog; the iterator's element. */
  private static Element insertIterator(StructurePane pane, Element executables, final String collection)
    throws Exception
  {
    Thread show = insert(pane, executables, "iterator");
    final JEWTDialog iteratorDialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          // Gathers text fields in component order; the test expects the id field first, which
          // starts out as DCIterator, and the range size second.
          ArrayList fields = new ArrayList();
          collect(iteratorDialog.getContentPane(), fields);
          // For AppModuleDataControl.DeptView1 the id becomes the text after the first dot plus
          // Iterator, giving DeptView1Iterator.
          assertEquals("DCIterator", ((JTextField)fields.get(0)).getText());
          ((JTextField)fields.get(0)).setText(collection.substring(collection.indexOf('.') + 1) + "Iterator");
          ((JTextField)fields.get(1)).setText("10");
          JComboBox combo = findCombo(iteratorDialog.getContentPane());
          // The collection must be one of the combo's entries, so the data control has to be known
          // to the providers before it can be selected.
          assertTrue(collection, ((javax.swing.DefaultComboBoxModel)combo.getModel()).getIndexOf(collection) >= 0);
          combo.setSelectedItem(collection);
        }
      });
    DialogDriver.press(iteratorDialog, "OK");
    // Waits at most 20 seconds; a thread that is still alive means the insert never returned after
    // OK.
    show.join(20000);
    assertFalse(show.isAlive());
    return last(executables);
  }

  /**
   * Namespace of page definition elements, used both to write the test file and to find its
   * sections by local name.
   */
  private static final String NS = "http://xmlns.oracle.com/adfm/uimodel";

  public void testInsertIteratorAndAttributeBinding() throws Exception
  {
    StructurePane pane = new StructurePane(new PropertyInspector());
    Element executables = open(pane, "executables");
    // The bindings section is reached through the shared pageDefinition root of the document the
    // pane opened.
    Element bindings = (Element)((Element)executables.getParentNode()).getElementsByTagNameNS(NS, "bindings").item(0);
    java.io.File file = new java.io.File(mFixture.src, "view/browsePageDef.xml");

    Element iterator = insertIterator(pane, executables, "AppModuleDataControl.DeptView1");
    assertEquals("iterator", iterator.getLocalName());
    assertEquals("DeptView1Iterator", iterator.getAttribute("id"));
    assertEquals("DeptView1", iterator.getAttribute("Binds"));
    assertEquals("AppModuleDataControl", iterator.getAttribute("DataControl"));
    assertEquals("10", iterator.getAttribute("RangeSize"));

    Thread show = insert(pane, bindings, "attributeValues");
    final JEWTDialog attributeDialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          AttributeBindPanel panel = (AttributeBindPanel)attributeDialog.getContent();
          // The iterator is selected by the id given in the first insert, and refresh loads its
          // attributes so that Dname has a definition before it is selected.
          panel.setSelectedIteratorName("DeptView1Iterator");
          panel.refresh();
          assertNotNull(panel.getAttributeType("Dname").getDefinition());
          panel.setSelectedAttributes(new String[] { "Dname" });
        }
      });
    DialogDriver.press(attributeDialog, "OK");
    show.join(20000);
    assertFalse(show.isAlive());
    // Besides the binding's id and iterator, its Item child is checked to hold the chosen
    // attribute name.
    Element attribute = last(bindings);
    assertEquals("attributeValues", attribute.getLocalName());
    assertEquals("Dname", attribute.getAttribute("id"));
    assertEquals("DeptView1Iterator", attribute.getAttribute("IterBinding"));
    Element item = (Element)attribute.getElementsByTagNameNS(NS, "Item").item(0);
    assertEquals("Dname", item.getAttribute("Value"));
    // The file on disk is read back to show the insert was saved as well as made in the DOM;
    // indexOf > 0 works because the attribute can never be at the file's first character.
    String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
    assertTrue(text, text.indexOf("IterBinding=\"DeptView1Iterator\"") > 0);
  }

  /**
   * An iterator on a collection of the EJB data control of the project's DataControls.dcx
   * configures the project for the bean as the EJB configurer does: web.xml refers to the bean.
   */
  public void testIteratorOnEjbDataControlConfiguresProject() throws Exception
  {
    // Declares a session bean named Dept; the web.xml check below expects a reference named
    // ejb/Dept built from this name.
    write(new java.io.File(mFixture.src, "META-INF/ejb-jar.xml"), "<ejb-jar><enterprise-beans><session>"
      + "<ejb-name>Dept</ejb-name><local-home>model.DeptLocalHome</local-home><local>model.DeptLocal</local>"
      + "<ejb-class>model.DeptBean</ejb-class></session></enterprise-beans></ejb-jar>");
    // The project's data control configuration declares an EJB data control whose Definition names
    // the bean definition written next.
    write(new java.io.File(mFixture.src, "model/DataControls.dcx"), "<DataControlConfigs xmlns="
      + "\"http://xmlns.oracle.com/adfm/configuration\" version=\"1.0.0.0\"><EJBDataControl xmlns=\"http://xmlns.oracle.com/adfm/datacontrol\""
      + " id=\"DeptLocalDataControl\" Definition=\"model.Departments\"/></DataControlConfigs>");
    write(new java.io.File(mFixture.src, "model/Departments.xml"), "<JavaBean xmlns=\"http://xmlns.oracle.com/adfm/beanmodel\""
      + " id=\"Departments\" version=\"1.0.0.0\" Package=\"model\" BeanClass=\"model.Departments\">"
      + "<Attribute Name=\"dname\" Type=\"java.lang.String\"/></JavaBean>");
    StructurePane pane = new StructurePane(new PropertyInspector());
    // After the dot comes the collection name, so the iterator's id is DepartmentsIterator.
    Element iterator = insertIterator(pane, open(pane, "executables"), "DeptLocalDataControl.Departments");
    assertEquals("DeptLocalDataControl", iterator.getAttribute("DataControl"));
    // web.xml is looked for under the project directory rather than its source directory.
    String webXml = new String(java.nio.file.Files.readAllBytes(
      new java.io.File(mFixture.dir, "public_html/WEB-INF/web.xml").toPath()), "UTF-8");
    assertTrue(webXml, webXml.indexOf("<ejb-ref-name>ejb/Dept</ejb-ref-name>") > 0);
  }

  private static void collect(Container container, ArrayList fields)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof JTextField)
      {
        fields.add(children[i]);
      }
      else if (children[i] instanceof Container && !(children[i] instanceof JComboBox))
      {
        // Combo boxes are not searched, so a combo's own editor field, when it has one, is not
        // counted among the dialog's fields and does not change their positions.
        collect((Container)children[i], fields);
      }
    }
  }

  /**
   * Depth first in component order; returns the first combo found, or null when the container
   * holds none.
   */
  private static JComboBox findCombo(Container container)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof JComboBox)
      {
        return (JComboBox)children[i];
      }
      if (children[i] instanceof Container)
      {
        JComboBox combo = findCombo((Container)children[i]);
        if (combo != null)
        {
          return combo;
        }
      }
    }
    return null;
  }
}
