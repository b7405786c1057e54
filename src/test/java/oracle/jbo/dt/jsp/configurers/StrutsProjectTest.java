/*
 * Runs the Struts configurer against a fresh fixture project and checks what it leaves behind: two
 * files under public_html/WEB-INF and the project's library list. setUp builds a new fixture for
 * each test, and tearDown disposes it, so no test sees another's files.
 */
package oracle.jbo.dt.jsp.configurers;

import java.io.File;
import java.util.Arrays;

import junit.framework.TestCase;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.WebTagFixture;
import oracle.jbo.dt.jsp.struts.BC4JStrutsListener;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * A project configured for Struts gets the action servlet in
 * web.xml and a default Struts configuration whose BC4J action mappings are written into
 * WEB-INF/struts-config.xml.
 */
public class StrutsProjectTest extends TestCase
{
  private WebTagFixture fixture;

  protected void setUp() throws Exception
  {
    fixture = new WebTagFixture("struts");
  }

  protected void tearDown()
  {
    fixture.dispose();
  }

  public void testDefaultActionMappingsWritten() throws Exception
  {
    // The wizard state carries the project the configurer works on; it is built from a context of
    // that same project.
    BaseWizardState state = new BaseWizardState(new Context(fixture.project));
    state.setProject(fixture.project);

    // The configurer writes its files before returning, so they can be read straight away.
    new StrutsProject().configureProject(state, fixture.project);

    String config = WebTagFixture.read(new File(fixture.htmlRoot, "WEB-INF/struts-config.xml"));
    assertTrue(config, config.contains("path=\"/navigate\""));
    assertTrue(config, config.contains("oracle.jbo.html.struts11.actions.NavigationAction"));
    assertTrue(config, config.contains("oracle.jbo.html.struts11.BC4JRequestProcessor"));
    String webXml = WebTagFixture.read(new File(fixture.htmlRoot, "WEB-INF/web.xml"));
    assertTrue(webXml, webXml.contains("org.apache.struts.action.ActionServlet"));
    // This is the URI that DATA_TLD in the fixture's home declares, so the data tags are declared
    // in web.xml alongside the servlet.
    assertTrue(webXml, webXml.contains("/webapp/DataTags.tld"));
    assertTrue(Arrays.asList(JProjectLibraries.getInstance(fixture.project).getLibraryList())
               .contains(BC4JStrutsListener.BC4J_STRUTS_LIBRARY));
  }
}
