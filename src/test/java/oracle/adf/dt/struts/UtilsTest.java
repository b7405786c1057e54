package oracle.adf.dt.struts;

import java.io.File;

import junit.framework.TestCase;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * A project is a Struts project when it has the Struts runtime library, whatever the case of the
 * library's name; the tag wizards ask through the project manager.
 */
public class UtilsTest extends TestCase
{
  public void testStrutsProjectByItsLibrary() throws Exception
  {
    Project web = new Project(new File(System.getProperty("java.io.tmpdir"), "StrutsWeb.jpr").toURI().toURL());
    Project plain = new Project(new File(System.getProperty("java.io.tmpdir"), "PlainWeb.jpr").toURI().toURL());
    JProjectLibraries.getInstance(web).addLibrary("struts runtime");
    JProjectLibraries.getInstance(plain).addLibrary("JSP Runtime");

    assertTrue(ProjectManager.isStrutsProject(web));
    assertFalse(ProjectManager.isStrutsProject(plain));
    assertFalse(Utils.isStrutsProject(null));
  }
}
