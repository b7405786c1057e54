package oracle.jbo.dt.ui.viewlink;

import java.io.File;

import junit.framework.TestCase;

import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.BcProjectFixture;

/**
 * The view link wizard run as the user runs it: name, a source and a destination
 * attribute picked in the trees and added as a pair, the query page with its WHERE clause edited
 * in the query builder's page, Finish. The link joins the
 * two views through those attributes, is in its package and in its file. The views page refuses
 * to go on without a pair.
 */
public class VLWizardTest extends TestCase
{
  private BcProjectFixture fx;

  protected void setUp() throws Exception
  {
    fx = new BcProjectFixture("vlwizard" + getName(), true, true);
  }

  protected void tearDown() throws Exception
  {
    fx.dispose();
  }

  public void testViewLinkOnAttributePairIsCreatedAndSaved() throws Exception
  {
    // the menu manager the add-in registers at its start
    oracle.jbo.dt.jdevx.ui.JdxJboAddin.doSystemDialogsInit();
    JboPackage pkg = fx.app.findPackageByName("model");
    final JboView deptView = (JboView)pkg.findObject("DeptView");
    final JboView empView = (JboView)pkg.findObject("EmpView");
    final VLWizard wizard = new VLWizard(null, fx.app, null);
    boolean[] result = { false };
    Thread shower = BcProjectFixture.show(wizard, result);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        wizard.namePanel.getNameEdit().setText("DeptToEmpLink");
      }
    });
    BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.viewsPanel, wizard.getCurrentPanel());
    int messages = fx.folder.getMessageCount();
    BcProjectFixture.press(wizard, "nextButton");
    assertSame("no pair: the page stays", wizard.viewsPanel, wizard.getCurrentPanel());
    assertEquals(messages + 1, fx.folder.getMessageCount());

    final VLViewAttrTree srcTree = (VLViewAttrTree)BcProjectFixture.find(wizard.viewsPanel, VLViewAttrTree.class, 0);
    final VLViewAttrTree dstTree = (VLViewAttrTree)BcProjectFixture.find(wizard.viewsPanel, VLViewAttrTree.class, 1);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        srcTree.setSelectedViewAttr(deptView, deptView.getViewAttr(0));
        dstTree.setSelectedViewAttr(empView, empView.getViewAttr(2));
      }
    });
    BcProjectFixture.click(BcProjectFixture.findButton(wizard.viewsPanel, Res.getString(Res.ADD_BUTTON)));
    BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.clausePanel, wizard.getCurrentPanel());
    assertEquals("Emp.DEPTNO = :1", wizard.clausePanel.getWhereEdit().getText());
    // the clause edited in the query builder's where page
    BcProjectFixture.click(BcProjectFixture.findButton(wizard.clausePanel, Res.getString(Res.EDIT_BTN)));
    javax.swing.JDialog edit = BcProjectFixture.findShownDialog("Where Clause");
    final javax.swing.JTextArea where = (javax.swing.JTextArea)BcProjectFixture.find(edit.getContentPane(), javax.swing.JTextArea.class, 0);
    assertEquals("Emp.DEPTNO = :1", where.getText());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        where.setText("Emp.DEPTNO = :1 AND Emp.ENAME IS NOT NULL");
      }
    });
    BcProjectFixture.click(BcProjectFixture.findButton(edit.getContentPane(), "OK"));
    assertEquals("Emp.DEPTNO = :1 AND Emp.ENAME IS NOT NULL", wizard.clausePanel.getWhereEdit().getText());
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertTrue(result[0]);

    JboViewLink link = (JboViewLink)pkg.findObject("DeptToEmpLink");
    assertSame(deptView, link.getSrcView());
    assertSame(empView, link.getDstView());
    assertSame(empView.getViewAttr(2), link.getDstEnd().getAttributesList().get(0));
    String xml = BcProjectFixture.read(new File(fx.pkgDir, "DeptToEmpLink.xml"));
    assertTrue(xml, xml.indexOf("View=\"model.DeptView\"") > 0 && xml.indexOf("View=\"model.EmpView\"") > 0);
    assertTrue(xml, xml.indexOf("model.EmpView.Deptno") > 0);
    assertTrue(xml, xml.indexOf("Emp.DEPTNO = :1 AND Emp.ENAME IS NOT NULL") > 0);
    assertTrue(BcProjectFixture.read(new File(fx.pkgDir, "model.xml")).indexOf("DeptToEmpLink") > 0);
  }
}
