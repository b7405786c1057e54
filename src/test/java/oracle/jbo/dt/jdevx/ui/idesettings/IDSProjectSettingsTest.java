/*
 * Tests the Business Components project-settings navigable: it offers four child pages in a fixed
 * order, and entering a page looks up the application of the active project and puts an apply
 * listener into the traversal context. Calling that listener's apply writes the page's changes
 * into the project properties or the application. setUp builds a temporary directory holding a
 * minimal Proj.jpx and an in-memory Project carrying the Business Components properties. tearDown
 * clears the active project, closes any application found for it and deletes the directory. Each
 * test sets the active project, or null, before entering a page, because the page reads it on
 * entry.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import junit.framework.TestCase;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.pkg.PKOptionPanel;
import oracle.jbo.dt.ui.pkg.rules.RegisteredRulesPanel;
import oracle.jbo.dt.validation.RulesSettings;

/**
 * The Business Components project properties: their pages, and the pages working on the
 * application of the current project, which is found when a page is entered.
 */
public class IDSProjectSettingsTest extends TestCase
{
  /**
   * Prefix of the project properties that hold registered rules: apply writes the count under the
   * prefix plus "s" and each rule under ".N.name" and ".N.class", so one rule gives "1", ".0.name"
   * and ".0.class".
   */
  private static final String RULES_KEY = "oracle.jbo.dt.validation.RegisteredRule";

  private File root;
  private Project project;

