/*
 * Nodes are opened through NodeFactory on files in a flat temporary folder and given the test
 * project. The rename test edits the DOM directly between the node's startTransaction and
 * commitTransaction. It expects, after the commit, both the DOM and the container's model to carry
 * the new iterator id in the control binding. The handler is registered only for the duration of
 * that edit.
 */
package oracle.adf.dt.navigator.nodes;

import java.io.File;
import java.io.FileWriter;

import junit.framework.TestCase;

import oracle.adf.dt.addins.EventHandlerRegistry;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTPageDefinition;
import oracle.adf.dt.xmled.handlers.IterBindingEventHandler;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A page definition file opened as its node: the node gives the page definition of the file, and
 * renaming an iterator binding in the document renames the references of the control bindings to
 * it (through the iterator binding event handler the add-in registers). A node of a file not
 * written yet has a container only when one is asked to be made.
 */
public class BindingContainerXmlNodeTest extends TestCase
{
  /**
   * Namespace of page definition elements, used both in the written XML and in lookups.
   */
  private static final String NS = "http://xmlns.oracle.com/adfm/uimodel";

  private File mDir;

  private Project mProject;

  protected void setUp() throws Exception
  {
    mDir = File.createTempFile("pagedefnode", "");
    mDir.delete();
    mDir.mkdirs();
    mProject = new Project(new File(mDir, "View.jpr").toURI().toURL());
  }

  protected void tearDown()
  {
    // Only files directly in the folder are deleted; the tests write nothing deeper.
    File[] files = mDir.listFiles();
    for (int i = 0; files != null && i < files.length; i++)
    {
      files[i].delete();
    }
    mDir.delete();
  }

  /**
   * A null content leaves no file on disk, so the node is made for a URL with nothing behind it.
   */
  private BindingContainerXmlNode open(String name, String content) throws Exception
  {
    File file = new File(mDir, name);
    if (content != null)
    {
      FileWriter out = new FileWriter(file);
      out.write(content);
      out.close();
    }
    BindingContainerXmlNode node =
      (BindingContainerXmlNode)NodeFactory.findOrCreate(BindingContainerXmlNode.class, file.toURI().toURL());
    node.setProject(mProject);
    return node;
  }

  public void testIteratorRenameReachesControlBindings() throws Exception
  {
    // The attributeValues binding Dname refers to iterator DeptIterator through IterBinding; that
    // reference is what the rename must follow.
    BindingContainerXmlNode node = open("browsePageDef.xml",
      "<pageDefinition xmlns=\"" + NS + "\" id=\"browsePageDef\">" +
      "<executables><iterator id=\"DeptIterator\" Binds=\"DeptView1\" DataControl=\"AppModuleDataControl\"/></executables>" +
      "<bindings><attributeValues id=\"Dname\" IterBinding=\"DeptIterator\"><AttrNames><Item Value=\"Dname\"/></AttrNames></attributeValues></bindings>" +
      "</pageDefinition>");

    JUDTBaseBindingContainer container = node.getContainer();
    assertTrue(container instanceof JUDTPageDefinition);
    assertEquals("browsePageDef", container.getId());
    assertNotNull(container.findIteratorBinding("DeptIterator"));
    // The container points back to the node it came from.
    assertSame(node, container.getNode());

    IterBindingEventHandler handler = new IterBindingEventHandler();
    // The registry is shared and static; the finally block removes the handler even if the edit
    // throws, so other tests never see it.
    EventHandlerRegistry.getIterBindingEventHandlers().addListener(handler);
    try
    {
      node.startTransaction("rename");
      Element iterator = (Element)node.getElement().getElementsByTagNameNS(NS, "iterator").item(0);
      // Traced: DeptIterator becomes DeptViewIterator, and after the commit Dname's IterBinding is
      // expected to read DeptViewIterator too.
      iterator.setAttributeNS(null, "id", "DeptViewIterator");
      node.commitTransaction();
    }
    finally
    {
      EventHandlerRegistry.getIterBindingEventHandlers().removeListener(handler);
    }

    NodeList bindings = node.getElement().getElementsByTagNameNS(NS, "attributeValues");
    assertEquals("DeptViewIterator", ((Element)bindings.item(0)).getAttribute("IterBinding"));
    // getContainer is called again to check that the model, not only the DOM, reflects the rename.
    assertEquals("DeptViewIterator",
                 node.getContainer().findControlBinding("Dname").getIterBindingName());
  }

  public void testNewDocumentGivesNoContainerUnlessAsked() throws Exception
  {
    BindingContainerXmlNode node = open("newPageDef.xml", null);
    // Without a file and with false, no container is made; with true, an empty pageDefinition root
    // in the uimodel namespace is made and kept for later calls.
    assertNull(node.getContainer(false));

    JUDTBaseBindingContainer made = node.getContainer(true);
    assertNotNull(made);
    assertEquals("pageDefinition", made.getElement().getLocalName());
    assertEquals(NS, made.getElement().getNamespaceURI());
    assertNotNull(node.getContainer(false));
  }
}
