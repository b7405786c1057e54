package oracle.jbo.dt.ui.wizards.xsqlpage;

import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.gallery.Gallery;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.wizards.xsqlelem.XsqlElementWizardAddin;

/**
 * The new XSQL page wizard, picked from the gallery item its add-in registers, writes the
 * page, with the XSQL namespace and an empty page element, maps *.xsql in web.xml, and copies the
 * XSQL configuration that its add-in installs into the project.
 */
public class NewXSQLTest extends TestCase
{
  private File root;
  private String userHome;

  protected void setUp() throws Exception
  {
    if (!(SysIde.getInstance() instanceof JdvIde))
      new JdvIde();
    root = File.createTempFile("xsqlpage", "");
    root.delete();
    new File(root, "src").mkdirs();
    userHome = System.getProperty("ide.user.home");
    System.setProperty("ide.user.home", new File(root, "home").getPath());
  }

  protected void tearDown() throws Exception
  {
    if (userHome == null)
      System.clearProperty("ide.user.home");
    else
      System.setProperty("ide.user.home", userHome);
    Ide.setActiveWorkspace(null);
    delete(root);
  }

  public void testWizardWritesXsqlPageAndConfig() throws Exception
  {
    new XsqlElementWizardAddin().initialize();
    assertTrue("the add-in installs the XSQL configuration",
               new File(root, "home/extensions/oracle.BC4J/XSQLConfig.xml").isFile());

    assertTrue(runWizard(null));

    File[] pages = new File(root, "public_html").listFiles(new java.io.FileFilter() {
      public boolean accept(File f)
      {
        return f.getName().endsWith(".xsql");
      }
    });
    assertNotNull(pages);
    assertEquals(1, pages.length);
    String page = BcProjectFixture.read(pages[0]);
    assertTrue(page, page.startsWith("<?xml version=\"1.0\""));
    assertTrue(page, page.indexOf("<page xmlns:xsql=\"urn:oracle-xsql\">\n\n</page>") > 0);
    String webXml = BcProjectFixture.read(new File(root, "public_html/WEB-INF/web.xml"));
    assertTrue(webXml, webXml.indexOf("*.xsql") > 0);
    assertTrue("the configuration is copied into the source path",
               new File(root, "src/XSQLConfig.xml").isFile());
  }

  /**
   * An existing page picked in the file dialog, which the dialog allows, keeps its text: the
   * template is not put ahead of it.
   */
  public void testExistingPagePickedKeepsItsText() throws Exception
  {
    File existing = new File(root, "public_html/emps.xsql");
    existing.getParentFile().mkdirs();
    String text = "<?xml version=\"1.0\"?>\n<page xmlns:xsql=\"urn:oracle-xsql\">\n<xsql:query>select ename from emp</xsql:query>\n</page>\n";
    FileOutputStream out = new FileOutputStream(existing);
    out.write(text.getBytes("UTF-8"));
    out.close();

    new XsqlElementWizardAddin().initialize();
    assertTrue(runWizard("emps.xsql"));
    assertEquals(text, BcProjectFixture.read(existing));
  }

  /**
   * Picks the gallery's XSQL File item on a new project and presses OK in its file dialog, with
   * the file name typed when one is given; the wizard's result.
   */
  private boolean runWizard(final String fileName) throws Exception
  {
    Project project = new Project(URLFactory.newFileURL(new File(root, "Web.jpr").getPath()));
    Workspace workspace = new Workspace();
    workspace.add(project);
    Ide.setActiveWorkspace(workspace);
    Ide.setActiveProject(project);
    final Context context = new Context();
    context.setProject(project);
    final NewXSQL wizard = (NewXSQL)Gallery.getGallery().findItem("XSQL File");
    assertTrue(wizard.isAvailable(context));

    final boolean[] result = new boolean[1];
    Thread shower = new Thread() {
      public void run()
      {
        result[0] = wizard.invoke(context);
      }
    };
    shower.start();
    JDialog dialog = findDialog();
    if (fileName != null)
    {
      final JTextField name = (JTextField)BcProjectFixture.find(dialog.getContentPane(), JTextField.class, 0);
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run()
        {
          name.setText(fileName);
        }
      });
    }
    ArrayList buttons = BcProjectFixture.findAll(dialog.getContentPane(), JButton.class);
    BcProjectFixture.click((JButton)buttons.get(0));   // OK
    shower.join(30000);
    assertFalse(shower.isAlive());
    return result[0];
  }

  static JDialog findDialog() throws Exception
  {
    for (int n = 0; n < 600; n++)
    {
      Window[] windows = Window.getWindows();
      for (int i = 0; i < windows.length; i++)
      {
        if (windows[i].isShowing() && windows[i] instanceof JDialog)
        {
          // shown from another thread, which posts the pane's "shown" event (it resets the answer) just after
          Thread.sleep(200);
          BcProjectFixture.idle();
          return (JDialog)windows[i];
        }
      }
      Thread.sleep(50);
    }
    fail("no dialog is shown");
    return null;
  }

  private static void delete(File f)
  {
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }
}
