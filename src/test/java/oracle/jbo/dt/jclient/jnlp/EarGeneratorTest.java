package oracle.jbo.dt.jclient.jnlp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import junit.framework.TestCase;

import org.w3c.dom.Element;

/**
 * The runtime libraries ear shared by Web Start applications: the build file the project
 * migration writes for it, and the ear made directly, one war per directory below the
 * installation root.
 */
public class EarGeneratorTest extends TestCase
{
  private File root;
  private File home;
  private String savedHome;

  protected void setUp() throws Exception
  {
    root = File.createTempFile("eargen", "");
    root.delete();
    home = new File(root, "home");
    savedHome = System.getProperty("ide.oracle.home");
    System.setProperty("ide.oracle.home", home.getPath());
    JNLPWizardTest.registerLibraries(home);
  }

  protected void tearDown()
  {
    if (savedHome == null)
      System.clearProperty("ide.oracle.home");
    else
      System.setProperty("ide.oracle.home", savedHome);
    JNLPWizardTest.delete(root);
  }

  /**
   * The migrator's entry point writes the build file with one war target per library directory
   * (copy, sign, war) and the ear target after them, and the web.xml and application.xml beside
   * it.
   */
  public void testMigratorEntryWritesEarBuildFile() throws Exception
  {
    File buildFile = new File(root, "bin/bc4jlibs_build.xml");
    CommonEarBuildFileGenerator.main(new String[] { home.getPath() + File.separator, buildFile.getPath() });

    Element project = ProjectBuildFileGeneratorTest.parse(buildFile);
    assertEquals("ear", project.getAttribute("default"));
    assertEquals(home.getPath() + File.separator,
                 ProjectBuildFileGeneratorTest.named(project, "property", "jdev.home").getAttribute("value"));
    assertEquals("[init, clean, BC4J_war, jlib_war, ear]",
                 ProjectBuildFileGeneratorTest.attributes(
                   ProjectBuildFileGeneratorTest.children(project, "target"), "name").toString());

    Element jlibWar = ProjectBuildFileGeneratorTest.named(project, "target", "jlib_war");
    assertEquals("init", jlibWar.getAttribute("depends"));
    Element copySet = JNLPWizardTest.child(JNLPWizardTest.child(jlibWar, "copy"), "fileset");
    assertEquals("${jdev.home}/jlib", copySet.getAttribute("dir"));
    // the ADF Swing and image control libraries are ADF Swing libraries, the graph one is not
    assertEquals("[adfui.jar, ordim.jar]",
                 ProjectBuildFileGeneratorTest.attributes(
                   ProjectBuildFileGeneratorTest.children(copySet, "include"), "name").toString());
    assertEquals("${temp.dir}/jlib", JNLPWizardTest.child(JNLPWizardTest.child(jlibWar, "signjar"), "fileset")
                 .getAttribute("dir"));
    Element war = JNLPWizardTest.child(jlibWar, "war");
    assertEquals("${temp.dir}/jlib.war", war.getAttribute("warfile"));
    assertEquals("${descriptor.dir}/bc4jlibs_web.xml", war.getAttribute("webxml"));

    Element earTarget = ProjectBuildFileGeneratorTest.named(project, "target", "ear");
    assertEquals("BC4J_war, jlib_war", earTarget.getAttribute("depends"));
    Element ear = JNLPWizardTest.child(earTarget, "ear");
    assertEquals("${jdev.home}/BC4J/jlib/bc4jlibs.ear", ProjectBuildFileGeneratorTest
                 .named(project, "property", "ear.file.name").getAttribute("value"));
    assertEquals("${descriptor.dir}/bc4jlibs_application.xml", ear.getAttribute("appxml"));

    assertEquals("web-app", ProjectBuildFileGeneratorTest.parse(new File(root, "bin/bc4jlibs_web.xml")).getNodeName());
    Element app = ProjectBuildFileGeneratorTest.parse(new File(root, "bin/bc4jlibs_application.xml"));
    assertEquals("[BC4J.war, jlib.war]", texts(app, "web-uri"));
    assertEquals("[BC4J, jlib]", texts(app, "context-root"));
  }

  private static String texts(Element parent, String tag)
  {
    StringBuffer sb = new StringBuffer("[");
    for (int i = 0; i < parent.getElementsByTagName(tag).getLength(); i++)
    {
      if (i > 0)
        sb.append(", ");
      sb.append(parent.getElementsByTagName(tag).item(i).getTextContent());
    }
    return sb.append("]").toString();
  }

  /**
   * The ear holds its application.xml and a war per directory; each war holds a web.xml and the
   * jars below its directory, byte for byte.
   */
  public void testEarHoldsOneWarPerLibraryDirectory() throws Exception
  {
    File earFile = new File(root, "out/bc4jlibs.ear");
    assertTrue(new EarGenerator().createEar(new String[] { "ADF Swing Runtime" }, earFile.getPath()));

    ZipFile ear = new ZipFile(earFile);
    try
    {
      Element app = ProjectBuildFileGeneratorTest.parse(read(ear.getInputStream(ear.getEntry("META-INF/application.xml"))));
      assertEquals("[BC4J.war, jlib.war]", texts(app, "web-uri"));
      ZipInputStream war = new ZipInputStream(ear.getInputStream(ear.getEntry("jlib.war")));
      String names = "";
      String jar = null;
      for (ZipEntry e = war.getNextEntry(); e != null; e = war.getNextEntry())
      {
        names += e.getName() + ";";
        if (e.getName().equals("adfui.jar"))
          jar = new String(read(war), "UTF-8");
      }
      assertEquals("WEB-INF/web.xml;adfui.jar;", names);
      assertEquals("jar jlib/adfui.jar", jar);
      assertNotNull(ear.getEntry("BC4J.war"));
    }
    finally
    {
      ear.close();
    }
  }

  /**
   * Libraries with no jar below the installation root give no ear.
   */
  public void testNoEarWithoutLibraryJars() throws Exception
  {
    File earFile = new File(root, "out/none.ear");
    assertFalse(new EarGenerator().createEar(new String[] { "No Such Library" }, earFile.getPath()));
    assertFalse(earFile.exists());
  }

  private static byte[] read(InputStream in) throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    int n;
    while ((n = in.read(buf)) > 0)
      out.write(buf, 0, n);
    return out.toByteArray();
  }
}
