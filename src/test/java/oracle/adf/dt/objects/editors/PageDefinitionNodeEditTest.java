/*
 * Each test edits a page definition through its editor dialog and checks the XML it leaves behind.
 * setUp parses PAGE into a fresh DOM and builds a JUDTPageDefinition over it. DialogDriver runs
 * the blocking show on a thread of its own and waits for the dialog. The test then changes the
 * dialog's controls on the event thread, presses OK, joins the show thread and checks the
 * elements. The third test edits a temporary file through the structure pane instead of mDocument.
 */
package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.awt.Container;
import java.io.StringReader;

import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTPageDefinition;
import oracle.adf.dt.objects.actions.EditObjectAction;
import oracle.adf.dt.objects.bindpanels.AttributeBindPanel;
import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.ewt.dialog.JEWTDialog;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Nodes of a page definition document made and edited the way the IDE does it: an iterator node
 * inserted by the XML editor and filled by its creator, and an attribute binding read from the XML
 * and edited from its context menu.
 */
public class PageDefinitionNodeEditTest extends TestCase
{
  /**
   * PAGE declares this as its default namespace, so every element of the page is in it and all
   * lookups by tag must pass it.
   */
  private static final String NS = "http://xmlns.oracle.com/adfm/uimodel";

  private static final String PAGE =
    "<pageDefinition xmlns=\"" + NS + "\" id=\"DeptPageDef\" Package=\"view.pageDefs\">" +
    "<executables>" +
    "<iterator id=\"DeptView1Iterator\" Binds=\"DeptView1\" DataControl=\"AppModuleDataControl\"/>" +
    "</executables>" +
    "<bindings>" +
    "<attributeValues id=\"Dname\" IterBinding=\"DeptView1Iterator\"><AttrNames><Item Value=\"Dname\"/></AttrNames></attributeValues>" +
    "</bindings>" +
    "</pageDefinition>";

  private Document mDocument;

  private JUDTPageDefinition mPageDef;

