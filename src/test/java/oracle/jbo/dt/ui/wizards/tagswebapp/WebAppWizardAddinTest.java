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
import oracle.jbo.dt.jsp.WebTagFixture;
import oracle.jdeveloper.compiler.JCompiler;

/**
 * The web application wizard, started from its gallery item with the application type
 * and resource file parameters, is driven by its template and writes the pages of the view
 * usages of the chosen application module, the form classes of its edit pages and a main page
 * that links the pages; the project, configured for Struts, builds with them.
 */
public class WebAppWizardAddinTest extends TestCase
{
  private BcProjectFixture fixture;
  private Workspace workspace;

  protected void setUp() throws Exception
  {
    WebTagFixture.useHome();
    fixture = new BcProjectFixture();
    new File(fixture.pkgDir, "common").mkdirs();
    BcProjectFixture.write(new File(fixture.pkgDir, "common/bc4j.xcfg"),
                           "<BC4JConfig\n   >\n   <AppModuleConfig Name=\"AppModuleLocal\" >\n"
                           + "      <Property Name=\"ApplicationName\" Value=\"model.AppModule\" />\n"
                           + "      <Property Name=\"DeployPlatform\" Value=\"LOCAL\" />\n"
                           + "   </AppModuleConfig>\n</BC4JConfig>\n");
    fixture.app();
    workspace = new Workspace();
    workspace.add(fixture.project);
    Ide.setActiveWorkspace(workspace);
    Ide.setActiveProject(fixture.project);
  }

  protected void tearDown() throws Exception
  {
    Ide.setActiveWorkspace(null);
    fixture.dispose();
  }

  public void testWizardWritesPagesOfItsTemplate() throws Exception
  {
    assertEquals("BC4J JSP Application Wizard",
                 runWizard(new String[] { "AppType=BrowseForm,EditForm", "UIResFileName=UIRes" }));

    File html = new File(fixture.root, "public_html");
    String browse = read(new File(html, "DeptView1_Browse.jsp"));
    assertTrue(browse, browse.indexOf("viewobject=\"DeptView1\"") > 0);
    assertTrue(browse, browse.indexOf("configname=\"model.AppModule.AppModuleLocal\"") > 0);
    assertTrue(browse, browse.indexOf("<jbo:DataTable datasource=\"ds\" />") > 0);
    assertTrue(new File(html, "DeptView1_Edit.jsp").exists());
    assertFalse("no query page for this application type",
                new File(html, "DeptView1_Query.jsp").exists());
    String struts = read(new File(html, "WEB-INF/struts-config.xml"));
    assertTrue(struts, struts.indexOf("/DeptView1_Browse") > 0);
    assertTrue(struts, struts.indexOf("/DeptView1_Edit") > 0);
    // the edit page's form bean names the form class the template writes with its bean info
    assertTrue(struts, struts.indexOf("<form-bean name=\"editDeptViewForm\" type=\"proj.DeptViewForm\"/>") > 0);
    String form = read(new File(fixture.src, "proj/DeptViewForm.java"));
    assertTrue(form, form.indexOf("public class DeptViewForm extends BC4JActionForm") > 0);
    assertTrue(form, form.indexOf("return (java.lang.String) getAttribute(\"Dname\");\n") > 0);
    assertTrue(new File(fixture.src, "proj/DeptViewFormBeanInfo.java").exists());
    String main = read(new File(html, "main.jsp"));
    assertTrue(main, main.indexOf("<h3>model.AppModule</h3>") > 0);
    assertTrue(main, main.indexOf("<a href=\"DeptView1_Browse.jsp\">") > 0);
    assertTrue(main, main.indexOf("<a href=\"DeptView1_Edit.jsp\">") > 0);
    // the actions and the form build with the libraries the wizard gives the project
    Context context = new Context(fixture.project);
    context.setProject(fixture.project);
    JCompiler compiler = JCompiler.getInstance();
    assertEquals(compiler.getMessages().toString(), 0, compiler.compile(context, false, true));
    assertTrue(new File(fixture.root, "classes/proj/DeptView1BrowseAction.class").isFile());
  }

