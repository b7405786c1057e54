/*
 * Checks the Ant build-file model by turning each sample project (TestClient, TestBuildEar) into a
 * project node in its own XMLDocument, printing it to text and parsing that text back with the
 * JDK's DOM. The assertions therefore run against the printed output rather than the in-memory
 * nodes. The static helpers pick element children by tag, find a target by its name attribute, and
 * collect attribute values or tag names in document order. Comparing the toString of those lists
 * checks both the values and their order in one assertion.
 */
package oracle.jbo.dt.jclient.ant;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The Ant build-file model writes a project element whose nested tags follow in the order they
 * were added, with unset attributes left out; the printed file is read back with the JDK's DOM.
 */
public class AntProjectModelTest extends TestCase
{
  /**
   * Appends the node as the document element, so each call needs a fresh XMLDocument, because a
   * DOM document takes only one root element. The printed string is then parsed by a new default
   * JDK builder, and that re-parsed root is returned.
   */
  private static Element print(Node projectNode, XMLDocument doc) throws Exception
  {
    doc.appendChild(projectNode);
    StringWriter out = new StringWriter();
    doc.print(out);
    Document read = DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(new InputSource(new StringReader(out.toString())));
    return read.getDocumentElement();
  }

  static List children(Element parent, String tag)
  {
    List list = new ArrayList();
    NodeList nodes = parent.getChildNodes();
    for (int i = 0; i < nodes.getLength(); i++)
    {
      // Keeping only Element nodes drops the text and comment nodes that come back from the
      // printed file. A null tag matches every element, which lets a test check the whole sequence
      // of nested tasks.
      if (nodes.item(i) instanceof Element && (tag == null || tag.equals(nodes.item(i).getNodeName())))
        list.add(nodes.item(i));
    }
    return list;
  }

  /**
   * Returns the first target whose name attribute matches, scanning direct children of the project
   * only.
   */
  static Element target(Element project, String name)
  {
    List targets = children(project, "target");
    for (int i = 0; i < targets.size(); i++)
    {
      if (name.equals(((Element)targets.get(i)).getAttribute("name")))
        return (Element)targets.get(i);
    }
    // fail throws AssertionFailedError, so the null return below only satisfies the compiler.
    fail("no target " + name);
    return null;
  }

  /**
   * DOM getAttribute returns an empty string for an absent attribute, so a missing one shows up as
   * an empty entry in the list instead of an error.
   */
  static List names(List elements, String attribute)
  {
    List list = new ArrayList();
    for (int i = 0; i < elements.size(); i++)
      list.add(((Element)elements.get(i)).getAttribute(attribute));
    return list;
  }

  /**
   * The client sample: properties and a comment, then the init, jar, sign and clean targets; the
   * jars' filesets carry pattern sets of excludes and includes; clean deletes files.
   */
  public void testClientBuildFileHasTargetsIncludesAndExcludes() throws Exception
  {
    XMLDocument doc = new XMLDocument();
    Element project = print(new TestClient().createProject(doc), doc);

    assertEquals("project", project.getNodeName());
    assertEquals("myproject", project.getAttribute("name"));
    assertEquals(".", project.getAttribute("basedir"));
    assertFalse(project.hasAttribute("default"));

    List properties = children(project, "property");
    assertEquals(9, properties.size());
    assertEquals("alias", ((Element)properties.get(0)).getAttribute("name"));
    assertEquals("mykey", ((Element)properties.get(0)).getAttribute("value"));
    // Index 7 is the eighth of the nine properties, whose value refers to another property through
    // ${...}.
    assertEquals("${ct.proj.dir}/public_html/client.jar",
                 ((Element)properties.get(7)).getAttribute("value"));
    // the comment stands between the second and third property
    Node comment = ((Node)properties.get(1)).getNextSibling();
    // Skips any text nodes, such as indentation, that sit between the second property and the
    // comment node.
    while (comment.getNodeType() == Node.TEXT_NODE)
      comment = comment.getNextSibling();
    assertEquals(Node.COMMENT_NODE, comment.getNodeType());
    assertEquals("directories", comment.getNodeValue());

    // List.toString renders as "[a, b]", so this asserts both the four target names and the order
    // they were added.
    assertEquals("[init, jar, sign, clean]", names(children(project, "target"), "name").toString());
    assertFalse(target(project, "init").hasAttribute("depends"));
    assertEquals("init", target(project, "jar").getAttribute("depends"));
    assertEquals("jar", target(project, "sign").getAttribute("depends"));

    List jars = children(target(project, "jar"), "jar");
    assertEquals("[${ct.jar.name}, ${mt.jar.name}]", names(jars, "destfile").toString());
    Element clientSet = (Element)children((Element)jars.get(0), "fileset").get(0);
    assertEquals("${ct.classes.dir}", clientSet.getAttribute("dir"));
    // hasAttribute rather than an empty-string check proves the unset includes attribute is left
    // out, not written empty.
    assertFalse(clientSet.hasAttribute("includes"));
    Element clientPatterns = (Element)children(clientSet, "patternset").get(0);
    assertEquals("[.jsps/**/*, connections.xml]",
                 names(children(clientPatterns, "exclude"), "name").toString());
    assertTrue(children(clientPatterns, "include").isEmpty());

    Element mtPatterns = (Element)children((Element)children((Element)jars.get(1), "fileset").get(0),
                                           "patternset").get(0);
    // With a null tag every child element is listed, showing the exclude was written before the
    // include.
    assertEquals("[exclude, include]", nodeNames(children(mtPatterns, null)).toString());
    assertEquals("**/*", ((Element)children(mtPatterns, "include").get(0)).getAttribute("name"));

    List signs = children(target(project, "sign"), "signjar");
    assertEquals(2, signs.size());
    assertEquals("${mt.jar.name}", ((Element)signs.get(0)).getAttribute("jar"));
    assertEquals("${alias}", ((Element)signs.get(0)).getAttribute("alias"));
    assertEquals("${storepass}", ((Element)signs.get(0)).getAttribute("storepass"));

    List deletes = children(target(project, "clean"), "delete");
    assertEquals("[${mt.jar.name}, ${ct.jar.name}]", names(deletes, "file").toString());
    // Only file is set on these deletes; the ear test checks the opposite case, where delete has a
    // dir and no file.
    assertFalse(((Element)deletes.get(0)).hasAttribute("dir"));
  }