  protected void setUp() throws Exception
  {
    // Constructed only for its side effect; the instance is not kept.
    new JdvIde();
    root = File.createTempFile("idsproject", "");
    // createTempFile only reserves a unique name; the file is deleted so that mkdirs below can
    // make a directory under that name.
    root.delete();
    File src = new File(root, "src");
    src.mkdirs();
    Writer w = new OutputStreamWriter(new FileOutputStream(new File(src, "Proj.jpx")), "UTF-8");
    try
    {
      // The project file holds only an empty JboProject named Proj, the same name given below as
      // the project's application name.
      w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n<!DOCTYPE JboProject SYSTEM \"jbo_31.dtd\">\n"
              + "<JboProject\n   Name=\"Proj\" >\n</JboProject>\n");
    }
    finally
    {
      w.close();
    }
    // Only src/Proj.jpx is written to disk; the Proj.jpr named here exists only as this in-memory
    // Project with the two properties set next.
    project = new Project(URLFactory.newFileURL(new File(root, "Proj.jpr").getPath()));
    project.setProperty(JboUtil.JPR_JBO_KEY, "true");
    project.setProperty(JboUtil.JPR_APPNAME_KEY, "Proj");
  }

  protected void tearDown()
  {
    // The active project is cleared first, so no later test enters a page on this project.
    Ide.setActiveProject(null);
    JboApplication app = JdvApplication.findApplicationInstanceNoLoadReally(project);
    // The lookup gives null when no page made an application, hence the guard before closing it.
    if (app != null)
      app.closeObject();
    delete(root);
  }

  /**
   * Deletes depth first, because a directory must be empty before it can go; listFiles gives null
   * for a plain file, which the loop condition checks before indexing.
   */
  private static void delete(File f)
  {
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }

  /**
   * Builds a fresh settings navigable, picks the child at index (0 options, 1 substitutions, 2
   * classes, 3 rules, as the first test asserts), creates the page reflectively through its
   * no-argument constructor and enters it, which is when it finds the application and sets the
   * apply listener in the context.
   */
  private static IDSOptionPanel enterPage(int index, TraversableContext context) throws Exception
  {
    IDSProjectSettings settings = new IDSProjectSettings("Business Components", IDSProjectSettingsPanel.class);
    Navigable child = settings.getChildNavigables()[index];
    IDSOptionPanel page = (IDSOptionPanel)child.getTraversableClass().newInstance();
    page.onEntry(context);
    return page;
  }

  private static IDSOptionPanel enterRulesPage(TraversableContext context) throws Exception
  {
    // Index 3 is the Registered Rules page.
    return enterPage(3, context);
  }

  public void testPagesOfTheProjectProperties()
  {
    IDSProjectSettings settings = new IDSProjectSettings("Business Components", IDSProjectSettingsPanel.class);
    Navigable[] pages = settings.getChildNavigables();
    // The order matters, because enterPage chooses pages by this index.
    assertEquals(4, pages.length);
    assertEquals(IDSProjectOption.class, pages[0].getTraversableClass());
    assertEquals(IDSProjectSubs.class, pages[1].getTraversableClass());
    assertEquals(IDSProjectClasses.class, pages[2].getTraversableClass());
    assertEquals(IDSProjectRules.class, pages[3].getTraversableClass());
    assertEquals("Registered Rules", pages[3].getLabel());
    assertEquals("Business Components Project Options", ((IDSOptionSettings)pages[0]).getToolTipText());
  }

  public void testTopPageTellsWhenTheProjectHasNoBusinessComponents() throws Exception
  {
    // With no active project the top page shows the blank-project label and the no-components
    // message, separated by one blank line.
    Ide.setActiveProject(null);
    IDSOptionPanel page = new IDSProjectSettingsPanel();
    page.onEntry(new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL));
    assertEquals(Res.getString(Res.BLANK_PROJECT_LABEL) + "\n\n" + Res.getString(Res.NO_BUSINESS_COMPONENTS),
                 page.blankLabel.getText());
  }

  public void testRulesPageAppliedIsStoredInTheProject() throws Exception
  {
    Ide.setActiveProject(project);
    HashMap rules = new HashMap();
    rules.put("MyRule", new JboValidatorType("MyRule", "model.MyRule", null));
    // One rule is stored before the page is entered, so the page starts out holding it.
    RulesSettings.getInstance(project).setRegisteredRules(rules);

    TraversableContext context = new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL);
    IDSOptionPanel page = enterRulesPage(context);
    JboApplication app = JdvApplication.findApplicationInstanceNoLoadReally(project);
    assertNotNull(app);
    // The panel class keeps the application in a static field that every page and test shares,
    // which is why each test sets the active project before entering.
    assertSame(app, IDSProjectSettingsPanel.app);
    assertTrue(page.panel instanceof RegisteredRulesPanel);
    assertTrue(page.panel.isEntered());
    assertTrue(page.panel.isEnabled());
    assertTrue(IDSIdeSettingsApplyListener.getListener(context) instanceof IDSJprApplyListener);

    // Applying writes the one registered rule back at index 0, with a count of "1".
    assertTrue(IDSIdeSettingsApplyListener.getListener(context).apply());
    assertEquals("1", project.getProperty(RULES_KEY + "s"));
    assertEquals("MyRule", project.getProperty(RULES_KEY + ".0.name"));
    assertEquals("model.MyRule", project.getProperty(RULES_KEY + ".0.class"));
  }

  public void testOptionsPageAppliedChangesTheApplication() throws Exception
  {
    Ide.setActiveProject(project);
    TraversableContext context = new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL);
    IDSOptionPanel page = enterPage(0, context);
    JboApplication app = JdvApplication.findApplicationInstanceNoLoadReally(project);
    // The copy option starts off in a fresh application.
    assertFalse(app.isCopyPackageXMLFiles());
    PKOptionPanel options = (PKOptionPanel)page.panel;
    // Child 0 of the options panel is the copy check box, matching the application's false value
    // above.
    AbstractButton copy = (AbstractButton)options.getComponent(0);
    assertFalse(copy.isSelected());

    copy.setSelected(true);
    assertTrue(IDSIdeSettingsApplyListener.getListener(context).apply());
    assertTrue(app.isCopyPackageXMLFiles());
    // Only the box that was changed moves; lazy loading stays false.
    assertFalse(app.isLazyLoading());
  }

  /**
   * A substitution added on the Substitutions page and applied makes a reference to the
   * original resolve to the substitute.
   */
  public void testSubstitutionAppliedIsUsedWhereReferencesResolve() throws Exception
  {
    // Proj.jpx is rewritten with a model package holding three application modules, where Outer
    // uses Inner under the name Inner1.
    File src = new File(root, "src");
    new File(src, "model").mkdirs();
    write(new File(src, "Proj.jpx"), "<JboProject Name=\"Proj\" >\n"
          + "<Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n</JboProject>\n");
    write(new File(src, "model/model.xml"), "<JboPackage Name=\"model\" PackageName=\"model\" >\n"
          + module("Outer") + module("Inner") + module("SpecialInner") + "</JboPackage>\n");
    write(new File(src, "model/Outer.xml"), "<AppModule Name=\"Outer\" >\n"
          + "<AppModuleUsage Name=\"Inner1\" ObjectName=\"model.Inner\" />\n</AppModule>\n");
    write(new File(src, "model/Inner.xml"), "<AppModule Name=\"Inner\" >\n</AppModule>\n");
    write(new File(src, "model/SpecialInner.xml"), "<AppModule Name=\"SpecialInner\" >\n</AppModule>\n");
    // answers the warning that the substitute does not extend the original
    JdvProjectFolder folder = new JdvProjectFolder(project, "Proj");
    try
    {
      Ide.setActiveProject(project);
      TraversableContext context = new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL);
      // On the Substitutions page, combo 0 picks the original and combo 1 the substitute; Add puts
      // the pair on the page, and apply hands it to the application.
      IDSOptionPanel page = enterPage(1, context);
      ((JComboBox)BcProjectFixture.find(page.panel, JComboBox.class, 0)).setSelectedItem("model.Inner");
      ((JComboBox)BcProjectFixture.find(page.panel, JComboBox.class, 1)).setSelectedItem("model.SpecialInner");
      BcProjectFixture.findButton(page.panel, oracle.jbo.dt.ui.pkg.Res.getString(oracle.jbo.dt.ui.pkg.Res.ADD)).doClick();
      assertTrue(IDSIdeSettingsApplyListener.getListener(context).apply());

      JboApplication app = JdvApplication.findApplicationInstanceNoLoadReally(project);
      JboAppModule outer = (JboAppModule)app.findObjectByName("model.Outer");
      JboAppModuleReference usage = (JboAppModuleReference)outer.getModuleList().get(0);
      // The declared usage still resolves to Inner, while resolving with substitutions gives
      // SpecialInner.
      assertSame(app.findObjectByName("model.Inner"), usage.getAppModule());
      assertSame(app.findObjectByName("model.SpecialInner"), usage.getAppModuleWithSubstitutions());
    }
    finally
    {
      // Disposed in finally so that a failed assertion still releases the folder.
      folder.dispose();
    }
  }

  /**
   * For example, module("Inner") gives a Containee with Name "Inner", FullName "model.Inner" and
   * ObjectType "AppModule".
   */
  private static String module(String name)
  {
    return "<Containee Name=\"" + name + "\" FullName=\"model." + name + "\" ObjectType=\"AppModule\" />\n";
  }

  /**
   * Prefixes the UTF-8 XML declaration to body; the writer is closed in finally even if the write
   * fails.
   */
  private static void write(File f, String body) throws Exception
  {
    Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
    try
    {
      w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n" + body);
    }
    finally
    {
      w.close();
    }
  }

  public void testPageNeedingAnApplicationIsDisabledWithoutOne() throws Exception
  {
    // With no project the rules page stays disabled and not entered, yet leaving it and applying
    // both succeed and write no rule count.
    Ide.setActiveProject(null);
    TraversableContext context = new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL);
    IDSOptionPanel page = enterRulesPage(context);
    assertNull(IDSProjectSettingsPanel.app);
    assertFalse(page.panel.isEntered());
    assertFalse(page.panel.isEnabled());
    assertTrue(page.onExit(context));
    assertTrue(IDSIdeSettingsApplyListener.getListener(context).apply());
    assertNull(project.getProperty(RULES_KEY + "s"));
  }
}
