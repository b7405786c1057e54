package oracle.jbo.dt.ui.main.misc;

import java.io.File;

import javax.swing.JComboBox;

import junit.framework.TestCase;

import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.jdevx.ui.JdxMenuManager;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

/**
 * The control hints of an attribute are shown from its resources and only the hints changed on
 * the page are written back, on Finish. The format types offered are the formatters of the
 * formatter metadata, the formats the sample formats of the one chosen.
 */
public class ControlHintsPanelTest extends TestCase
{
  private JdvProjectFolder ide;

  protected void setUp()
  {
    ide = new JdvProjectFolder(new File(System.getProperty("java.io.tmpdir")), "Proj");
  }
  protected void tearDown()
  {
    ide.dispose();
  }


  public void testChangedHintsReachTheAttributeOnFinish()
  {
    JboEntity dept = new JboEntity();
    dept.setName("Dept");
    JboEntityAttr dname = new JboEntityAttr();
    dname.setName("Dname");
    dept.addAttribute(dname);
    dname.setAttributeResourceWithSuffix("TOOLTIP", "The name");

    ControlHintsPanel panel = new ControlHintsPanel(dname);
    panel.enter(dname);
    assertTrue(panel.isEntered());
    assertEquals("The name", panel.tooltipEdit.getText());
    assertEquals("", panel.labelEdit.getText());

    panel.labelEdit.setText("Department Name");
    panel.displayWidthEdit.setText(" 20 ");
    assertNull("nothing is written before Finish", dname.getAttributeResourceWithSuffix("LABEL"));
    assertTrue(panel.onFinish(dname));
    assertEquals("Department Name", dname.getAttributeResourceWithSuffix("LABEL"));
    assertEquals("20", dname.getAttributeResourceWithSuffix("DISPLAYWIDTH"));
    assertEquals("The name", dname.getAttributeResourceWithSuffix("TOOLTIP"));
    assertNull("the default display hint is not written",
               dname.getAttributeResourceWithSuffix("DISPLAYHINT"));
  }

  /**
   * The attribute's editor (its Edit menu) offers on the Control Hints page the formatters
   * and the sample formats of the one chosen; Finish writes the formatter's class and the format
   * to the view's file, and they are the attribute's again when the project is read anew.
   */
  public void testFormatPickedFromTheFormatterMetadataIsSaved() throws Exception
  {
    BcProjectFixture fx = new BcProjectFixture("controlhints", true, true);
    try
    {
      final JboViewAttr dname = (JboViewAttr)((JboView)fx.app.findObjectByName("model.DeptView")).findContainedObjectByName("Dname");
      Thread shower = BcProjectFixture.showFrom(new Runnable() {
        public void run()
        {
          JdxMenuManager.getInstance().invokeAttributeDialog(dname);
        }
      });
      DtuWizard wizard = BcProjectFixture.findShownWizard();
      while (!(wizard.getCurrentPanel() instanceof ControlHintsPanel))
        BcProjectFixture.press(wizard, "nextButton");
      final ControlHintsPanel page = (ControlHintsPanel)wizard.getCurrentPanel();
      assertEquals(2, page.formatTypeCombo.getItemCount());
      assertEquals("Date", page.formatTypeCombo.getItemAt(0));
      assertEquals(0, page.formatCombo.getItemCount());
      BcProjectFixture.onEdt(new Runnable() {
        public void run()
        {
          page.formatTypeCombo.setSelectedItem("Date");
        }
      });
      assertEquals(4, page.formatCombo.getItemCount());
      BcProjectFixture.onEdt(new Runnable() {
        public void run()
        {
          page.formatCombo.setSelectedItem(page.formatCombo.getItemAt(2));
        }
      });
      BcProjectFixture.press(wizard, "finishButton");
      BcProjectFixture.waitClosed(shower);

      String xml = BcProjectFixture.read(new java.io.File(fx.pkgDir, "DeptView.xml"));
      assertTrue(xml, xml.indexOf("Name=\"Dname_FMT_FORMATTER\"\n         Value=\"java.text.SimpleDateFormat\"") > 0);
      fx.folder.closeApp();
      fx.app = fx.folder.app();
      JboViewAttr read = (JboViewAttr)((JboView)fx.app.findObjectByName("model.DeptView")).findContainedObjectByName("Dname");
      assertEquals("java.text.SimpleDateFormat", read.getAttributeResourceWithSuffix("FMT_FORMATTER"));
      assertEquals("yyyy-MM-dd", read.getAttributeResourceWithSuffix("FMT_FORMAT"));
    }
    finally
    {
      fx.dispose();
    }
  }
}
