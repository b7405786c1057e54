/*
 * Exercises DCXRefactoringHandler through the IDE's move refactoring on a temporary project whose
 * default package is model. Each test creates the DataControls.dcx configuration through
 * ConfigurationManager and moves files from model to model.sub with parallel arrays of old and new
 * URLs. Outcomes are read from three places: the project property that records the configuration's
 * URL, the in-memory configuration element, and the Package attribute parsed from the file on
 * disk.
 */
package oracle.adf.dt.refactoring;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.adf.dt.managers.ConfigurationManager;
import oracle.adf.dt.navigator.nodes.DataControlConfigurationNode;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.refactoring.RefactoringManager;
import oracle.jdeveloper.refactoring.model.ProgressIndicator;

/**
 * Moving the project's data control configuration to another package with the refactoring the
 * add-in takes part in: the project records the file at its new place and the configuration
 * names the new package; moving other files leaves the configuration alone.
 */
public class DCXRefactoringHandlerTest extends TestCase
{
  private File mDir;

  private Project mProject;

  /**
   * Progress sink for the refactoring calls; it drops messages and never reports a cancel, so no
   * move stops partway.
   */
  private final ProgressIndicator mProgress = new ProgressIndicator()
  {
    public void setMessage(String message)
    {
    }

    public boolean isCancelled()
    {
      return false;
    }
  };

  protected void setUp() throws Exception
  {
    mDir = File.createTempFile("dcxmove", "");
    mDir.delete();
    // Creating src/model/sub ahead of time gives the moves a target package directory.
    new File(mDir, "src/model/sub").mkdirs();
    mProject = new Project(new File(mDir, "Model.jpr").toURI().toURL());
    JavaProject.getInstance(mProject).setDefaultPackage("model");
    // Registers the handler with the refactoring framework so moveClasses consults it; without
    // this, the configuration would not follow the move.
    DCXRefactoringHandler.registerSelf();
  }

  protected void tearDown()
  {
    delete(mDir);
  }

  private static void delete(File file)
  {
    File[] children = file.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
    {
      delete(children[i]);
    }
    file.delete();
  }

  /**
   * Parses the file with a namespace-aware DOM parser and returns the root's Package attribute, or
   * an empty string when the attribute is absent; the stream is closed in finally even if parsing
   * fails.
   */
  private static String packageOf(File dcx) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    InputStream in = new FileInputStream(dcx);
    try
    {
      return factory.newDocumentBuilder().parse(in).getDocumentElement().getAttribute("Package");
    }
    finally
    {
      in.close();
    }
  }

  public void testMovedConfigurationFollowsItsPackage() throws Exception
  {
    // On a new project this creates DataControls.dcx in the default package folder, which the next
    // assertion checks.
    DataControlConfigurationNode node = ConfigurationManager.findOrCreateConfigurationNodeInProject(mProject);
    File oldFile = new File(mDir, "src/model/DataControls.dcx");
    assertTrue(oldFile.exists());
    URL oldUrl = oldFile.toURI().toURL();
    URL newUrl = new File(mDir, "src/model/sub/DataControls.dcx").toURI().toURL();
    URL otherOld = new File(mDir, "src/model/Dept.java").toURI().toURL();
    URL otherNew = new File(mDir, "src/model/sub/Dept.java").toURI().toURL();

    // The arrays are read in parallel, so entry i of the first moves to entry i of the second; a
    // Java file is moved together with the configuration.
    assertTrue(RefactoringManager.getRefactoringManager().moveClasses(
      mProject, new URL[] { otherOld, oldUrl }, new URL[] { otherNew, newUrl }, mProgress));

    // The project property now holds the new URL, while the in-memory configuration and the file
    // read at the old path both carry the new package.
    assertEquals(newUrl.toString(), mProject.getProperty(ConfigurationManager.CONFIGURATION_URL_PROPERTY));
    assertEquals("model.sub", node.getConfiguration().getAttribute("Package"));
    assertEquals("model.sub", packageOf(oldFile));
  }

  public void testMoveOfOtherFilesChangesNothing() throws Exception
  {
    ConfigurationManager.findOrCreateConfigurationNodeInProject(mProject);
    String recorded = mProject.getProperty(ConfigurationManager.CONFIGURATION_URL_PROPERTY);
    File dcx = new File(mDir, "src/model/DataControls.dcx");
    String before = packageOf(dcx);
    URL otherOld = new File(mDir, "src/model/Dept.java").toURI().toURL();
    URL otherNew = new File(mDir, "src/model/sub/Dept.java").toURI().toURL();

    DCXRefactoringHandler handler = new DCXRefactoringHandler();
    // chooseURLs returns null when no moved URL is the configuration, which means the handler
    // declines to take part.
    assertNull(handler.chooseURLs(new oracle.jdeveloper.refactoring.model.SearchOperation(
      new oracle.jdeveloper.refactoring.criteria.MoveClassesCriteria(new URL[] { otherOld },
                                                                      new URL[] { otherNew }),
      mProject), mProject, mProgress));
    assertTrue(RefactoringManager.getRefactoringManager().moveClasses(
      mProject, new URL[] { otherOld }, new URL[] { otherNew }, mProgress));
    // Both the recorded URL and the file's package match the values read before the move.
    assertEquals(recorded, mProject.getProperty(ConfigurationManager.CONFIGURATION_URL_PROPERTY));
    assertEquals(before, packageOf(dcx));
  }
}
