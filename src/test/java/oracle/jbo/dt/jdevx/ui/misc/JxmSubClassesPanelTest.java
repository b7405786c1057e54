/*
 * Tests the superclass-choosing panel that the menu manager creates for EntityImpl. setUp
 * initialises the dialogs, builds a fixture project and writes model.BaseEntity, a subclass of
 * EntityImpl, into its package directory before the application is loaded. The test checks that an
 * empty choice is valid, that the project's subclass is accepted and that an unrelated class is
 * refused.
 */
package oracle.jbo.dt.jdevx.ui.misc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import junit.framework.TestCase;

import oracle.jbo.dt.jdevx.ui.BcProjectFixture;
import oracle.jbo.dt.jdevx.ui.JdxJboAddin;
import oracle.jbo.dt.jdevx.ui.JdxMenuManager;
import oracle.jbo.dt.objects.JboApplication;

/**
 * The class a generated class extends must be a class of the project that extends the framework
 * class (the panel the menu manager makes for the Java pages).
 */
public class JxmSubClassesPanelTest extends TestCase
{
  private BcProjectFixture fixture;
  private JboApplication app;

  protected void setUp() throws Exception
  {
    // The dialogs are initialised before the fixture is built.
    JdxJboAddin.doSystemDialogsInit();
    fixture = new BcProjectFixture();
    Writer w = new OutputStreamWriter(new FileOutputStream(new File(fixture.pkgDir, "BaseEntity.java")), "UTF-8");
    try
    {
      w.write("package model;\n\nimport oracle.jbo.server.EntityImpl;\n\n"
              + "public class BaseEntity extends EntityImpl\n{\n}\n");
    }
    finally
    {
      w.close();
    }
    // The application is taken only after BaseEntity.java exists in the package directory.
    app = fixture.app();
  }

  protected void tearDown()
  {
    fixture.dispose();
  }

  public void testOnlySubclassesOfTheFrameworkClassMayBeChosen()
  {
    JxmSubClassesPanel panel = (JxmSubClassesPanel)JdxMenuManager.getInstance()
      .createSubClassesPanel(app, null, "oracle.jbo.server.EntityImpl", null, true);
    assertTrue(panel.isInitialized());
    // An empty field gives no class and still counts as a valid selection.
    assertNull(panel.getSelectedClass());
    assertTrue(panel.isValidSelection());

    panel.classField.setText("model.BaseEntity");
    assertEquals("model.BaseEntity", panel.getSelectedClass());
    assertTrue(panel.isValidSelection());

    panel.classField.setText("java.lang.String");
    // String does not extend EntityImpl, so it is refused.
    assertFalse(panel.isValidSelection());
  }
}
