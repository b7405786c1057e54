package oracle.jbo.dt.ui.wizards.tagswebapp;

import java.awt.Window;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.jdevx.ui.BcProjectFixture;
import oracle.jbo.dt.objects.JboAppModule;

/**
 * J106: the web application wizard, started from its gallery item with the application type
 * and resource file parameters, is driven by its template and writes the pages of the view
 * usages of the chosen application module.
 */
public class WebAppWizardAddinTest extends TestCase
{
  private BcProjectFixture fixture;
  private Workspace workspace;

  protected void setUp() throws Exception
  {
    fixture = new BcProjectFixture();
    fixture.app();
    workspace = new Workspace();
    workspace.add(fixture.project);
    Ide.setActiveWorkspace(workspace);
  }

  protected void tearDown() throws Exception
  {
    Ide.setActiveWorkspace(null);
    fixture.dispose();
  }

  public void testWizardWritesPagesOfItsTemplate() throws Exception
  {
    final Context context = new Context();
    context.setWorkspace(workspace);
    context.setProject(fixture.project);
    final WebAppWizardAddin addin = new WebAppWizardAddin();
    addin.setLegacyParams(new String[] { "AppType=BrowseForm,QueryForm", "UIResFileName=UIRes" });
    assertTrue(addin.isAvailable(context));

    final boolean[] result = new boolean[1];
    Thread shower = new Thread() {
      public void run()
      {
        result[0] = addin.invoke(context);
      }
    };
    shower.start();
    final BaseWizard wizard = findShownWizard();
    assertEquals("BC4J JSP Application Wizard", wizard.getTitle());
    assertEquals(2, wizard.getPageCount());

    // The finish page says which module is generated for; the module is chosen on the state.
    FinishPanel finish = (FinishPanel)wizard.getPageAt(1).getInteractiveArea();
    WizardState state = (WizardState)finish.getWizardState();
    JboAppModule am = (JboAppModule)fixture.app().findObjectByName("model.AppModule");
    state.setSelectedAppModule(am);
    state.setSelectedConfigName("AppModuleLocal");
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run()
      {
        wizard.setSelectedPage(wizard.getPageAt(1));
        assertTrue(wizard.finish());
      }
    });
    shower.join(30000);
    assertFalse(shower.isAlive());
    assertTrue(result[0]);

    File html = new File(fixture.root, "public_html");
    String browse = read(new File(html, "DeptView1_Browse.jsp"));
    assertTrue(browse, browse.indexOf("viewobject=\"DeptView1\"") > 0);
    assertTrue(browse, browse.indexOf("configname=\"model.AppModule.AppModuleLocal\"") > 0);
    assertTrue(browse, browse.indexOf("<jbo:DataTable datasource=\"ds\" />") > 0);
    String query = read(new File(html, "DeptView1_Query.jsp"));
    assertTrue(query, query.indexOf("<jbo:DataQuery datasource=\"ds\" />") > 0);
    assertFalse("no edit page for this application type",
                new File(html, "DeptView1_Edit.jsp").exists());
    String main = read(new File(html, "main.jsp"));
    assertTrue(main, main.indexOf("<h3>model.AppModule</h3>") > 0);
  }

  private static String read(File f) throws Exception
  {
    return new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8");
  }

  static BaseWizard findShownWizard() throws Exception
  {
    for (int n = 0; n < 600; n++)
    {
      Window[] windows = Window.getWindows();
      for (int i = 0; i < windows.length; i++)
      {
        if (windows[i].isShowing() && windows[i] instanceof JDialog)
        {
          ArrayList found = oracle.jbo.dt.ui.BcProjectFixture.findAll(
            ((JDialog)windows[i]).getContentPane(), BaseWizard.class);
          if (!found.isEmpty())
          {
            oracle.jbo.dt.ui.BcProjectFixture.idle();
            return (BaseWizard)found.get(0);
          }
        }
      }
      Thread.sleep(50);
    }
    fail("no wizard is shown");
    return null;
  }
}
