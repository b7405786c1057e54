package oracle.jbo.dt.ui.main.misc;

import java.io.File;

import junit.framework.TestCase;

import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;

/**
 * The control hints of an attribute are shown from its resources and only the hints changed on
 * the page are written back, on Finish.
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
}
