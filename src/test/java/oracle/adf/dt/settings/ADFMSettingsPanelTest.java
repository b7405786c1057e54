package oracle.adf.dt.settings;

import java.io.File;

import junit.framework.TestCase;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JavaProject;

/**
 * The data binding model page of the project properties: it shows the active project's data
 * binding package and page definition sub-package and keeps a new sub-package in the project's
 * settings; without an active project there is nothing to edit.
 */
public class ADFMSettingsPanelTest extends TestCase
{
  protected void tearDown()
  {
    Ide.setActiveProject(null);
  }

  public void testPageDefinitionSubPackageIsKeptForTheProject() throws Exception
  {
    Project project = new Project(new File(System.getProperty("java.io.tmpdir"), "Settings.jpr").toURI().toURL());
    JavaProject.getInstance(project).setDefaultPackage("model");
    Ide.setActiveProject(project);

    ADFMSettingsPanel panel = new ADFMSettingsPanel();
    panel.onEntry(null);
    assertEquals("model", panel.getMetaDataPackageField().getText());
    assertEquals("pageDefs", panel.getPageDefinitionSubPackageField().getText());

    panel.getPageDefinitionSubPackageField().setText("bindings.pages");
    assertTrue(panel.onExit(null));
    assertEquals("bindings.pages", ADFMSettings.getInstance(project).getPageDefinitionSubPackage());

    ADFMSettingsPanel again = new ADFMSettingsPanel();
    again.onEntry(null);
    assertEquals("bindings.pages", again.getPageDefinitionSubPackageField().getText());
  }

  public void testNothingToEditWithoutAProject()
  {
    Ide.setActiveProject(null);
    ADFMSettingsPanel panel = new ADFMSettingsPanel();
    panel.onEntry(null);
    assertFalse(panel.getPageDefinitionSubPackageField().isEnabled());
    panel.getPageDefinitionSubPackageField().setText("not a package");
    assertTrue(panel.onExit(null));
  }
}
