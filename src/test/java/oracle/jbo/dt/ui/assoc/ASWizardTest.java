/*
 * Each test runs on a fresh BcProjectFixture holding the Dept and Emp entities but no views.
 * tearDown disposes the fixture, so a failing test leaves no dialog, database or folder behind.
 * The first test starts the wizard from its menu entry point on a thread of its own. It sets
 * values on the event thread, presses buttons through the fixture, and then checks the object
 * model and the files written. The second test builds the wizard without showing it and calls its
 * entities panel directly, counting the project folder's messages to see each refusal reported.
 */
package oracle.jbo.dt.ui.assoc;

import java.io.File;

import junit.framework.TestCase;

import oracle.jbo.dt.jdevx.ui.JdxMenuManager;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

/**
 * The association wizard opened as the menus open it for a new association of a package:
 * a name, then a pair of source and destination entity attributes, Finish. The association joins
 * the two entities through those attributes with the cardinality chosen, is in its package, and
 * its file holds both ends. The attributes page refuses pairs that cannot relate the entities.
 */
public class ASWizardTest extends TestCase
{
  private BcProjectFixture fx;

  protected void setUp() throws Exception
  {
    // The test name is part of the fixture name, which also names the in-memory database and the
    // connection, so each test gets its own of both.
    fx = new BcProjectFixture("aswizard" + getName(), true, false);
  }

  protected void tearDown() throws Exception
  {
    fx.dispose();
  }

  public void testAssociationOnAttributePairIsCreatedAndSavedWithBothEnds() throws Exception
  {
    final JboPackage pkg = fx.app.findPackageByName("model");
    final JboEntity dept = (JboEntity)pkg.findObject("Dept");
    final JboEntity emp = (JboEntity)pkg.findObject("Emp");
    final JboAssociation[] made = new JboAssociation[1];
    Thread shower = BcProjectFixture.showFrom(new Runnable() {
      public void run()
      {
        // The entry point runs on the shower thread, and made is read only after waitClosed has
        // seen that thread end.
        made[0] = JdxMenuManager.getInstance().invokeAssociationWizard(pkg, null);
      }
    });
    final ASWizard wizard = (ASWizard)BcProjectFixture.findShownWizard();
    // Next is pressed at most three times until the name page is current, so the test does not
    // depend on how many pages come first; the assert after it catches a wizard that never gets
    // there.
    for (int i = 0; i < 3 && wizard.getCurrentPanel() != wizard.namePanel; i++)
      BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.namePanel, wizard.getCurrentPanel());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        // Panels are Swing components, so the name is set on the event thread; onEdt also waits
        // for the events that follow.
        wizard.namePanel.setName("DeptStaffAssoc");
      }
    });
    BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.entitiesPanel, wizard.getCurrentPanel());

    // Finish with no attribute pair is refused: the dialog stays open and exactly one message is
    // added to the project folder's count.
    int messages = fx.folder.getMessageCount();
    BcProjectFixture.press(wizard, "finishButton");
    assertTrue("no pair: the wizard stays", wizard.getDialog().isShowing());
    assertEquals(messages + 1, fx.folder.getMessageCount());

    final boolean[] added = { false };
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        added[0] = wizard.entitiesPanel.addPair(dept.findAttributeByName("Deptno"),
                                               emp.findAttributeByName("Deptno"));
        // Index 0 of the cardinality combo is the choice the asserts below expect to give the
        // source end 1 and the destination end CARDINALITY_MANY.
        wizard.entitiesPanel.cardinalityCombo.setSelectedIndex(0);
      }
    });
    assertTrue(added[0]);
    BcProjectFixture.press(wizard, "finishButton");
    // The shower thread ends only once the wizard has closed; waitClosed allows up to 30 seconds
    // before failing.
    BcProjectFixture.waitClosed(shower);

    JboAssociation assoc = (JboAssociation)pkg.findObject("DeptStaffAssoc");
    assertNotNull(assoc);
    assertSame(assoc, made[0]);
    JboAssociationEnd src = assoc.getSrcEnd();
    JboAssociationEnd dst = assoc.getDstEnd();
    assertSame(dept, src.getOwningEntity());
    assertSame(emp, dst.getOwningEntity());
    assertSame(dept.findAttributeByName("Deptno"), src.getAttributesList().get(0));
    assertSame(emp.findAttributeByName("Deptno"), dst.getAttributesList().get(0));
    assertEquals(1, src.getCardinality());
    assertEquals(JboAssociationEnd.CARDINALITY_MANY, dst.getCardinality());

    String xml = BcProjectFixture.read(new File(fx.pkgDir, "DeptStaffAssoc.xml"));
    // indexOf returns -1 when nothing is found, so first > 0 and second > first prove that two
    // ends exist; the Emp search starts at the second end's offset, so it must appear after that
    // end begins.
    int first = xml.indexOf("<AssociationEnd");
    int second = xml.indexOf("<AssociationEnd", first + 1);
    assertTrue(xml, first > 0 && second > first);
    assertTrue(xml, xml.indexOf("Entity=\"model.Dept\"", first) > 0);
    assertTrue(xml, xml.indexOf("Entity=\"model.Emp\"", second) > 0);
    assertTrue(xml, xml.indexOf("model.Dept.Deptno") > 0 && xml.indexOf("model.Emp.Deptno") > 0);
    assertTrue(BcProjectFixture.read(new File(fx.pkgDir, "model.xml")).indexOf("DeptStaffAssoc") > 0);
  }

  public void testPairsMustRelateTheSameTwoEntitiesWithMatchingTypes() throws Exception
  {
    JboPackage pkg = fx.app.findPackageByName("model");
    JboEntity dept = (JboEntity)pkg.findObject("Dept");
    JboEntity emp = (JboEntity)pkg.findObject("Emp");
    JboAttribute deptno = dept.findAttributeByName("Deptno");
    JboAttribute dname = dept.findAttributeByName("Dname");
    JboAttribute empDeptno = emp.findAttributeByName("Deptno");
    JboAttribute empno = emp.findAttributeByName("Empno");
    // The wizard is constructed with null for its other arguments and is never shown, so addPair
    // and leave run here on the test thread.
    ASWizard.EntitiesPanel panel = new ASWizard(null, fx.app, null).entitiesPanel;

    int messages = fx.folder.getMessageCount();
    assertFalse("both attributes are needed", panel.addPair(deptno, null));
    assertFalse("the types must match", panel.addPair(dname, empDeptno));
    assertFalse("a pair is needed to go on", panel.leave(DtuWizard.ACTION_NEXT));
    assertTrue(panel.addPair(deptno, empDeptno));
    assertFalse("the same pair twice", panel.addPair(deptno, empDeptno));
    assertFalse("the source entity of the pairs added before",
                panel.addPair(empDeptno, deptno));
    // There are five refusals above, the four addPair calls that return false and the failed
    // leave, and each of them adds one message.
    assertEquals(messages + 5, fx.folder.getMessageCount());
    // Dept.Deptno and Emp.Empno are both java.lang.Integer in the fixture and run in the same
    // direction, Dept to Emp, so this second pair is accepted and the table holds two rows.
    assertTrue("another pair of the same entities", panel.addPair(deptno, empno));
    assertEquals(2, panel.pairsModel.getRowCount());
    assertTrue(panel.leave(DtuWizard.ACTION_NEXT));
  }
}
