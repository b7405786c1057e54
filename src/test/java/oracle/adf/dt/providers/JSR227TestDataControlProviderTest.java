/*
 * Checks the data control provider against an application that a single project holds in an active
 * workspace. setUp registers one data control usage on that project's application. The tests then
 * list the provider's controls with the workspace open and with it left closed. A second listing
 * into the same list checks that a control already present is not added again.
 */
package oracle.adf.dt.providers;

import java.io.File;
import java.util.ArrayList;

import junit.framework.TestCase;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.model.JavaProject;

import org.w3c.dom.Element;

/**
 * The test provider of data controls (added with -Dtestjsr227) lists the data controls that the
 * applications of the open workspace use, each once; a closed workspace lists none.
 */
public class JSR227TestDataControlProviderTest extends TestCase
{
  private File mDir;

  private Workspace mWorkspace;

  private Project mProject;

  protected void setUp() throws Exception
  {
    // The temporary file is created and deleted only to get a unique name, which is then reused as
    // a directory.
    mDir = File.createTempFile("jsr227", "");
    mDir.delete();
    new File(mDir, "src").mkdirs();
    mProject = new Project(new File(mDir, "View.jpr").toURI().toURL());
    JavaProject.getInstance(mProject).setDefaultPackage("view");
    mWorkspace = new Workspace(new File(mDir, "App.jws").toURI().toURL());
    mWorkspace.add(mProject);
    Ide.setActiveWorkspace(mWorkspace);

    // The usage is built in the application's own document, under the data control namespace, and
    // added to it, so the provider has exactly one control to find.
    JUDTApplication application = ApplicationManager.getDTApplication(mProject);
    Element usage = application.getDocument().createElementNS(JUDTDataControl.DATA_CONTROL_NAME_SPACE,
                                                              "BC4JDataControl");
    usage.setAttributeNS(null, "id", "AppModuleDataControl");
    usage.setAttributeNS(null, "Package", "model");
    application.addDataControl(JUDTDataControl.createForElement(application, usage));
  }

  protected void tearDown()
  {
    // Clearing the active workspace keeps a later test from seeing this workspace and its project.
    Ide.setActiveWorkspace(null);
    delete(mDir);
  }

  /**
   * Deletes children before their directory because File.delete fails on a directory that is not
   * empty; listFiles returns null for a plain file, which ends the recursion.
   */
  private static void delete(File file)
  {
    File[] children = file.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
    {
      delete(children[i]);
    }
    file.delete();
  }

  public void testApplicationDataControlsAreListedOnce()
  {
    // Only an open workspace is searched for applications.
    mWorkspace.open();
    ArrayList list = new ArrayList();
    JSR227TestDataControlProvider provider = new JSR227TestDataControlProvider();
    provider.addControlsToArrayList(list);
    assertEquals(1, list.size());
    JUDTDataControl listed = (JUDTDataControl)list.get(0);
    assertEquals("AppModuleDataControl", listed.getId());
    assertSame(mProject, listed.getDefProject());

    // Reusing the same list shows that a control already present is skipped and not added twice.
    provider.addControlsToArrayList(list);
    assertEquals(1, list.size());
  }

  public void testClosedWorkspaceListsNone()
  {
    ArrayList list = new ArrayList();
    // The workspace was never opened, so the provider finds no applications and lists nothing.
    new JSR227TestDataControlProvider().addControlsToArrayList(list);
    assertTrue(list.isEmpty());
  }
}
