package oracle.jbo.dt.ui.wizards.junit;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.JLabel;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.jbo.dt.ui.wizards.junit.common.JUnitCommonWizardState;
import oracle.jbo.dt.ui.wizards.junit.fixture.FinishPage;
import oracle.jbo.dt.ui.wizards.junit.fixture.JUnitWizardAdapter;
import oracle.jdeveloper.junit.UnitTestFactory;
import oracle.ide.model.DependencyConfiguration;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * J127: the JUnit test fixture wizard, from its summary page to the fixture class it generates for
 * the selected application module.
 */
public class FixtureWizardTest extends TestCase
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

  public void testFinishGeneratesConnectFixtureOfTheModule() throws Exception
  {
    JUnitCommonWizardState state = projects.state(true);
    Wizard wizard = new Wizard();
    FinishPage page = new FinishPage(state);
    wizard.addPage(page);

    page.wizardSelectionChanged(new WizardEvent(wizard, WizardEvent.PAGE_ENTERED, page));
    Container panel = (Container)page.getInteractiveArea();
    assertEquals("model.test.AppModuleConnectFixture", label(panel, "FixtureClass").getText());
    assertEquals("java.lang.Object", label(panel, "BaseClass").getText());

    new JUnitWizardAdapter(state).wizardFinished(new WizardEvent(wizard, WizardEvent.FINISHED, page));

    String source = projects.read("model/test/AppModuleConnectFixture.java");
    assertTrue(source, source.startsWith("package model.test;"));
    assertTrue(source, source.contains("import oracle.jbo.ApplicationModule;"));
    assertTrue(source, source.contains("import oracle.jbo.client.Configuration;"));
    assertTrue(source, source.contains("public class AppModuleConnectFixture"));
    assertTrue(source, source.contains("private ApplicationModule _am;"));
    assertTrue(source, source.contains(
        "_am = Configuration.createRootApplicationModule(\"model.AppModule\",\"AppModuleLocal\");"));
    assertTrue(source, source.contains("Configuration.releaseRootApplicationModule(_am, true);"));
    assertTrue(source, source.contains("public ApplicationModule getApplicationModule()"));
    assertEquals("", projects.parse(new String[] { "model/test/AppModuleConnectFixture.java" }));

    // JUnit and the business components runtime are on the project, which depends on the model.
    assertTrue(Arrays.asList(JProjectLibraries.getInstance(projects.tests).getLibraryList())
               .contains(UnitTestFactory.JUNIT_LIBRARY));
    Iterator deps = DependencyConfiguration.getInstance(projects.tests).getDependencies();
    assertTrue(deps.hasNext());
  }

  /**
   * Without a selected module the wizard still puts JUnit on the project, but generates no class,
   * and its summary names none.
   */
  public void testNoModuleSelectedGeneratesNothing() throws Exception
  {
    JUnitCommonWizardState state = projects.state(false);
    Wizard wizard = new Wizard();
    FinishPage page = new FinishPage(state);
    wizard.addPage(page);
    page.wizardSelectionChanged(new WizardEvent(wizard, WizardEvent.PAGE_ENTERED, page));
    assertEquals("", label((Container)page.getInteractiveArea(), "FixtureClass").getText());

    new JUnitWizardAdapter(state).wizardFinished(new WizardEvent(wizard, WizardEvent.FINISHED, page));

    assertTrue(Arrays.asList(JProjectLibraries.getInstance(projects.tests).getLibraryList())
               .contains(UnitTestFactory.JUNIT_LIBRARY));
    assertEquals(0, projects.testsSrc.list().length);
    assertFalse(new File(projects.testsSrc, "model").exists());
  }

  /**
   * The summary is filled only when its own page is entered.
   */
  public void testSummaryIgnoresOtherPagesAndEvents() throws Exception
  {
    JUnitCommonWizardState state = projects.state(true);
    Wizard wizard = new Wizard();
    FinishPage page = new FinishPage(state);
    FinishPage other = new FinishPage(state);
    wizard.addPage(other);
    wizard.addPage(page);
    Container panel = (Container)page.getInteractiveArea();

    page.wizardSelectionChanged(new WizardEvent(wizard, WizardEvent.PAGE_ENTERED, other));
    page.wizardSelectionChanged(new WizardEvent(wizard, WizardEvent.APPLY_STATE, page));
    assertEquals("", label(panel, "FixtureClass").getText());

    page.wizardSelectionChanged(new WizardEvent(wizard, WizardEvent.PAGE_ENTERED, page));
    assertEquals("model.test.AppModuleConnectFixture", label(panel, "FixtureClass").getText());
  }

  static JLabel label(Container container, String name)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (name.equals(children[i].getName()))
        return (JLabel)children[i];
      if (children[i] instanceof Container)
      {
        JLabel inner = label((Container)children[i], name);
        if (inner != null)
          return inner;
      }
    }
    return null;
  }
}
