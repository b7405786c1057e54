/*
 * Runs the JUnit suite wizard end to end against a fresh JUnitWizardProjects workspace, made in
 * setUp and removed in tearDown. Every test starts the wizard through runGalleryItem, which checks
 * that the gallery item is available for the Tests project and hands a scripted series of next and
 * finish calls to FormProjectFixture.runWizard. The tests then read the generated sources under
 * Tests/src and compile the project. Together they cover a normal finish, a run after the fixture
 * wizard has already written the fixture class, and a finish on the welcome page with no module.
 */
package oracle.jbo.dt.ui.wizards.junit.suite;

import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.jbo.dt.jclient.dacform.FormProjectFixture;
import oracle.jbo.dt.ui.wizards.junit.common.JUnitWizardProjects;
import oracle.jbo.dt.ui.wizards.junit.fixture.JUnitFixtureWizard;
import oracle.jdeveloper.junit.UnitTestFactory;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * The JUnit test suite wizard, from its summary page to the suite, the fixture and the test
 * case for each view object instance of the selected application module.
 */
public class SuiteWizardTest extends TestCase
{
  private JUnitWizardProjects projects;

  protected void setUp() throws Exception
  {
    projects = new JUnitWizardProjects();
  }

  protected void tearDown()
  {
    projects.dispose();
  }

  /**
   * From the New Gallery item: the user chooses the module on its page, checks the summary and
   * finishes.
   */
  public void testFinishGeneratesSuiteFixtureAndViewTests() throws Throwable
  {
    runGalleryItem(new FormProjectFixture.Steps()
      {
        public void run(BaseWizard wizard)
        {
          assertTrue(wizard.next());      // welcome -> application module
          assertTrue(wizard.next());      // application module -> summary
          // The summary labels are found by component name inside the page's interactive area; the
          // names come from the module AppModule, in the package model.test.
          Container panel = (Container)wizard.getSelectedPage().getInteractiveArea();
          assertEquals("model.test.AppModuleAllTests", JUnitWizardProjects.label(panel, "SuiteClass").getText());
          assertEquals("java.lang.Object", JUnitWizardProjects.label(panel, "BaseClass").getText());
          assertEquals("model.test.AppModuleConnectFixture", JUnitWizardProjects.label(panel, "FixtureClass").getText());
          assertTrue(wizard.finish());
        }
      });

    String suite = projects.read("model/test/AppModuleAllTests.java");
    assertTrue(suite, suite.contains("public static Test suite()"));
    assertTrue(suite, suite.contains("TestSuite suite = new TestSuite(\"AppModuleAllTests\");"));
    // Both view tests must be added, DeptView1's before LocView1's, as the view usages are ordered
    // in AppModule.xml, and both before return suite.
    int dept = suite.indexOf("suite.addTestSuite(DeptView1Test.class);");
    int loc = suite.indexOf("suite.addTestSuite(LocView1Test.class);");
    assertTrue(suite, dept > 0 && loc > dept && suite.indexOf("return suite;") > loc);

    String fixture = projects.read("model/test/AppModuleConnectFixture.java");
    // The fixture connects through the configuration that state-like selection on the module page
    // picks: AppModuleLocal of model.AppModule.
    assertTrue(fixture, fixture.contains(
        "_am = Configuration.createRootApplicationModule(\"model.AppModule\",\"AppModuleLocal\");"));

    String deptTest = projects.read("model/test/DeptView1Test.java");
    assertTrue(deptTest, deptTest.contains("public class DeptView1Test extends junit.framework.TestCase"));
    assertTrue(deptTest, deptTest.contains("import oracle.jbo.ViewObject;"));
    // Each view test gets its view object from the shared fixture's module by the view usage name,
    // then asserts that it is not null.
    assertTrue(deptTest, deptTest.contains(
        "view = appModuleConnectFixture.getApplicationModule().findViewObject(\"DeptView1\");"));
    assertTrue(deptTest, deptTest.contains("assertNotNull(view);"));
    assertTrue(deptTest, deptTest.contains(
        "private AppModuleConnectFixture appModuleConnectFixture = new AppModuleConnectFixture();"));
    // The test class calls the fixture's setUp and tearDown itself, so the fixture must expose
    // both.
    assertTrue(deptTest, deptTest.contains("appModuleConnectFixture.setUp();"));
    assertTrue(deptTest, deptTest.contains("appModuleConnectFixture.tearDown();"));
    assertTrue(projects.read("model/test/LocView1Test.java").contains("findViewObject(\"LocView1\")"));

    // Null means the Tests project compiles with every generated class.
    assertNull(projects.compileErrors());
  }