  /**
   * Starts the wizard from its gallery item with the parameters, takes the project's module and
   * configuration on the first page and finishes on the second.
   */
  private String runWizard(String[] params) throws Exception
  {
    final Context context = new Context();
    context.setWorkspace(workspace);
    context.setProject(fixture.project);
    final WebAppWizardAddin addin = new WebAppWizardAddin();
    addin.setLegacyParams(params);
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
    String title = wizard.getTitle();
    assertEquals(2, wizard.getPageCount());

    // The first page offers the project's module and its configuration, the second names them.
    final boolean[] moved = new boolean[2];
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run()
      {
        moved[0] = wizard.next();
      }
    });
    assertTrue(moved[0]);
    FinishPanel finish = (FinishPanel)wizard.getPageAt(1).getInteractiveArea();
    WizardState state = (WizardState)finish.getWizardState();
    assertEquals("model.AppModule", state.getSelectedAppModule().getFullName());
    assertEquals("AppModuleLocal", state.getSelectedConfigName());
    assertTrue(finish.getText(), finish.getText().indexOf("model.AppModule") > 0);
    assertNotNull("title on the first visit",
                  ((javax.swing.JLabel)oracle.jbo.dt.ui.BcProjectFixture.find(finish, oracle.jbo.dt.common.wizard.WizardTitleLabel.class, 0)).getText());
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run()
      {
        moved[1] = wizard.finish();
      }
    });
    assertTrue(moved[1]);
    shower.join(30000);
    assertFalse(shower.isAlive());
    assertTrue(result[0]);
    return title;
  }

  /**
   * A wizard definition named by the WizardDef parameter: its step writes a file made by the XSL
   * generator from the wizard's XML data, which holds the view usage with its attributes.
   */
  public void testWizardDefinitionParameterAndXslGenerator() throws Exception
  {
    File defDir = new File(fixture.root, "wizdef");
    defDir.mkdirs();
    write(new File(defDir, "wizard.xml"),
          "<Wizard title=\"Attribute lists\">\n"
          + "   <UIPanel class=\"oracle.jbo.dt.common.wizard.AppModulePanel\"/>\n"
          + "   <UIPanel class=\"oracle.jbo.dt.ui.wizards.tagswebapp.FinishPanel\"/>\n"
          + "   <WizardTask class=\"oracle.jbo.dt.ui.wizards.wiztemplate.codegen.ExtFileCodeGenerator\"/>\n"
          + "   <Step name=\"BrowseForm\">\n"
          + "      <File template=\"attrs.xsl\" target=\"{%ViewName%}.txt\""
          + " generator=\"oracle.jbo.dt.ui.wizards.wiztemplate.codegen.XSLCodeGenHelper\"/>\n"
          + "   </Step>\n"
          + "</Wizard>\n");
    write(new File(defDir, "attrs.xsl"),
          "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">\n"
          + "<xsl:output method=\"text\"/>\n"
          + "<xsl:template match=\"/WizardData\">"
          + "<xsl:value-of select=\"ViewName\"/>:"
          + "<xsl:for-each select=\"ViewDetails/Attribute\"><xsl:text> </xsl:text><xsl:value-of select=\"Name\"/></xsl:for-each>"
          + "</xsl:template>\n"
          + "</xsl:stylesheet>\n");
    write(new File(defDir, "UIRes.properties"), "FINISH_SUMMARY=Generate for {0}\n");

    assertEquals("Attribute lists",
                 runWizard(new String[] { "WizardDef=" + new File(defDir, "wizard.xml").getPath(),
                                          "AppType=BrowseForm", "UIResFileName=UIRes" }));

    assertEquals("DeptView1: Deptno Dname",
                 read(new File(fixture.root, "public_html/DeptView1.txt")).trim());
  }

  /**
   * The wizard's UI resource file for the user's locale: with files for the language and for the
   * language and country, that of the language and country is read.
   */
  public void testUIResourcesOfTheLanguageAndCountryAreRead() throws Exception
  {
    File defDir = new File(fixture.root, "wizdef");
    defDir.mkdirs();
    write(new File(defDir, "UIRes_fr.properties"), "WIZARD_TITLE=fr\n");
    write(new File(defDir, "UIRes_fr_CA.properties"), "WIZARD_TITLE=fr_CA\n");
    oracle.jbo.dt.ui.wizards.wiztemplate.engine.TemplateWizardContext ctx =
      new oracle.jbo.dt.ui.wizards.wiztemplate.engine.TemplateWizardContext();
    ctx.setTemplateDir(defDir.toURI().toURL());

    oracle.jbo.dt.ui.wizards.templatew.intr.ResourceBundleCollection res =
      new oracle.jbo.dt.ui.wizards.templatew.intr.ResourceBundleCollection();
    new WebAppWizardAddin().addResourceBundle(res, ctx, "UIRes", java.util.Locale.CANADA_FRENCH);
    assertEquals("fr_CA", res.getString("WIZARD_TITLE"));
  }

  private static void write(File f, String text) throws Exception
  {
    java.io.Writer w = new java.io.OutputStreamWriter(new java.io.FileOutputStream(f), "UTF-8");
    w.write(text);
    w.close();
  }

  private static String read(File f) throws Exception
  {
    return new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8");
  }

  public static BaseWizard findShownWizard() throws Exception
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
