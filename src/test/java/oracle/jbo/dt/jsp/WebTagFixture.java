/*
 * Builds the disk and IDE state that the web tag tests share, in two layers. The first layer is a
 * home directory made once per JVM, filled with tag archives and registered with the host's JSP
 * library manager. The second is a fresh temporary folder per test, whose project and workspace
 * become the active ones. Tests construct the fixture in setUp and then work through openPage,
 * write and read. To drive a modal wizard, they pair showFrom with waitForWizard. They call
 * dispose in tearDown to close every editor and remove the folder. The home is static and is
 * removed only at JVM exit, so every fixture in the run sees the same archives.
 */
package oracle.jbo.dt.jsp;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import junit.framework.Assert;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;

/**
 * A web project in a temporary folder, in the active workspace, and an Oracle home (one per test
 * run, as the host's tag library registry outlives each test) whose BC4J/jlib holds the data tag
 * archive and the BC4J UIX tag archive, and BC4J/redist the BC4J application archive. The host
 * knows the data tags from the Oracle home.
 */
public class WebTagFixture
{
  /**
   * Each required flag and the DataSource description are read back by the insight test. For
   * example, once id is set on a DataSource, the attributes still open are appid, viewobject and
   * rangesize, in descriptor order. The uri element is what web.xml is expected to declare for the
   * data tags.
   */
  public static final String DATA_TLD =
    "<?xml version=\"1.0\"?>\n<taglib>\n  <tlibversion>1.0</tlibversion>\n  <shortname>jbo</shortname>\n"
    + "  <uri>/webapp/DataTags.tld</uri>\n"
    + "  <tag>\n    <name>DataSource</name>\n    <bodycontent>empty</bodycontent>\n"
    + "    <description>Declares a data source</description>\n"
    + "    <attribute><name>id</name><required>true</required></attribute>\n"
    + "    <attribute><name>appid</name><required>true</required></attribute>\n"
    + "    <attribute><name>viewobject</name><required>false</required></attribute>\n"
    + "    <attribute><name>rangesize</name></attribute>\n  </tag>\n"
    + "  <tag>\n    <name>ShowValue</name>\n    <bodycontent>JSP</bodycontent>\n"
    + "    <attribute><name>datasource</name><required>true</required></attribute>\n"
    + "    <attribute><name>dataitem</name></attribute>\n"
    + "    <attribute><name>escape</name><type>boolean</type></attribute>\n  </tag>\n"
    + "  <tag>\n    <name>DataWebBean</name>\n"
    + "    <attribute><name>id</name></attribute>\n"
    + "    <attribute><name>classname</name><required>true</required></attribute>\n  </tag>\n"
    + "  <tag>\n    <name>BarGraph</name>\n    <bodycontent>empty</bodycontent>\n"
    + "    <attribute><name>datasource</name><required>true</required></attribute>\n  </tag>\n"
    + "  <tag>\n    <name>ReleasePageResources</name>\n    <bodycontent>empty</bodycontent>\n"
    + "    <attribute><name>releasemode</name></attribute>\n  </tag>\n</taglib>\n";

  /**
   * A minimal descriptor with one tag and no uri element; only its archive's presence matters.
   */
  public static final String UIX_TLD =
    "<?xml version=\"1.0\"?>\n<taglib>\n  <tlibversion>1.0</tlibversion>\n  <shortname>bc4juix</shortname>\n"
    + "  <tag>\n    <name>Table</name>\n    <attribute><name>datasource</name></attribute>\n  </tag>\n</taglib>\n";

  /**
   * Null until the first useHome call; it is read and written only inside the synchronized
   * useHome, apart from getHomeJar.
   */
  private static File home;

  public File root;
  /**
   * Pages and WEB-INF content live here, so configurers' output is looked up under this folder.
   */
  public File htmlRoot;
  public Project project;
  public Workspace workspace;

