package oracle.jbo.dt.jclient.configurers;

import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

import oracle.adf.dt.dbpanel.jclient.JClientUtil;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.jbo.dt.jclient.dacform.FormProjectFixture;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Configuring a client project for Swing clients marks its client application as a Swing
 * client and adds the business components and Swing client libraries.
 */
public class JClientProjectTest extends TestCase
{
  private FormProjectFixture fx;

  protected void setUp() throws Exception
  {
    fx = new FormProjectFixture();
  }

  protected void tearDown() throws Exception
  {
    fx.dispose();
  }

  public void testClientProjectGetsSwingLibrariesAndClientType()
  {
    JClientUtil.configureJClientProject(fx.context);

    assertEquals("JClient", ApplicationManager.getDTApplication(fx.project).getClientType());
    List libraries = Arrays.asList(JProjectLibraries.getInstance(fx.project).getLibraryList());
    assertTrue(libraries.toString(), libraries.contains("ADF Swing Runtime"));
  }
}
