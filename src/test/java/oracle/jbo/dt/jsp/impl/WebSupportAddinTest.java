/*
 * Each test gets its own fixture and sets ide.home to the fixture's temporary root before the host
 * objects and the add-in are created. tearDown undoes this in reverse: it unregisters the add-in
 * from the compiler, restores ide.home, and then disposes the fixture. The build tests call
 * buildWillStart directly, as the build system would. The Struts test goes through StrutsManager
 * and leaves the add-in's listener to react.
 */
package oracle.jbo.dt.jsp.impl;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jsp.DataTagManager;
import oracle.jbo.dt.jsp.WebTagFixture;
import oracle.jbo.dt.jsp.struts.BC4JStrutsListener;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.web.struts.StrutsManager;
import oracle.jdeveloper.web.struts.model.Action;
import oracle.jdeveloper.web.struts.model.ActionMappings;
import oracle.jdeveloper.web.struts.model.StrutsConfig;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

/**
 * The web support add-in listens to the build system and to the Struts
 * configurations. Before a build of a web project its outdated tag libraries are brought up to
 * date; a project whose Struts configuration uses the BC4J Struts runtime gets its library.
 */
public class WebSupportAddinTest extends TestCase
{
  private WebTagFixture fixture;
  private WebSupportAddin addin;
  /**
   * Holds the value before the test, which may be null when the property was unset.
   */
  private String ideHome;

  protected void setUp() throws Exception
  {
    fixture = new WebTagFixture("websupport");
    // the embedded server the add-in deploys to lives below the host's home
    ideHome = System.getProperty("ide.home");
    // This must be set before JdvIde and initialize below run, so they read the temporary root.
    System.setProperty("ide.home", fixture.root.getPath());
    new JdvIde();
    addin = new WebSupportAddin();
    addin.initialize();
  }

  protected void tearDown()
  {
    // JCompiler is a singleton that outlives the test. Without this, every earlier test's add-in
    // would stay registered and also react to later builds.
    JCompiler.getInstance().removeBuildSystemListener(addin);
    // System.setProperty rejects a null value, so an originally unset property is cleared instead.
    if (ideHome == null)
      System.clearProperty("ide.home");
    else
      System.setProperty("ide.home", ideHome);
    fixture.dispose();
  }

  public void testOutdatedTagLibrariesUpdatedBeforeBuild() throws Exception
  {
    assertTrue(JCompiler.getInstance().getBuildSystemListeners().contains(addin));
    assertTrue("the BC4J application is deployed", SysIde.getInstance().getOc4jConfigAdmin().containsApp("bc4j"));
    DataTagManager.addDataTagsToProject(fixture.project);
    File copy = new File(fixture.htmlRoot, "WEB-INF/lib/datatags.jar");
    // Replaces the copy with junk text and backdates it 60000 ms, one minute before the home
    // archive, so its date marks it outdated.
    WebTagFixture.write(copy, "old");
    copy.setLastModified(WebTagFixture.getHomeJar("datatags.jar").lastModified() - 60000);
    // A stale UIX archive, declared in web.xml under the UIX tags URI, that the build is expected
    // to remove and to re-point at the fixed location.
    File oldCabo = new File(fixture.htmlRoot, "WEB-INF/lib/uixtags.jar");
    WebTagFixture.write(oldCabo, "old cabo");
    WebAppNode node = WebAppNode.findOrCreateIn(fixture.project, true, false);
    node.getWebApp().addTaglib(DataTagManager.CABO_TAGS_URI, "/WEB-INF/lib/uixtags.jar");
    node.commit();

    addin.buildWillStart(new Context(fixture.project));

    // Equal lengths show the copy was replaced by the home archive's contents.
    assertEquals(WebTagFixture.getHomeJar("datatags.jar").length(), copy.length());
    assertFalse("the old UIX tag archive is gone", oldCabo.exists());
    assertEquals(DataTagManager.CABO_TAGS_LOCATION,
                 TagLibraryManager.getTagLibraries(fixture.project).get(DataTagManager.CABO_TAGS_URI));
    assertTrue(libraries(fixture.project).contains(DataTagManager.CABO_RUNTIME_LIBRARY));

    // A second build with nothing outdated must leave the copy's date untouched.
    long updated = copy.lastModified();
    addin.buildWillStart(new Context(fixture.project));
    assertEquals("an up-to-date copy stays", updated, copy.lastModified());
  }

  public void testBusinessComponentsProjectLeftAlone() throws Exception
  {
    // Marks the project as a business components project; the build then leaves its stale UIX
    // archive alone.
    fixture.project.setProperty(JboUtil.JPR_JBO_KEY, "true");
    File oldCabo = new File(fixture.htmlRoot, "WEB-INF/lib/uixtags.jar");
    WebTagFixture.write(oldCabo, "old cabo");
    addin.buildWillStart(new Context(fixture.project));
    assertTrue(oldCabo.exists());
  }

  public void testStrutsConfigurationKeepsRuntimeLibrary() throws Exception
  {
    // Creating the configuration writes it with no actions, which is not enough to add the runtime
    // library.
    StrutsManager.getInstance().create(fixture.project);
    assertFalse("an empty configuration uses no BC4J runtime",
                libraries(fixture.project).contains(BC4JStrutsListener.BC4J_STRUTS_LIBRARY));

    StrutsConfig config = StrutsManager.getInstance().load(fixture.project);
    ActionMappings mappings = new ActionMappings();
    Action action = new Action("/browse");
    action.setType("oracle.jbo.html.struts11.actions.NavigationAction");
    mappings.addAction(action);
    config.setActionMappings(mappings);
    // No direct call to the add-in: saving the configuration is what makes its listener add the
    // library.
    StrutsManager.getInstance().save();

    assertTrue(libraries(fixture.project).contains(BC4JStrutsListener.BC4J_STRUTS_LIBRARY));
  }

  private static List libraries(Project project)
  {
    return Arrays.asList(JProjectLibraries.getInstance(project).getLibraryList());
  }
}