  /**
   * The ear sample: clean deletes a directory, the jdbc war target copies two included files and
   * calls two targets before building the war with its lib, the ear's fileset holds one include
   * of two comma-separated patterns, and the fileset-driven signjar has no jar attribute.
   */
  public void testEarBuildFileNestsTasksInAddOrder() throws Exception
  {
    XMLDocument doc = new XMLDocument();
    Element project = print(new TestBuildEar().createProject(doc), doc);

    assertEquals("buildear", project.getAttribute("name"));
    assertEquals("[init, clean, webxml, create_application_xml, sign_jar, jdbc_war, ear, sign]",
                 names(children(project, "target"), "name").toString());
    assertEquals(3, children(target(project, "init"), "mkdir").size());
    // The property count is taken over direct project children only; properties nested inside
    // targets, like sign's, are not counted.
    assertEquals(11, children(project, "property").size());

    Element delete = (Element)children(target(project, "clean"), "delete").get(0);
    assertEquals("${temp.dir}", delete.getAttribute("dir"));
    assertFalse(delete.hasAttribute("file"));

    Element jdbcWar = target(project, "jdbc_war");
    assertEquals("init", jdbcWar.getAttribute("depends"));
    // Both antcall entries appear, so repeated tasks of one kind are kept and stay in add order
    // between copy and war.
    assertEquals("[copy, antcall, antcall, war]", nodeNames(children(jdbcWar, null)).toString());
    Element copySet = (Element)children((Element)children(jdbcWar, "copy").get(0), "fileset").get(0);
    assertEquals("[classes12.jar, nls_classes12.jar]",
                 names(children(copySet, "include"), "name").toString());
    Element war = (Element)children(jdbcWar, "war").get(0);
    assertEquals("${temp.war.dir}/web.xml", war.getAttribute("webxml"));
    assertEquals("${temp.war.dir}", ((Element)children(war, "lib").get(0)).getAttribute("dir"));

    Element ear = (Element)children(target(project, "ear"), "ear").get(0);
    assertEquals("${temp.ear.dir}/application.xml", ear.getAttribute("appxml"));
    Element earSet = (Element)children(ear, "fileset").get(0);
    // One include element whose name holds both patterns separated by a comma, not two include
    // elements.
    assertEquals("*.jar,*.war", ((Element)children(earSet, "include").get(0)).getAttribute("name"));

    Element sign = target(project, "sign");
    assertEquals("[property, antcall]", nodeNames(children(sign, null)).toString());
    assertEquals("signing.enabled", ((Element)children(sign, "property").get(0)).getAttribute("name"));

    Element signTarget = target(project, "sign_jar");
    assertEquals("signing.enabled", signTarget.getAttribute("if"));
    Element signJar = (Element)children(signTarget, "signjar").get(0);
    // With the jars supplied by the nested fileset, no jar attribute is printed at all.
    assertFalse(signJar.hasAttribute("jar"));
    Element patterns = (Element)children((Element)children(signJar, "fileset").get(0), "patternset").get(0);
    assertEquals("jars", patterns.getAttribute("id"));
    // The patternset carries an id, and its two includes come back in add order.
    assertEquals("[**/*.jar, **/*.zip]", names(children(patterns, "include"), "name").toString());
  }

  /**
   * Collects the tag names of the given elements in list order, for comparing whole child
   * sequences.
   */
  private static List nodeNames(List elements)
  {
    List list = new ArrayList();
    for (int i = 0; i < elements.size(); i++)
      list.add(((Node)elements.get(i)).getNodeName());
    return list;
  }
}
