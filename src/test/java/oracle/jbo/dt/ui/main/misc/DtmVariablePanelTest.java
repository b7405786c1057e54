/*
 * Tests drive the variable pages directly, with no dialog, against a variable manager that an
 * anonymous entity hands out. The test methods build panels with null for the arguments they don't
 * use, set the Swing fields, and call the apply, enter, remove or finish methods themselves. Each
 * test then checks the manager, the shared helper list or the variable object. Refusals are
 * counted through the project folder's message count, which is read before and after.
 */
package oracle.jbo.dt.ui.main.misc;

import java.io.File;
import java.util.ArrayList;

import junit.framework.TestCase;

import oracle.jbo.VariableManager;
import oracle.jbo.common.VariableImpl;
import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboVariableManager;

/**
 * A variable page adds a new variable to the object's variables or changes the one it shows; a
 * name already used by another variable, or a type that is not a class name, is refused. The
 * variables page lists the variables of its kind and removes them. A custom property removed on
 * the variable's tab is taken from the variable.
 */
public class DtmVariablePanelTest extends TestCase
{
  /**
   * Folder in the temp directory; the tests compare its message count before and after an action
   * to see how many refusals were reported.
   */
  private JdvProjectFolder ide;
  private JboEntity owner;
  /**
   * Shared by the entity's override and the assertions, so every panel reads and writes this one
   * manager.
   */
  private JboVariableManager manager;

  protected void setUp()
  {
    ide = new JdvProjectFolder(new File(System.getProperty("java.io.tmpdir")), "Proj");
    // The override reads the field each time it is called, so the manager can be assigned after
    // the entity exists.
    owner = new JboEntity() {
      public VariableManager getVariableManager()
      {
        return manager;
      }
    };
    owner.setName("Dept");
    // Built after the entity because its constructor takes the owner; the override above picks it
    // up lazily.
    manager = new JboVariableManager(owner);
  }
  protected void tearDown()
  {
    ide.dispose();
  }


  public void testNewVariablesAreAddedAndNamesStayUnique()
  {
    ArrayList vars = new ArrayList();
    // The list passed in receives a helper for each variable the panel adds, as the size check
    // below shows.
    DtmVariablePanel panel = new DtmVariablePanel(null, owner, null, null, vars, null);
    // The kind has to be set before applying; it is stored on the new variable and checked below.
    panel.setVariableKind("where");
    panel.nameEdit.setText("deptno");
    panel.typeCombo.setSelectedItem("java.lang.Integer");
    panel.defaultEdit.setText("10");
    // Applying with a free name and a class name returns true and creates the variable in the
    // manager with the name, type and default typed in.
    assertTrue(panel.applyVariable());
    VariableImpl var = (VariableImpl)manager.findVariable("deptno");
    assertNotNull(var);
    assertEquals("java.lang.Integer", var.getJavaTypeName());
    assertEquals("10", var.getDefaultValue());
    assertEquals("where", var.getVariableKind());
    assertEquals(1, vars.size());

    int messages = ide.getMessageCount();
    DtmVariablePanel second = new DtmVariablePanel(null, owner, null, null, vars, null);
    second.nameEdit.setText("deptno");
    // The name is taken by the variable just added, so the page refuses it and reports it.
    assertFalse(second.applyVariable());
    second.nameEdit.setText("loc");
    // A type with spaces in it is not a class name, so this second apply is refused as well.
    second.typeCombo.setSelectedItem("java lang String");
    assertFalse(second.applyVariable());
    // Each of the two refusals adds one message, and neither creates a variable.
    assertEquals(messages + 2, ide.getMessageCount());
    assertNull(manager.findVariable("loc"));

    // Editing the variable shown keeps its own name valid.
    DtmVariablePanel edit = new DtmVariablePanel(null, owner, null, (JboVariableHelper)vars.get(0),
                                                 vars, null);
    // A panel built with an existing helper fills its fields from that variable, and its own name
    // is not counted as a clash.
    assertEquals("deptno", edit.nameEdit.getText());
    edit.defaultEdit.setText("20");
    assertTrue(edit.applyVariable());
    // The same variable object is updated in place, and the manager still declares only one
    // variable, so no copy was added.
    assertEquals("20", var.getDefaultValue());
    assertEquals(1, manager.getDeclaredVariables().length);
  }

  public void testVariablesPageListsItsKindAndRemoves()
  {
    // Two variables of different kinds, so the test can show that the page filters by kind.
    manager.addVariable("deptno", "java.lang.Integer").setVariableKind("where");
    manager.addVariable("other", "java.lang.String").setVariableKind("session");
    DtmVariablesPanel panel = new DtmVariablesPanel(null);
    panel.setPanelVariableKind("where");
    // Entering loads into panel.vars only the variables whose kind matches the page's kind set
    // just above; the session variable is left out.
    panel.enter(owner);
    assertEquals(1, panel.vars.size());
    assertEquals("deptno", ((JboVariableHelper)panel.vars.get(0)).getName());

    // Removing drops the helper from the list and the variable from the manager, and leaves the
    // other kind alone.
    panel.removeVariable((JboVariableHelper)panel.vars.get(0));
    assertEquals(0, panel.vars.size());
    assertNull(manager.findVariable("deptno"));
    assertNotNull(manager.findVariable("other"));
  }

  public void testCustomPropertyRemovedOnTheVariableTabIsTakenFromTheVariable()
  {
    VariableImpl var = (VariableImpl)manager.addVariable("deptno", "java.lang.Integer");
    var.setVariableKind("where");
    var.setProperty("LABEL", "Department");
    DtmVariablesPanel panel = new DtmVariablesPanel(null);
    panel.setPanelVariableKind("where");
    panel.enter(owner);
    // The tab panel works over the list panel, so the list must be entered first; the tab is then
    // entered and given the variable in that order.
    DtmVariableTabPanel tab = new DtmVariableTabPanel(null, panel);
    tab.enter(owner);
    tab.setVariable((JboVariableHelper)panel.vars.get(0));
    // True because the property exists on the variable shown.
    assertTrue(tab.hintsPanel.removeProperty("LABEL"));
    // The removal is only written to the variable when the tab finishes.
    assertTrue(tab.onFinish(owner));
    assertNull(var.getProperty("LABEL"));
  }
}