  public WebTagFixture(String name) throws Exception
  {
    // Runs on every construction, not only the first, so the ide.oracle.home property is set again
    // before each project is made.
    useHome();
    // createTempFile reserves a unique name as a plain file; deleting it and calling mkdirs turns
    // that name into a directory. The prefix must be at least three characters, or createTempFile
    // throws.
    root = File.createTempFile(name, "");
    root.delete();
    root.mkdirs();
    htmlRoot = new File(root, "public_html");
    htmlRoot.mkdirs();
    project = new Project(new File(root, name + ".jpr").toURI().toURL());
    workspace = new Workspace(new File(root, name + ".jws").toURI().toURL());
    workspace.add(project);
    // Code that asks the host for its active project or workspace now gets this fixture's.
    Ide.setActiveWorkspace(workspace);
    Ide.setActiveProject(project);
  }

  /**
   * Makes the Oracle home of the run on first use and makes it the host's; registers the data
   * tags from there with the host.
   */
  public static synchronized File useHome() throws Exception
  {
    if (home == null)
    {
      // Same reserve-then-delete trick as for the project root; the mkdirs below create the home
      // itself along with its subfolders.
      home = File.createTempFile("oraclehome", "");
      home.delete();
      File jlib = new File(home, "BC4J/jlib");
      jlib.mkdirs();
      // The archive names come from DataTagManager's constants, so the code under test finds the
      // copies under the names it expects.
      writeJar(new File(jlib, DataTagManager.DATA_TAGS_JAR), DATA_TLD);
      writeJar(new File(jlib, DataTagManager.JBO_CABO_TAGS_JAR), UIX_TLD);
      File redist = new File(home, "BC4J/redist");
      redist.mkdirs();
      // The application archive only has to exist; writeJar gives it a taglib entry with empty
      // content.
      writeJar(new File(redist, "bc4j.ear"), "");
      // Removed at JVM exit rather than per test, because the registry entry added below keeps
      // pointing at this archive for the whole run.
      deleteOnExit(home);
      JspLibraryManager libraries = JspLibraryManager.getInstance();
      // Skips registering when a library with the jbo prefix is already known, so repeated runs in
      // one host never add a duplicate.
      if (libraries.getFirstLibraryFromPrefix("jbo") == null)
      {
        libraries.addLibrary(new JspLibrary("BC4J data tags", "jbo",
                                            new File(jlib, DataTagManager.DATA_TAGS_JAR).getPath()));
      }
    }
    // The property gets a trailing separator, for example "/tmp/oraclehome123/"; it is set on
    // every call, even when the home already existed.
    System.setProperty("ide.oracle.home", home.getPath() + File.separator);
    return home;
  }

  public static File getHomeJar(String jar)
  {
    // If useHome has not run yet, home is null and File treats the path as relative, giving just
    // "BC4J/jlib/<jar>".
    return new File(home, "BC4J/jlib/" + jar);
  }

  /**
   * Writes a single META-INF/taglib.tld entry holding the descriptor as UTF-8 and overwrites any
   * existing file; the finally block closes the stream even when a write fails.
   */
  public static void writeJar(File jar, String tld) throws Exception
  {
    JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
    try
    {
      out.putNextEntry(new JarEntry("META-INF/taglib.tld"));
      out.write(tld.getBytes("UTF-8"));
      out.closeEntry();
    }
    finally
    {
      out.close();
    }
  }

  /**
   * Writes the page into the HTML root and opens it in the current editor; the context is the
   * editor's.
   */
  public Context openPage(String fileName, String text) throws Exception
  {
    File page = new File(htmlRoot, fileName);
    // write creates missing parent folders, so fileName may name a subfolder of the HTML root.
    write(page, text);
    TextNode node = (TextNode)NodeFactory.findOrCreate(TextNode.class, page.toURI().toURL());
    Context context = new Context(node);
    context.setNode(node);
    context.setProject(project);
    context.setWorkspace(workspace);
    // The editor stays open until dispose closes it.
    EditorManager.getEditorManager().openDefaultEditorInFrame(context);
    return context;
  }

