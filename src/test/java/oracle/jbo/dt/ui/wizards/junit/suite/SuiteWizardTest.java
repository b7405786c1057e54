package oracle.jbo.dt.ui.wizards.junit.suite;

import java.awt.Container;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.jbo.dt.ui.wizards.junit.common.JUnitCommonWizardState;
import oracle.jbo.dt.ui.wizards.junit.common.JUnitWizardProjects;

/**
 * J128: the JUnit test suite wizard, from its summary page to the suite, the fixture and the test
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

  public void testFinishGeneratesSuiteFixtureAndViewTests() throws Exception
  {
    JUnitCommonWizardState state = projects.state(true);
    Wizard wizard = new Wizard();
    FinishPage page = new FinishPage(state);
    wizard.addPage(page);

    page.wizardSelectionChanged(new WizardEvent(wizard, WizardEvent.PAGE_ENTERED, page));
    Container panel = (Container)page.getInteractiveArea();
    assertEquals("model.test.AppModuleAllTests", JUnitWizardProjects.label(panel, "SuiteClass").getText());
    assertEquals("java.lang.Object", JUnitWizardProjects.label(panel, "BaseClass").getText());
    assertEquals("model.test.AppModuleConnectFixture", JUnitWizardProjects.label(panel, "FixtureClass").getText());

    new JUnitWizardAdapter(state).wizardFinished(new WizardEvent(wizard, WizardEvent.FINISHED, page));

    String suite = projects.read("model/test/AppModuleAllTests.java");
    assertTrue(suite, suite.contains("public static Test suite()"));
    assertTrue(suite, suite.contains("TestSuite suite = new TestSuite(\"AppModuleAllTests\");"));
    int dept = suite.indexOf("suite.addTestSuite(DeptView1Test.class);");
    int loc = suite.indexOf("suite.addTestSuite(LocView1Test.class);");
    assertTrue(suite, dept > 0 && loc > dept && suite.indexOf("return suite;") > loc);

    String fixture = projects.read("model/test/AppModuleConnectFixture.java");
    assertTrue(fixture, fixture.contains(
        "_am = Configuration.createRootApplicationModule(\"model.AppModule\",\"AppModuleLocal\");"));

    String deptTest = projects.read("model/test/DeptView1Test.java");
    assertTrue(deptTest, deptTest.contains("public class DeptView1Test extends junit.framework.TestCase"));
    assertTrue(deptTest, deptTest.contains("import oracle.jbo.ViewObject;"));
    assertTrue(deptTest, deptTest.contains(
        "view = appModuleConnectFixture.getApplicationModule().findViewObject(\"DeptView1\");"));
    assertTrue(deptTest, deptTest.contains("assertNotNull(view);"));
    assertTrue(deptTest, deptTest.contains(
        "private AppModuleConnectFixture appModuleConnectFixture = new AppModuleConnectFixture();"));
    assertTrue(deptTest, deptTest.contains("appModuleConnectFixture.setUp();"));
    assertTrue(deptTest, deptTest.contains("appModuleConnectFixture.tearDown();"));
    assertTrue(projects.read("model/test/LocView1Test.java").contains("findViewObject(\"LocView1\")"));

    assertEquals("", projects.parse(new String[] { "model/test/AppModuleAllTests.java",
                                                   "model/test/AppModuleConnectFixture.java",
                                                   "model/test/DeptView1Test.java",
                                                   "model/test/LocView1Test.java" }));
  }
}