  /**
   * The suite wizard run after the fixture wizard uses the fixture it made: the fixture keeps one
   * module field, one connect statement and one getApplicationModule, and the project builds.
   */
  public void testSuiteKeepsTheFixtureOfTheFixtureWizard() throws Throwable
  {
    // The fixture wizard runs first with the same next, next, finish steps, so
    // AppModuleConnectFixture already exists when the suite wizard starts.
    final JUnitFixtureWizard fixtureWizard = new JUnitFixtureWizard();
    FormProjectFixture.runWizard(new Runnable()
      {
        public void run()
        {
          fixtureWizard.invoke(projects.context());
        }
      }, new FormProjectFixture.Steps()
      {
        public void run(BaseWizard wizard)
        {
          assertTrue(wizard.next());
          assertTrue(wizard.next());
          assertTrue(wizard.finish());
        }
      });
    // The fixture text as the fixture wizard wrote it; after the suite wizard runs it must read
    // back identical.
    String before = projects.read("model/test/AppModuleConnectFixture.java");
    runGalleryItem(new FormProjectFixture.Steps()
      {
        public void run(BaseWizard wizard)
        {
          assertTrue(wizard.next());
          assertTrue(wizard.next());
          assertTrue(wizard.finish());
        }
      });
    assertEquals(before, projects.read("model/test/AppModuleConnectFixture.java"));
    assertTrue(projects.read("model/test/DeptView1Test.java").contains("findViewObject(\"DeptView1\")"));
    assertNull(projects.compileErrors());
  }

  /**
   * Finished on its welcome page, with no module chosen, the wizard puts JUnit on the project and
   * writes no class, as the fixture wizard does.
   */
  public void testFinishedWithoutModuleWritesNothing() throws Throwable
  {
    // Holds the title of the first message dialog seen; null after the run means none appeared.
    final String[] error = { null };
    Thread closer = new Thread("error closer")
      {
        public void run()
        {
          // Polls every 50 ms for at most 200 rounds, about ten seconds, for a showing JDialog
          // that contains a JOptionPane. It records the title and disposes the dialog so that a
          // modal message cannot block the wizard run.
          for (int i = 0; i < 200 && error[0] == null; i++)
          {
            Window[] windows = Window.getWindows();
            for (int w = 0; w < windows.length; w++)
            {
              if (windows[w] instanceof JDialog && windows[w].isShowing()
                  && FormProjectFixture.find((JDialog)windows[w], JOptionPane.class) != null)
              {
                error[0] = ((JDialog)windows[w]).getTitle();
                windows[w].dispose();
              }
            }
            try { Thread.sleep(50); } catch (InterruptedException e) { return; }
          }
        }
      };
    // Made a daemon so that the poller cannot keep the JVM alive if it is never interrupted.
    closer.setDaemon(true);
    closer.start();
    runGalleryItem(new FormProjectFixture.Steps()
      {
        public void run(BaseWizard wizard)
        {
          assertTrue(wizard.finish());
        }
      });
    // The interrupt ends the sleep, and with it the poller.
    closer.interrupt();
    assertNull(error[0]);
    assertTrue(Arrays.asList(JProjectLibraries.getInstance(projects.tests).getLibraryList())
               .contains(UnitTestFactory.JUNIT_LIBRARY));
    // Nothing at all under Tests/src: no class and no package folder was written.
    assertEquals(0, projects.testsSrc.list().length);
  }

  private void runGalleryItem(FormProjectFixture.Steps steps) throws Throwable
  {
    final JUnitSuiteWizard gallery = new JUnitSuiteWizard();
    // The gallery item must be enabled for the Tests context before invoke is worth trying.
    assertTrue(gallery.isAvailable(projects.context()));
    FormProjectFixture.runWizard(new Runnable()
      {
        public void run()
        {
          gallery.invoke(projects.context());
        }
      }, steps);
  }
}
