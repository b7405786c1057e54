package oracle.adf.dt.propeditors;

import java.io.File;

import junit.framework.TestCase;

import oracle.ide.Ide;
import oracle.ide.model.Project;

/**
 * The class picker of the data control factory class property: the class typed in its panel
 * becomes the property's value, and the panel tells whether the class exists.
 */
public class ClassPickerEditorTest extends TestCase
{
  private Project mProject;

  protected void setUp() throws Exception
  {
    File dir = File.createTempFile("model", "");
    dir.delete();
    dir.mkdirs();
    mProject = new Project(new File(dir, "Model.jpr").toURI().toURL());
    Ide.setActiveProject(mProject);
  }

  protected void tearDown()
  {
    Ide.setActiveProject(null);
  }

  /**
   * The factory class property's editor picks the class in the active project.
   */
  public void testFactoryClassPicked() throws Exception
  {
    FactoryClassPickerEditor editor = new FactoryClassPickerEditor();
    editor.setValue("java.util.ArrayList");
    ClassPickerPanel panel = (ClassPickerPanel)editor.getCustomEditor();
    assertSame(mProject, panel.getProject());
    assertEquals("java.util.ArrayList", panel.getClassName());
    assertTrue(panel.isClassFound());

    panel.setClassName("com.example.NoSuchFactory");
    assertEquals("com.example.NoSuchFactory", editor.getValue());
    assertFalse(panel.isClassFound());

    panel.setClassName("");
    assertNull(editor.getValue());
    assertSame(panel, editor.getCustomEditor());
  }
}
