/*
 * Tests the name checks of the name panels and the custom properties page against one tree built
 * by setUp: an application named "Proj" over a project folder in the temp directory, holding
 * package "model" with the entity "Dept". Errors are seen through the project folder's message
 * count, read before and after the calls, so a failed check that reports a message raises it by
 * one. tearDown disposes the folder after each test.
 */
package oracle.jbo.dt.ui.main;

import java.io.File;
import java.util.HashMap;

import junit.framework.TestCase;

import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.dlg.DtuBaseNamePanel;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;

/**
 * A name is accepted when it is a Java name not used by another object of the package (the
 * object renamed may keep its own); the name page also needs a valid package name and makes a
 * missing package on request. The custom properties page gives the object the properties added,
 * changed and removed on it.
 */
public class DtuNamePanelTest extends TestCase
{
  /**
   * Its message count is the only way the tests see reported errors.
   */
  private JdvProjectFolder ide;
  private JboApplication app;
  private JboPackage model;
  private JboEntity dept;

  protected void setUp()
  {
    ide = new JdvProjectFolder(new File(System.getProperty("java.io.tmpdir")), "Proj");
    app = JdvApplication.createApplication(ide.project, null);
    app.setName("Proj");
    app.setLoaded(true);
    model = new JboPackage();
    model.setName("model");
    model.setPackageName("model");
    model.setLoaded(true);
    app.addChild(model);
    dept = new JboEntity();
    dept.setName("Dept");
    // "Dept" is the one name taken in "model", so it clashes unless the object renamed is dept
    // itself.
    model.addChild(dept);
  }

  protected void tearDown()
  {
    ide.dispose();
  }

  public void testNamesMustBeValidAndFree()
  {
    DtuBaseNamePanel panel = new DtuBaseNamePanel(null, model);
    // Baseline for counting the messages of the four refused names below.
    int messages = ide.getMessageCount();
    // Empty, starting with a digit, a Java keyword, and already used in the package: each is
    // refused and, with the last argument true, reports one message, hence +4.
    assertFalse(DtuBaseNamePanel.isValidName(panel, app, model, null, null, "", true));
    assertFalse(DtuBaseNamePanel.isValidName(panel, app, model, null, null, "1Dept", true));
    assertFalse(DtuBaseNamePanel.isValidName(panel, app, model, null, null, "class", true));
    assertFalse(DtuBaseNamePanel.isValidName(panel, app, model, null, null, "Dept", true));
    assertEquals(messages + 4, ide.getMessageCount());
    // With the last argument false the same refusal reports nothing, so the count stays at +4.
    assertFalse(DtuBaseNamePanel.isValidName(panel, app, model, null, null, "Dept", false));
    assertEquals("no message when not asked for", messages + 4, ide.getMessageCount());
    assertTrue(DtuBaseNamePanel.isValidName(panel, app, model, null, null, "Emp", true));
    // Passing dept as the object renamed lets its own name through.
    assertTrue("the object renamed keeps its name",
               DtuBaseNamePanel.isValidName(panel, app, model, null, dept, "Dept", true));

    panel.setObject(dept);
    panel.setRename(true);
    // The spaces are trimmed: getName returns "Dept", and leaving on Finish succeeds because dept
    // keeps its own name.
    panel.setName(" Dept ");
    assertEquals("Dept", panel.getName());
    assertTrue(panel.leave(DtuDialog.ACTION_FINISH));
  }

  public void testNamePageChecksThePackage()
  {
    DtuNamePanel panel = new DtuNamePanel(null, model);
    panel.setName("DeptView");
    // With no package typed, the page shows the package it was made for.
    assertEquals("model", panel.getPackageName());
    assertTrue(panel.leave(DtuDialog.ACTION_FINISH));

    assertTrue(DtuNamePanel.isValidPackageName("model.views"));
    // An empty segment, a leading dot, or a segment starting with a digit makes the whole name
    // invalid.
    assertFalse(DtuNamePanel.isValidPackageName("model..views"));
    assertFalse(DtuNamePanel.isValidPackageName(".model"));
    assertFalse(DtuNamePanel.isValidPackageName("model.1views"));

    // "model.views" does not exist yet; with the last argument true it is created, flagged as an
    // EJB package and registered with the application.
    JboPackage views = DtuNamePanel.getPackageObject(app, "model.views", false, true);
    assertEquals("model.views", views.getPackageName());
    assertTrue(views.isEJBPackage());
    assertSame(views, app.findPackageByName("model.views"));
    // A second lookup with the last argument false finds the same object instead of making
    // another.
    assertSame(views, DtuNamePanel.getPackageObject(app, "model.views", false, false));
  }

  public void testCustomPropertiesReachTheObjectOnFinish()
  {
    HashMap hints = new HashMap();
    hints.put("A", "1");
    hints.put("B", "2");
    dept.setUIHints(hints);

    DtuHintsPanel panel = new DtuHintsPanel();
    panel.enter(dept);
    assertEquals(2, panel.table.getRowCount());
    assertTrue(panel.addProperty("C", "3"));
    // Adding an existing key replaces its value, so B ends as "20" after Finish.
    assertTrue(panel.addProperty("B", "20"));
    assertTrue(panel.removeProperty("A"));
    int messages = ide.getMessageCount();
    // Each refused edit reports one message, hence +2.
    assertFalse("a property needs a value", panel.addProperty("D", ""));
    assertFalse("only a property can be removed", panel.removeProperty("Z"));
    assertEquals(messages + 2, ide.getMessageCount());
    assertEquals("nothing reaches the object before Finish", "1", dept.getUIHint("A"));

    // Only here do the added, changed and removed properties reach dept.
    assertTrue(panel.onFinish(dept));
    assertNull(dept.getUIHint("A"));
    assertEquals("20", dept.getUIHint("B"));
    assertEquals("3", dept.getUIHint("C"));
  }
}
