/*
 * Runs the UIX tags configurer on a fresh fixture project. It then checks three things: the
 * URI-to-location map the tag library manager reads from the project, the archive copies under
 * WEB-INF/lib, and the project's libraries.
 */
package oracle.jbo.dt.jsp.configurers;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.DataTagManager;
import oracle.jbo.dt.jsp.WebTagFixture;
import oracle.jbo.dt.jsp.impl.TagLibraryManager;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * A project configured for UIX tags is a web project with the data tags, the UIX tags and
 * the BC4J UIX tags: their archives are in WEB-INF/lib, web.xml declares them and the project has
 * their libraries.
 */
public class UIXTagsProjectTest extends TestCase
{
  private WebTagFixture fixture;

  protected void setUp() throws Exception
  {
    fixture = new WebTagFixture("uixtags");
  }

  protected void tearDown()
  {
    fixture.dispose();
  }

  public void testProjectGetsAllTagLibraries() throws Exception
  {
    BaseWizardState state = new BaseWizardState(new Context(fixture.project));
    state.setProject(fixture.project);

    new UIXTagsProject().configureProject(state, fixture.project);

    // The map goes from tag library URI to the location web.xml declares for it.
    Map declared = TagLibraryManager.getTagLibraries(fixture.project);
    assertEquals("/WEB-INF/lib/datatags.jar", declared.get(DataTagManager.DATA_TAGS_URI));
    // The UIX tags map to a fixed location rather than to a copy in WEB-INF/lib. Only the data tag
    // and BC4J UIX archives are expected as files below.
    assertEquals(DataTagManager.CABO_TAGS_LOCATION, declared.get(DataTagManager.CABO_TAGS_URI));
    assertEquals("/WEB-INF/lib/bc4juixtags.jar", declared.get(DataTagManager.JBO_CABO_TAGS_URI));
    assertTrue(new File(fixture.htmlRoot, "WEB-INF/lib/datatags.jar").isFile());
    assertTrue(new File(fixture.htmlRoot, "WEB-INF/lib/bc4juixtags.jar").isFile());
    List libraries = Arrays.asList(JProjectLibraries.getInstance(fixture.project).getLibraryList());
    // containsAll lets the project hold extra libraries; the message prints the actual list when
    // one is missing.
    assertTrue(libraries.toString(), libraries.containsAll(Arrays.asList(new String[] {
      "JSP Runtime", DataTagManager.BC4J_HTML_LIBRARY, DataTagManager.CABO_RUNTIME_LIBRARY })));
    String webXml = WebTagFixture.read(new File(fixture.htmlRoot, "WEB-INF/web.xml"));
    // The media servlet shows that the plain web project setup also ran, not just the tag setup.
    assertTrue("the media servlet of the web project", webXml.contains("ordDeliverMedia"));
  }
}
