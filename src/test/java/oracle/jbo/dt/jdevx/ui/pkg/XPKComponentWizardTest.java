package oracle.jbo.dt.jdevx.ui.pkg;

import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JList;

import junit.framework.TestCase;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

/**
 * The business components wizard of the IDE (J017, started as the gallery item starts it with
 * XPKEntityPanel.invokePKEntityDialog): DEPT becomes an entity, EMP a read-only view straight
 * from the table, and an application module holds the view.
 */
public class XPKComponentWizardTest extends TestCase
{
  private BcProjectFixture fx;

  protected void setUp() throws Exception
  {
    fx = new BcProjectFixture("xpkwizard", false, false);
  }

  protected void tearDown() throws Exception
  {
    fx.dispose();
  }

  private static void pickTable(final XPKEntityPanel page, final String table) throws Exception
  {
    final JComboBox schemas = (JComboBox)BcProjectFixture.find(page, JComboBox.class, 0);
    for (int i = 0; i < 100 && schemas.getItemCount() < 2; i++)
      Thread.sleep(50);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        schemas.setSelectedItem("PUBLIC");
      }
    });
    final JList available = (JList)BcProjectFixture.find(page, JList.class, 0);
    for (int i = 0; i < 100 && available.getModel().getSize() != 2; i++)
      Thread.sleep(50);
    BcProjectFixture.idle();
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        for (int i = 0; i < available.getModel().getSize(); i++)
        {
          if (available.getModel().getElementAt(i).toString().endsWith(table))
            available.setSelectedIndex(i);
        }
      }
    });
    BcProjectFixture.click(BcProjectFixture.findButton(page, ">"));
  }

  public void testEntityAndReadOnlyViewAndModuleFromTables() throws Exception
  {
    Thread shower = BcProjectFixture.showFrom(new Runnable() {
      public void run()
      {
        XPKEntityPanel.invokePKEntityDialog(null, fx.app);
      }
    });
    DtuWizard wizard = BcProjectFixture.findShownWizard();
    pickTable((XPKEntityPanel)wizard.getCurrentPanel(), "DEPT");
    BcProjectFixture.press(wizard, "nextButton");
    BcProjectFixture.press(wizard, "nextButton");
    assertTrue(wizard.getCurrentPanel() instanceof XPKViewFromTablePanel);
    pickTable((XPKEntityPanel)wizard.getCurrentPanel(), "EMP");
    BcProjectFixture.press(wizard, "nextButton");
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);

    JboPackage pkg = fx.app.findPackageByName("model");
    assertTrue(pkg.findObject("Dept") instanceof JboEntity);
    JboView empView = (JboView)pkg.findObject("EmpView");
    assertTrue(empView.isExpertMode());
    assertEquals(3, empView.getAttributesList().size());
    JboAppModule am = (JboAppModule)pkg.findObject("AppModule");
    assertSame(empView, am.findViewReference("EmpView1").getView());
    assertTrue(new File(fx.pkgDir, "EmpView.xml").exists());
    assertTrue(BcProjectFixture.read(new File(fx.pkgDir, "model.xml")).indexOf("AppModule") > 0);
  }
}
