/*
 * Checks HttpProject.addOrionApplicationXML on a project given a test library, registered with the
 * library manager, whose one class path entry is lib/adfweb.jar under a temporary folder. The
 * descriptor is read back from src/META-INF/orion-application.xml with a DOM parser, and its
 * library elements are counted. The second test checks the boolean argument: false keeps an
 * existing descriptor, and true replaces it.
 */
package oracle.adf.dt.configurers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.ide.model.Project;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.model.JProjectLibraries;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The application deployment descriptor written for a migrated web project: a library entry for
 * each class path entry of the project's libraries; an existing descriptor is replaced only when
 * asked to.
 */
public class HttpProjectTest extends TestCase
{
  private File mDir;

  private Project mProject;

  protected void setUp() throws Exception
  {
    mDir = File.createTempFile("http", "");
    mDir.delete();
    new File(mDir, "src").mkdirs();
    mProject = new Project(new File(mDir, "Web.jpr").toURI().toURL());
    // The jar itself is never created; only its path matters, and the descriptor's path attribute
    // must equal this file's path.
    File jar = new File(mDir, "lib/adfweb.jar");
    JLibraryManager.getInstance().addLibrary(new JLibrary("Test Web Runtime", new java.net.URL[] { jar.toURI().toURL() }));
    JProjectLibraries.getInstance(mProject).addLibrary("Test Web Runtime");
  }

  protected void tearDown()
  {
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

  private static NodeList libraries(File file) throws Exception
  {
    InputStream in = new FileInputStream(file);
    try
    {
      // The whole document is parsed before the stream closes in finally, so the returned list
      // stays usable.
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("library");
    }
    finally
    {
      in.close();
    }
  }

  public void testDescriptorListsProjectLibraries() throws Exception
  {
    // true writes the descriptor; the library's single class path entry should give exactly one
    // library element.
    HttpProject.addOrionApplicationXML(mProject, true);
    File descriptor = new File(mDir, "src/META-INF/orion-application.xml");
    assertTrue(descriptor.exists());
    NodeList entries = libraries(descriptor);
    assertEquals(1, entries.getLength());
    assertEquals(new File(mDir, "lib/adfweb.jar").getPath(), ((Element)entries.item(0)).getAttribute("path"));
  }

  public void testExistingDescriptorKeptUnlessOverwritten() throws Exception
  {
    File descriptor = new File(mDir, "src/META-INF/orion-application.xml");
    descriptor.getParentFile().mkdirs();
    FileWriter out = new FileWriter(descriptor);
    out.write("<orion-application/>");
    out.close();

    // With false, the hand-written empty orion-application root is kept, so there are no library
    // elements; the call with true then replaces it with one library entry.
    HttpProject.addOrionApplicationXML(mProject, false);
    assertEquals(0, libraries(descriptor).getLength());
    HttpProject.addOrionApplicationXML(mProject, true);
    assertEquals(1, libraries(descriptor).getLength());
  }
}
