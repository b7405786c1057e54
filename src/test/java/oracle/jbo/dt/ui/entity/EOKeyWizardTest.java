/*
 * Opens the entity constraint wizard through a create action on Emp's menu and names a key on
 * Deptno, marked foreign. Finish is pressed twice: once with no referenced key, which leaves the
 * dialog open and adds one message, and once with Dept's primary key selected, which closes it.
 * The key is then checked on the Emp object and in Emp.xml.
 */
package oracle.jbo.dt.ui.entity;

import java.io.File;

import junit.framework.TestCase;

import oracle.jbo.dt.jdevx.ui.JdxMenuManager;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.ui.BcProjectFixture;

/**
 * 'Create Entity Constraint...' of an entity's menu runs the entity constraint wizard: a
 * foreign key on an attribute, referring to the primary key picked in the key tree, is added to
 * the entity and written to its file; a foreign key without the key it refers to is refused.
 */
public class EOKeyWizardTest extends TestCase
{
  private BcProjectFixture fx;

  protected void setUp() throws Exception
  {
    fx = new BcProjectFixture("eokeywizard", true, false);
  }

  protected void tearDown() throws Exception
  {
    fx.dispose();
  }

  public void testForeignKeyIsMadeFromTheEntityMenuAndSaved() throws Exception
  {
    final JboEntity emp = (JboEntity)fx.app.findObjectByName("model.Emp");
    final JboEntity dept = (JboEntity)fx.app.findObjectByName("model.Dept");
    final JdxMenuManager manager = JdxMenuManager.getInstance();
    Thread shower = BcProjectFixture.showFrom(new Runnable() {
      public void run()
      {
        // Handed to showFrom because the action shows a modal wizard; the test then looks up the
        // shown wizard instead of keeping a reference.
        manager.doAction(fx.app, emp, manager.getCreateMenuDisplayText(79));
      }
    });
    final EOKeyWizard wizard = (EOKeyWizard)BcProjectFixture.findShownWizard();
    // The first Next leaves the opening page, and the assert pins the name page as the next one.
    BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.namePanel, wizard.getCurrentPanel());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        // Set on the event thread and awaited, so the following Next sees the name, the database
        // name and the single key attribute.
        wizard.namePanel.nameEdit.setText("EmpDeptRef");
        wizard.namePanel.dbNameEdit.setText("EMP_DEPT_REF");
        wizard.namePanel.attrList.setSelectedValue(emp.findAttributeByName("Deptno"), false);
      }
    });
    BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.propertiesPanel, wizard.getCurrentPanel());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        wizard.propertiesPanel.foreignButton.setSelected(true);
      }
    });
    // A refusal shows as exactly one more message, with the dialog still showing.
    int messages = fx.folder.getMessageCount();
    BcProjectFixture.press(wizard, "finishButton");
    assertTrue("no referenced key: refused", wizard.getDialog().isShowing());
    assertEquals(messages + 1, fx.folder.getMessageCount());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        // Dept's primary key is picked as the referenced key; its name is expected to be DEPT_PK
        // below.
        wizard.propertiesPanel.referenceTree.setSelectedObject(dept.getPrimaryKey());
      }
    });
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);

    JboKey key = emp.findKey("EmpDeptRef");
    assertTrue(key.isForeign());
    assertEquals("DEPT_PK", key.getReferencedKeyName());
    assertSame(emp.findAttributeByName("Deptno"), key.getAttributesList().get(0));
    String xml = BcProjectFixture.read(new File(fx.pkgDir, "Emp.xml"));
    int at = xml.indexOf("Name=\"EmpDeptRef\"");
    // The reference and the qualified attribute name must both follow the key's Name attribute in
    // the file.
    assertTrue(xml, at > 0 && xml.indexOf("ReferencedKey=\"DEPT_PK\"", at) > 0
                    && xml.indexOf("model.Emp.Deptno", at) > 0);
  }
}