  public static void write(File f, String body) throws Exception
  {
    // f must have a parent; a bare relative name gives a null parent and a NullPointerException
    // here.
    f.getParentFile().mkdirs();
    Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
    try
    {
      w.write(body);
    }
    finally
    {
      w.close();
    }
  }

  public static String read(File f) throws Exception
  {
    // Decodes with the same UTF-8 charset that write uses, so a write followed by a read
    // round-trips the text.
    return new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8");
  }

  /**
   * Runs the entry, which shows a modal wizard, on the event thread from a thread of its own (as
   * the palette runs it); the thread ends when the wizard closes.
   */
  public static Thread showFrom(final Runnable entry)
  {
    Thread shower = new Thread()
      {
        public void run()
        {
          try
          {
            // invokeAndWait blocks this helper thread, not the test thread, until the entry
            // returns. A modal dialog shown inside the entry keeps it from returning until the
            // dialog closes, which leaves the test thread free to call waitForWizard.
            SwingUtilities.invokeAndWait(entry);
          }
          catch (Exception e)
          {
            // Wraps the checked InterruptedException or InvocationTargetException so run can throw
            // it; the failure ends only this helper thread.
            throw new RuntimeException(e);
          }
        }
      };
    shower.start();
    return shower;
  }

  /**
   * The wizard shown in a dialog, waited for up to ten seconds.
   */
  public static BaseWizard waitForWizard() throws Exception
  {
    // There are 200 rounds with a 50 ms sleep after each miss, about ten seconds in total, plus
    // the time each event-thread scan takes.
    for (int i = 0; i < 200; i++)
    {
      final BaseWizard[] found = new BaseWizard[1];
      // The window scan runs on the event thread, where Swing component trees are read.
      SwingUtilities.invokeAndWait(new Runnable()
        {
          public void run()
          {
            Window[] windows = Window.getWindows();
            for (int w = 0; w < windows.length && found[0] == null; w++)
            {
              // Only dialogs that are showing are searched. find returns null for a dialog with no
              // wizard inside, and the scan then moves on to the next window.
              if (windows[w] instanceof JDialog && windows[w].isShowing())
              {
                found[0] = (BaseWizard)find(windows[w], BaseWizard.class);
              }
            }
          }
        });
      if (found[0] != null)
      {
        return found[0];
      }
      Thread.sleep(50);
    }
    // fail throws, so the return below only satisfies the compiler.
    Assert.fail("no wizard was shown");
    return null;
  }

  /**
   * Depth-first and pre-order: the component itself is tested before its children, and the first
   * match in child order is returned. It returns null when nothing in the tree matches.
   */
  public static Component find(Component c, Class type)
  {
    if (type.isInstance(c))
    {
      return c;
    }
    if (c instanceof Container)
    {
      Component[] children = ((Container)c).getComponents();
      for (int i = 0; i < children.length; i++)
      {
        Component found = find(children[i], type);
        if (found != null)
        {
          return found;
        }
      }
    }
    return null;
  }

  public void dispose()
  {
    EditorManager manager = EditorManager.getEditorManager();
    // Loops until no editor is current. Each closeEditor call has to change the current editor, or
    // this loop never ends.
    while (manager.getCurrentEditor() != null)
    {
      manager.closeEditor(manager.getCurrentEditor());
    }
    // The folder is removed only after its editors are closed.
    delete(root);
  }

  private static void deleteOnExit(final File f)
  {
    // A hand-written recursive delete is used because File.deleteOnExit cannot remove a directory
    // that still has contents.
    Runtime.getRuntime().addShutdownHook(new Thread()
      {
        public void run()
        {
          delete(f);
        }
      });
  }

  public static void delete(File f)
  {
    // listFiles returns null for a plain file or a missing path, which ends the recursion.
    // Children go first because File.delete fails on a non-empty directory, and failed deletes are
    // not reported.
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }
}
