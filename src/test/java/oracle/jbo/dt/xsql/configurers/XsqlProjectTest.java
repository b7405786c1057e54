package oracle.jbo.dt.xsql.configurers;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Configuring a project as an XSQL application gives it the XSQL runtime next to the
 * business components and web libraries.
 */
public class XsqlProjectTest extends TestCase
{
  public void testProjectGetsXsqlRuntime() throws Exception
  {
    File dir = File.createTempFile("xsqlproj", "");
    dir.delete();
    dir.mkdirs();
    Project project = new Project(URLFactory.newFileURL(new File(dir, "Xsql.jpr").getPath()));
    new XsqlProject().configureProject(null, project);
    List libs = Arrays.asList(JProjectLibraries.getInstance(project).getLibraryList());
    assertTrue(libs.toString(), libs.contains("XSQL Runtime"));
    assertTrue(libs.toString(), libs.size() > 1);
    dir.delete();
  }
}
