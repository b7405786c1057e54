/*
 * Tests the build file that signs a project's jars, and holds XML helpers that the other tests in
 * this package also use. One test captures what the generator's main prints and parses it as a
 * build file. The other writes a build file first, then runs the generator on the test thread
 * while DialogDriver answers the replace prompt on the event thread. The helpers read only direct
 * child elements, in document order, so expected lists are compared as strings like "[a, b]".
 */
package oracle.jbo.dt.jclient.jnlp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The signing build file of a project: its main prints it, and the generator writes it beside
 * the project file, asking before it replaces a file that is there.
 */
public class ProjectBuildFileGeneratorTest extends TestCase
{
  private File dir;

  protected void setUp() throws Exception
  {
    // createTempFile only reserves a unique name; deleting the file and making a directory of that
    // name gives each test a fresh folder.
    dir = File.createTempFile("projbuild", "");
    dir.delete();
    dir.mkdirs();
  }

  protected void tearDown()
  {
    // Removes the folder and everything under it, so no build file is left for the next test.
    JNLPWizardTest.delete(dir);
  }

  /**
   * A null tag matches every child element; deeper descendants are never included.
   */
  static List children(Element parent, String tag)
  {
    List list = new ArrayList();
    NodeList nodes = parent.getChildNodes();
    for (int i = 0; i < nodes.getLength(); i++)
    {
      // getChildNodes also returns whitespace text nodes, so only Element nodes are kept.
      if (nodes.item(i) instanceof Element && (tag == null || tag.equals(nodes.item(i).getNodeName())))
        list.add(nodes.item(i));
    }
    return list;
  }

  /**
   * DOM getAttribute gives "" for an absent attribute, so every element still adds one entry and
   * the list keeps its length.
   */
  static List attributes(List elements, String attribute)
  {
    List list = new ArrayList();
    for (int i = 0; i < elements.size(); i++)
      list.add(((Element)elements.get(i)).getAttribute(attribute));
    return list;
  }

  static Element named(Element parent, String tag, String name)
  {
    List list = children(parent, tag);
    for (int i = 0; i < list.size(); i++)
    {
      if (name.equals(((Element)list.get(i)).getAttribute("name")))
        return (Element)list.get(i);
    }
    // fail throws, so the null return after it is never reached.
    fail("no " + tag + " " + name);
    return null;
  }

  static Element parse(byte[] bytes) throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(new ByteArrayInputStream(bytes)).getDocumentElement();
  }

  static Element parse(File file) throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
  }

  /**
   * main prints the whole file: "sign" by default, depending on signing the library jars (once,
   * guarded by a marker file checked at load time) and the project jars (rebuilt first).
   */
  public void testMainPrintsSigningBuildFile() throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream saved = System.out;
    // Everything main prints goes into the buffer; the finally block puts the console stream back
    // even if main throws.
    System.setOut(new PrintStream(out, true));
    try
    {
      ProjectBuildFileGenerator.main(new String[0]);
    }
    finally
    {
      System.setOut(saved);
    }
    // Parsing fails unless the printed text is exactly one well-formed XML document.
    Element project = parse(out.toByteArray());

    assertEquals("sign", project.getAttribute("default"));
    assertEquals("[init, copy-adf-jars, sign, sign-adf-jars, sign-project-jars, create-project-jars, clean]",
                 attributes(children(project, "target"), "name").toString());
    assertEquals("${ct.proj.dir}/public_html/adfjars",
                 named(project, "property", "adf.jars.root").getAttribute("value"));

    assertEquals("sign-adf-jars, sign-project-jars", named(project, "target", "sign").getAttribute("depends"));
    Element signAdf = named(project, "target", "sign-adf-jars");
    assertEquals("init, copy-adf-jars", signAdf.getAttribute("depends"));
    assertEquals("was.adf.jars.signed", signAdf.getAttribute("unless"));
    assertEquals("[signjar, touch]", tags(children(signAdf, null)).toString());
    Element signSet = (Element)children((Element)children(signAdf, "signjar").get(0), "fileset").get(0);
    assertEquals("[**/*.jar, **/*.zip]", attributes(children(signSet, "include"), "name").toString());

    Element available = (Element)children(project, "available").get(0);
    assertEquals("was.adf.jars.signed", available.getAttribute("property"));
    assertEquals("${adf.jars.signed.marker.file}", available.getAttribute("file"));

    assertEquals("create-project-jars", named(project, "target", "sign-project-jars").getAttribute("depends"));
    List jars = children(named(project, "target", "create-project-jars"), "jar");
    assertEquals("[${ct.jar.name}, ${mt.jar.name}]", attributes(jars, "destfile").toString());
    Element ctPatterns = (Element)children((Element)children((Element)jars.get(0), "fileset").get(0),
                                           "patternset").get(0);
    assertEquals("[.jsps/**/*, connections.xml]", attributes(children(ctPatterns, "exclude"), "name").toString());

    List deletes = children(named(project, "target", "clean"), "delete");
    // The fourth delete has a dir attribute and no file attribute, which is why the list ends in
    // an empty entry; the next line checks its dir.
    assertEquals("[${mt.jar.name}, ${ct.jar.name}, ${adf.jars.signed.marker.file}, ]",
                 attributes(deletes, "file").toString());
    assertEquals("${adf.jars.root}", ((Element)deletes.get(3)).getAttribute("dir"));
  }

  private static List tags(List elements)
  {
    List list = new ArrayList();
    for (int i = 0; i < elements.size(); i++)
      list.add(((Element)elements.get(i)).getNodeName());
    return list;
  }

  /**
   * A build file already beside the project is kept when the user answers No to replacing it.
   */
  public void testExistingBuildFileKeptWhenUserDeclines() throws Throwable
  {
    final Project project = new Project(URLFactory.newFileURL(new File(dir, "Client.jpr").getPath()));
    // It has the same name the generator is given below, so the generator finds it already there.
    File existing = new File(dir, "sign_build.xml");
    FileOutputStream out = new FileOutputStream(existing);
    out.write("<project name=\"mine\"/>".getBytes("UTF-8"));
    out.close();

    final ProjectBuildFileGenerator gen = new ProjectBuildFileGenerator();
    gen.setFileName("sign_build.xml");
    gen.setCTProjectDir(dir.getPath());
    gen.setMTProjectDir(dir.getPath());
    gen.setLibraryList(new String[] { "BC4J/lib/bc4jmt.jar" });
    // The anonymous classes can only capture final locals, so their results come back through
    // one-element arrays.
    final boolean[] result = new boolean[1];
    final String[] message = new String[1];

    // There is one step, for the replace confirmation. It keeps the message and presses the button
    // whose label is the look and feel's own No text.
    new DialogDriver().add(new DialogDriver.Step()
      {
        public void act(JDialog dialog)
        {
          message[0] = String.valueOf(((JOptionPane)DialogDriver.find(dialog, JOptionPane.class)).getMessage());
          DialogDriver.click(dialog, UIManager.getString("OptionPane.noButtonText"));
        }
      }).run(new Runnable()
      {
        public void run()
        {
          result[0] = gen.createProjectBuildFile(project);
        }
      });

    // Answering No still returns true; the existing file's own root name, "mine", shows that it
    // was not replaced.
    assertTrue(result[0]);
    // The prompt must name the file it would replace.
    assertTrue(message[0], message[0].indexOf("sign_build.xml") >= 0);
    assertEquals("mine", parse(existing).getAttribute("name"));
  }
}
