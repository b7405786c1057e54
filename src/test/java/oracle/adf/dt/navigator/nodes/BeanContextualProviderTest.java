/*
 * Writes a bean definition listing deptno and loc as Strings, and a class whose getters are
 * getDeptno returning int and getDname returning String. It compiles the class with the platform
 * compiler into the project's output folder and opens the definition as a BeanModelXmlNode. The
 * test then runs the single action the provider offers for the root element and checks that the
 * Attribute elements now follow the class getters.
 */
package oracle.adf.dt.navigator.nodes;

import java.io.File;
import java.io.FileWriter;

import java.util.List;

import javax.swing.Action;

import javax.tools.ToolProvider;

import junit.framework.TestCase;

import oracle.bali.xml.gui.jdev.JDevXmlContext;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

import oracle.jdeveloper.model.JavaProject;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The context action of a JavaBean definition brings the definition in line with its bean
 * class after the class changed.
 */
public class BeanContextualProviderTest extends TestCase
{
  private File mDir;

  protected void setUp() throws Exception
  {
    // The temporary file is turned into a unique folder by deleting it and making directories
    // beneath its name.
    mDir = File.createTempFile("beanupdate", "");
    mDir.delete();
    new File(mDir, "src/model").mkdirs();
    new File(mDir, "classes").mkdirs();
  }

  protected void tearDown()
  {
    delete(mDir);
  }

  private static void delete(File file)
  {
    File[] children = file.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    file.delete();
  }

  private static void write(File file, String text) throws Exception
  {
    FileWriter out = new FileWriter(file);
    out.write(text);
    out.close();
  }

  /**
   * The isJavaBased text is inserted into the XML as given, and the definition file is rewritten
   * on each call.
   */
  private BeanModelXmlNode open(String isJavaBased) throws Exception
  {
    write(new File(mDir, "src/model/Dept.xml"),
          "<JavaBean xmlns=\"" + BeanModelXmlNode.NAMESPACE + "\" Name=\"Dept\" Package=\"model\""
          + " BeanClass=\"model.Dept\" isJavaBased=\"" + isJavaBased + "\">"
          + "<Attribute Name=\"deptno\" Type=\"java.lang.String\"/>"
          + "<Attribute Name=\"loc\" Type=\"java.lang.String\"/></JavaBean>");
    return (BeanModelXmlNode)NodeFactory.findOrCreate(BeanModelXmlNode.class,
                                                      new File(mDir, "src/model/Dept.xml").toURI().toURL());
  }

  public void testUpdateTakesTheChangedPropertiesOfTheClass() throws Exception
  {
    File source = new File(mDir, "src/model/Dept.java");
    write(source, "package model; public class Dept {"
          + " public int getDeptno() { return 0; } public String getDname() { return null; } }");
    // getSystemJavaCompiler returns null on a runtime without a compiler, and run returns 0 on
    // success. Null streams mean standard input and output are used, and -d puts the class at
    // classes/model/Dept.class.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d",
                                                              new File(mDir, "classes").getPath(), source.getPath()));
    Project project = new Project(new File(mDir, "Model.jpr").toURI().toURL());
    // The project's output directory is the folder holding the compiled model/Dept.class.
    JavaProject.getInstance(project).setOutputDirectory(new File(mDir, "classes").toURI().toURL());
    BeanModelXmlNode node = open("true");
    node.setProject(project);

    // The provider is given the node's root element as the element whose actions are wanted.
    List actions = new BeanContextualProvider().getContextualActions(new JDevXmlContext(node, project), null,
                                                                     node.getElement());
    assertEquals(1, actions.size());
    Action update = (Action)actions.get(0);
    assertTrue(update.isEnabled());
    update.actionPerformed(null);

    NodeList attributes = node.getElement().getElementsByTagNameNS(BeanModelXmlNode.NAMESPACE, "Attribute");
    // Traced result: loc is gone because the class has no getLoc, deptno keeps its place with type
    // int from getDeptno, and dname is added after it with type java.lang.String.
    assertEquals(2, attributes.getLength());
    assertEquals("deptno", ((Element)attributes.item(0)).getAttribute("Name"));
    assertEquals("int", ((Element)attributes.item(0)).getAttribute("Type"));
    assertEquals("dname", ((Element)attributes.item(1)).getAttribute("Name"));
    assertEquals("java.lang.String", ((Element)attributes.item(1)).getAttribute("Type"));

    // A definition that is not based on a Java class offers no update.
    node.getElement().setAttributeNS(null, "isJavaBased", "false");
    // The same node is checked again, with the attribute changed in place rather than a new file
    // written.
    assertEquals(0, new BeanContextualProvider().getContextualActions(new JDevXmlContext(node, project), null,
                                                                      node.getElement()).size());
  }
}