  protected void setUp() throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Without namespace awareness the parser leaves elements with no local name, and
    // getElementsByTagNameNS would find nothing.
    factory.setNamespaceAware(true);
    mDocument = factory.newDocumentBuilder().parse(new InputSource(new StringReader(PAGE)));
    mPageDef = new JUDTPageDefinition(new TransactionManager());
    // The tests later expect bindings found through mPageDef to hold the very nodes of mDocument,
    // for example the assertSame on the inserted iterator.
    mPageDef.initializeFromElement(mPageDef.getTransactionManager(), mDocument.getDocumentElement());
  }

  /**
   * Collects in depth-first container order and does not descend into a matching component. It
   * also skips the inside of a JComboBox, so an editable combo's editor field is not counted as a
   * JTextField.
   */
  private static void collect(Container container, Class type, ArrayList found)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (type.isInstance(children[i]))
      {
        found.add(children[i]);
      }
      else if (children[i] instanceof Container && !(children[i] instanceof JComboBox))
      {
        collect((Container)children[i], type, found);
      }
    }
  }

  /**
   * The iterator creator on the node the IDE inserted: OK writes the iterator of the dialog into
   * that node, which then stands for the new iterator of the page.
   */
  public void testIteratorCreatorFillsInsertedNode() throws Exception
  {
    Element executables = (Element)mDocument.getElementsByTagNameNS(NS, "executables").item(0);
    final Element inserted = mDocument.createElementNS(NS, "iterator");
    executables.appendChild(inserted);
    // A one-slot array lets the anonymous Runnable hand back createNode's result, since captured
    // locals must be final.
    final Node[] created = new Node[1];
    // createNode blocks while its modal dialog shows, so it runs off the test thread, which is
    // left free to drive the dialog.
    Thread show = DialogDriver.start(new Runnable()
      {
        public void run()
        {
          created[0] = new JUDTIteratorCreator().createNode(null, null, null, inserted);
        }
      });
    final JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          // The field order in the container matters here: the first text field gets the id, and
          // the last gets the range size. The first combo gets "AppModuleDataControl.LocView1",
          // which the asserts expect split into DataControl and Binds.
          ArrayList fields = new ArrayList();
          collect(dialog.getContentPane(), JTextField.class, fields);
          ArrayList combos = new ArrayList();
          collect(dialog.getContentPane(), JComboBox.class, combos);
          ((JTextField)fields.get(0)).setText("LocView1Iterator");
          ((JComboBox)combos.get(0)).setSelectedItem("AppModuleDataControl.LocView1");
          ((JTextField)fields.get(fields.size() - 1)).setText("25");
        }
      });
    // press returns before OK is handled. The join then waits up to 20000 ms, and isAlive checks
    // that createNode actually returned.
    DialogDriver.press(dialog, "OK");
    show.join(20000);
    assertFalse(show.isAlive());

    // The creator must fill the node the IDE inserted rather than build a new one.
    assertSame(inserted, created[0]);
    assertEquals("LocView1Iterator", inserted.getAttribute("id"));
    assertEquals("LocView1", inserted.getAttribute("Binds"));
    assertEquals("AppModuleDataControl", inserted.getAttribute("DataControl"));
    assertEquals("25", inserted.getAttribute("RangeSize"));
    // Two iterators means the original DeptView1Iterator plus the filled node, with no extra
    // element added.
    assertEquals(2, executables.getElementsByTagNameNS(NS, "iterator").getLength());
    JUDTIteratorBinding iterator = mPageDef.findIteratorBinding("LocView1Iterator");
    assertSame(inserted, iterator.getElement());
    // The view object name joins the two attributes: "AppModuleDataControl" + "." + "LocView1".
    assertEquals("AppModuleDataControl.LocView1", iterator.getVOName());
  }

  /**
   * An attribute binding read from the page's XML is edited from its context menu in the
   * attribute editor; OK writes the attribute chosen into its element.
   */
  public void testAttributeBindingFromXmlEditedFromContextMenu() throws Exception
  {
    JUDTControlBinding dname = mPageDef.findControlBinding("Dname");
    Action[] actions = dname.getContextMenuActions();
    // The edit action must come first in the context menu, since actions[0] is the one run below.
    assertTrue(actions[0] instanceof EditObjectAction);
    final Action edit = actions[0];
    Thread show = DialogDriver.start(new Runnable()
      {
        public void run()
        {
          // Runs with a null event and blocks until the modal editor closes.
          edit.actionPerformed(null);
        }
      });
    final JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          // The panel must open on the binding's current XML values before the attribute is
          // changed.
          AttributeBindPanel panel = (AttributeBindPanel)dialog.getContent();
          assertEquals("DeptView1Iterator", panel.getSelectedIteratorName());
          assertEquals("Dname", panel.getSelectedAttribute());
          panel.setSelectedAttributes(new String[] { "Loc" });
        }
      });
    DialogDriver.press(dialog, "OK");
    show.join(20000);
    assertFalse(dialog.isShowing());

    Element element = (Element)mDocument.getElementsByTagNameNS(NS, "attributeValues").item(0);
    Element item = (Element)element.getElementsByTagNameNS(NS, "Item").item(0);
    assertEquals("Loc", item.getAttribute("Value"));
    // Only the Item value changes; the iterator reference stays as read.
    assertEquals("DeptView1Iterator", element.getAttribute("IterBinding"));
  }

  /**
   * An attribute binding of a page definition file edited from its context menu in the
   * host's structure pane (the provider the metadata names offers "Edit..."); OK writes the
   * attribute chosen into the file.
   */
  public void testAttributeBindingEditedFromTheStructurePane() throws Exception
  {
    new oracle.adf.dt.addins.AdfDtAddin().initialize();
    // createTempFile reserves a unique name; deleting that file and calling mkdirs turns the name
    // into a directory.
    java.io.File dir = java.io.File.createTempFile("pagedefedit", "");
    dir.delete();
    dir.mkdirs();
    java.io.File file = new java.io.File(dir, "DeptPageDef.xml");
    java.io.Writer out = new java.io.OutputStreamWriter(new java.io.FileOutputStream(file), "UTF-8");
    out.write(PAGE);
    out.close();
    host.StructurePane pane = new host.StructurePane(new host.PropertyInspector());
    oracle.ide.Context context = new oracle.ide.Context(oracle.ide.model.NodeFactory.findOrCreate(file.toURI().toURL()));
    context.setProject(new oracle.ide.model.Project(new java.io.File(dir, "View.jpr").toURI().toURL()));
    pane.setContext(context);
    // The element comes from the pane's own XML model of the file, not from mDocument, so the edit
    // lands in the file.
    Element dname = (Element)pane.getXmlContext().getModel().getDocument().getElementsByTagNameNS(NS, "attributeValues").item(0);
    java.util.List actions = pane.getActions(dname);
    final Action edit = (Action)actions.get(0);
    assertEquals("Edit...", edit.getValue(Action.NAME));
    Thread show = DialogDriver.start(new Runnable()
      {
        public void run()
        {
          edit.actionPerformed(null);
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
    show.join(20000);
    assertFalse(dialog.isShowing());
    // The file is read after the dialog closes, and the temporary files are deleted before the
    // assert so cleanup happens even when it fails.
    String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
    file.delete();
    dir.delete();
    // The text is passed as the message so a failure shows the written file.
    assertTrue(text, text.indexOf("<Item Value=\"Loc\"/>") > 0);
  }
}
