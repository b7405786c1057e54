package oracle.jbo.dt.ui.main;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;

import oracle.jbo.dt.modeler.ModelerTestProject;
import oracle.jbo.dt.objects.JboPackage;

/**
 * A package written by an earlier version is upgraded as the loader does on loading it:
 * in the quiet mode of the test driver, without asking, the package and its components are
 * written again in the current format.
 */
public class DtuUpgradeTest extends TestCase
{
  private static final String OLD = "jbo_03_01.dtd";

  private static String read(File f) throws Exception
  {
    return new String(Files.readAllBytes(f.toPath()), "UTF-8");
  }

  private static void makeOld(File f) throws Exception
  {
    Files.write(f.toPath(), read(f).replace("jbo_31.dtd", OLD).getBytes("UTF-8"));
  }

  public void testOldPackageIsWrittenInTheCurrentFormat() throws Exception
  {
    ModelerTestProject proj = new ModelerTestProject("bcupgrade");
    String testDriver = System.getProperty("jbo.testdriver");
    System.setProperty("jbo.testdriver", "true");
    try
    {
      File pkgFile = new File(proj.pkgDir, "model.xml");
      File dept = new File(proj.pkgDir, "Dept.xml");
      makeOld(pkgFile);
      makeOld(dept);
      JboPackage model = proj.application().findPackageByName("model");
      assertTrue(model.needUpgrade());

      DtuUtil.fixUpVersion(model);
      for (int i = 0; i < 200 && read(dept).indexOf(OLD) >= 0; i++)
        Thread.sleep(25);
      assertFalse(model.needUpgrade());
      assertTrue(read(dept).indexOf("jbo_31.dtd") >= 0);
      assertTrue(read(dept).indexOf("Name=\"Deptno\"") >= 0);
    }
    finally
    {
      if (testDriver == null)
        System.clearProperty("jbo.testdriver");
      else
        System.setProperty("jbo.testdriver", testDriver);
      proj.close();
    }
  }
}
