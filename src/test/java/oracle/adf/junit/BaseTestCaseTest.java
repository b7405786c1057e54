/*
 * Checks the BaseTestCase fixture against a real workspace and project laid out in a fresh
 * temporary directory. setUp points the ide.work.dir property at that directory, finds or creates
 * the workspace and project, and writes one source file under the same JDevTests/Model tree as the
 * project. Only then does it call the inherited setUp, which the first test expects to have opened
 * and built the project. tearDown undoes these steps in reverse order: the inherited tearDown
 * first, then the workspace leaves the IDE's list, the property is restored and the directory is
 * deleted.
 */
package oracle.adf.junit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;

import junit.framework.AssertionFailedError;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdevimpl.config.JProjectPaths;

/**
 * A test case built on BaseTestCase. Its setUp opens the workspace and project of the test in
 * the IDE and builds the project; its helpers run IDE commands on the event thread.
 */
public class BaseTestCaseTest extends BaseTestCase
{
  /**
   * Temporary root of the test's workspace; although static, setUp replaces it before each test
   * and tearDown deletes it after.
   */
  private static File work;
  /**
   * Value ide.work.dir had before setUp; null means it was unset, so tearDown clears the property
   * rather than setting it back.
   */
  private String workDir;

  public BaseTestCaseTest(String name)
  {
    super(name);
  }

  protected void setUp() throws Exception
  {
    work = Files.createTempDirectory("basetests").toFile();
    workDir = System.getProperty("ide.work.dir");
    System.setProperty("ide.work.dir", work.getPath());
    Workspace ws = findOrCreateWorkspace("JDevTests/Tests.jws");
    setWorkspace(ws);
    Project p = findOrCreateProjectIn(ws, "JDevTests/Model/Model.jpr", "model");
    setProject(p);
    // Written before super.setUp so that the build it runs has Dept.java to compile; the first
    // test then looks for model/Dept.class.
    writeSource("model/Dept.java", "package model;\npublic class Dept {\n  public int deptno;\n}\n");
    // Runs last, after the workspace, project and source are in place, so the opening and building
    // the first test checks for act on them.
    super.setUp();
  }

  protected void tearDown() throws Exception
  {
    // Read into a local before the inherited tearDown runs, so this test's workspace is the one
    // removed from the IDE's list afterwards.
    Workspace ws = getWorkspace();
    super.tearDown();
    if (ws != null)
      Ide.getWorkspaces().remove(ws);
    if (workDir == null)
      System.clearProperty("ide.work.dir");
    else
      System.setProperty("ide.work.dir", workDir);
    delete(work);
  }

  private void writeSource(String path, String text) throws Exception
  {
    // Sources go under Model/src next to Model.jpr, and the package folders come from the path,
    // e.g. model/Dept.java.
    File f = new File(work, "JDevTests/Model/src/" + path);
    f.getParentFile().mkdirs();
    Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
    w.write(text);
    w.close();
  }

  public void testSetUpOpensAndBuildsTheProject() throws Exception
  {
    Project project = getProject();
    assertTrue(Ide.getWorkspaces().containsChild(getWorkspace()));
    assertSame(getWorkspace(), Ide.getActiveWorkspace());
    assertSame(project, Ide.getActiveProject());
    assertTrue(getWorkspace().containsChild(project));
    assertEquals("model", getPackageName());
    // the test classes of the home directory are on the project's class path
    assertTrue(JProjectPaths.getInstance(project).getAdditionalClassPath()
               .contains(URLFactory.newDirURL(Ide.getOracleHomeDirectory() + "/" + "test_classes")));
    // the build compiled the project's source
    File out = new File(JavaProject.getInstance(project).getOutputDirectory().getPath());
    // The class file sits in the output directory under its package folder, model.
    assertTrue(new File(out, "model/Dept.class").exists());
  }

  /**
   * The removal command runs on the event thread while the test waits for it.
   */
  public void testRemoveProjectRunsCommandOnEventThread() throws Exception
  {
    Workspace ws = getWorkspace();
    Project project = getProject();
    removeProjectFromDisk(ws, project);
    assertFalse(ws.containsChild(project));
    // findProjectIn hands back the same Project object and puts it back in the workspace, as the
    // next assertion checks.
    assertSame(project, findProjectIn(ws, "JDevTests/Model/Model.jpr"));
    assertTrue(ws.containsChild(project));
  }

  public void testBuildErrorsAndUnknownCommandsFailTheTest() throws Exception
  {
    // No semicolon follows "int empno", so this source cannot compile and the project build must
    // fail.
    writeSource("model/Emp.java", "package model;\npublic class Emp {\n  int empno\n}\n");
    try
    {
      assertBuildProject(getProject());
      fail("the build should fail");
    }
    catch (AssertionFailedError e)
    {
      // The build failure is reported as an assertion failure naming the project's URL.
      assertEquals("Build error: " + getProject().getURL(), e.getMessage());
    }
    try
    {
      // No action exists with this id, so the call fails the test rather than running a command.
      doPerformIdeCommandDefault(-12345, getWorkspace(), getProject(), getProject());
      fail("no action of that id");
    }
    catch (AssertionFailedError e)
    {
      assertEquals("No Action - -12345", e.getMessage());
    }
  }

  /**
   * Depth first, so each folder is empty when it is deleted; listFiles gives null for a plain
   * file, which ends the loop.
   */
  private static void delete(File f)
  {
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }
}
