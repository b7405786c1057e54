/*
 * Sets up a scratch project with default package model, made the IDE's active project. It writes a
 * Java source into that project and drives the generic data control factory through
 * canCreateDataControl and createDataControl. Results are checked by parsing the DataControls.dcx
 * in the default package's source folder and the bean definition XML written beside the class
 * source. Only the first test registers the factory and looks it up by node type. tearDown clears
 * the active project before deleting the folder.
 */
package oracle.adf.dt.factories.generic;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.adf.dt.DataControlFactory;
import oracle.adf.dt.DataControlFactoryManager;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.JavaSourceNode;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A Java class dropped on the palette: the factory the add-in registers for Java sources makes a
 * JavaBean data control of the class in the project's data control configuration, with the bean
 * definition of the class's properties; a source whose class the project cannot load as a bean
 * makes none.
 */
public class DCFactoryGenericTest extends TestCase
{
  /**
   * Written control elements are matched by this namespace together with a local name, so an
   * element outside this namespace is not counted.
   */
  private static final String DC_NS = "http://xmlns.oracle.com/adfm/datacontrol";

  private File mDir;

  private Project mProject;

  protected void setUp() throws Exception
  {
    mDir = File.createTempFile("generic", "");
    mDir.delete();
    new File(mDir, "src/model").mkdirs();
    // This folder mirrors the package of the source the first test writes, so Point.java sits
    // where its package says.
    new File(mDir, "src/java/awt").mkdirs();
    mProject = new Project(new File(mDir, "Model.jpr").toURI().toURL());
    // The default package decides where the configuration goes: the tests look for
    // DataControls.dcx under src/model.
    JavaProject.getInstance(mProject).setDefaultPackage("model");
    Ide.setActiveProject(mProject);
  }

  protected void tearDown()
  {
    // Resets the active project before deleting its folder, so the IDE is not left pointing at a
    // deleted project.
    Ide.setActiveProject(null);
    delete(mDir);
  }

  private static void delete(File file)
  {
    File[] children = file.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
    {
      delete(children[i]);
    }
    file.delete();
  }

  private Context sourceContext(String path, String text) throws Exception
  {
    File file = new File(mDir, path);
    FileWriter out = new FileWriter(file);
    out.write(text);
    out.close();
    // The node is created explicitly as a JavaSourceNode, the node class the factory is looked up
    // by.
    TextNode node = (TextNode)NodeFactory.findOrCreate(JavaSourceNode.class, file.toURI().toURL());
    Context context = new Context(node);
    return context;
  }

  private static Element root(File file) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Namespace awareness is needed for getElementsByTagNameNS and getLocalName to match; without
    // it, local names come back null.
    factory.setNamespaceAware(true);
    InputStream in = new FileInputStream(file);
    try
    {
      return factory.newDocumentBuilder().parse(in).getDocumentElement();
    }
    finally
    {
      in.close();
    }
  }

  public void testJavaClassBecomesBeanDataControl() throws Exception
  {
    DataControlFactoryManager.getInstance().registerDataControlFactory(new DCFactoryGeneric());
    // Looks the factory up by node class alone with a null first argument; the registration above
    // must make it the generic factory.
    DataControlFactory factory =
      DataControlFactoryManager.getInstance().getDataControlFactory(null, JavaSourceNode.class);
    assertTrue(factory instanceof DCFactoryGeneric);
    assertTrue(factory.compileProjectBeforeGenerating(null));

    // The source declares no members, yet the bean definition is expected to list x, so the
    // properties come from the java.awt.Point the project can load, not from this text.
    Context context = sourceContext("src/java/awt/Point.java", "package java.awt;\npublic class Point {}\n");
    assertTrue(factory.canCreateDataControl(context));
    JUDTDataControl dataControl = factory.createDataControl(context);
    assertNotNull(dataControl);
    // The id is the simple class name followed by DataControl: Point gives PointDataControl.
    assertEquals("PointDataControl", dataControl.getId());

    NodeList written = root(new File(mDir, "src/model/DataControls.dcx"))
      .getElementsByTagNameNS(DC_NS, "JavaBeanDataControl");
    assertEquals(1, written.getLength());
    Element element = (Element)written.item(0);
    assertEquals("PointDataControl", element.getAttribute("id"));
    assertEquals("java.awt.Point", element.getAttribute("BeanClass"));
    // BeanClass and Definition both carry the fully qualified name; the definition itself is read
    // from Point.xml beside the source.
    assertEquals("java.awt.Point", element.getAttribute("Definition"));

    Element bean = root(new File(mDir, "src/java/awt/Point.xml"));
    assertEquals("JavaBean", bean.getLocalName());
    NodeList attributes = bean.getElementsByTagNameNS("*", "Attribute");
    boolean hasX = false;
    for (int i = 0; i < attributes.getLength(); i++)
    {
      // The |= operator accumulates a match over every attribute without stopping early.
      hasX |= "x".equals(((Element)attributes.item(i)).getAttribute("Name"));
    }
    assertTrue("bean definition holds the class's properties", hasX);

    // Dropping the class again gives the control it has already.
    assertEquals("PointDataControl", factory.createDataControl(context).getId());
    // Still one JavaBeanDataControl element, so the second drop reuses the existing entry instead
    // of appending one.
    assertEquals(1, root(new File(mDir, "src/model/DataControls.dcx"))
      .getElementsByTagNameNS(DC_NS, "JavaBeanDataControl").getLength());
  }

  public void testNoControlForAClassTheProjectCannotLoad() throws Exception
  {
    DCFactoryGeneric factory = new DCFactoryGeneric();
    // No class model.Missing is loadable from the project, so the factory must refuse it.
    Context context = sourceContext("src/model/Missing.java", "package model;\npublic class Missing {}\n");
    assertFalse(factory.canCreateDataControl(context));
    assertNull(factory.createDataControl(context));
    // A refused drop writes no configuration file at all.
    assertFalse(new File(mDir, "src/model/DataControls.dcx").exists());
    // A context with no node also gives false.
    assertFalse(factory.canCreateDataControl(new Context()));
  }
}
