package oracle.jbo.dt.jclient.dacpanel;

import java.io.File;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.jbo.dt.jclient.dacform.FormProjectFixture;

/**
 * The Create ADF Swing Panel wizard, started from its gallery item: the user picks the table
 * template, the application module, a view object instance and its attributes, and names the
 * panel; the wizard writes a runnable panel with a table bound to the view object.
 */
public class DACPanelWizardTest extends TestCase
{
  private FormProjectFixture fx;

  protected void setUp() throws Exception
  {
    fx = new FormProjectFixture();
  }

  protected void tearDown() throws Exception
  {
    fx.dispose();
  }

  public void testWizardWritesTablePanelOfTheChosenView() throws Throwable
  {
    final DACPanelWizard gallery = new DACPanelWizard();
    FormProjectFixture.runWizard(new Runnable()
      {
        public void run()
        {
          gallery.invoke(fx.context);
        }
      }, new FormProjectFixture.Steps()
      {
        public void run(BaseWizard wizard) throws Exception
        {
          assertTrue(wizard.next());                 // welcome -> template
          JComboBox templates = (JComboBox)FormProjectFixture.find(wizard.getSelectedPage(), "MasterTemplates");
          templates.setSelectedIndex(1);             // the table template
          assertFalse(FormProjectFixture.find(wizard.getSelectedPage(), "MasterColumns").isEnabled());
          assertTrue(wizard.next());                 // template -> data model
          assertTrue(wizard.next());                 // data model -> view object
          assertFalse("no view object chosen", wizard.next());
          ((JList)FormProjectFixture.find(wizard.getSelectedPage(), "Views")).setSelectedIndex(1);
          assertTrue(wizard.next());                 // view object -> attributes
          FormProjectFixture.button(wizard.getSelectedPage(), ">>").doClick();
          assertTrue(wizard.next());                 // attributes -> file names
          JTextField name = (JTextField)FormProjectFixture.find(wizard.getSelectedPage(), "ClassName");
          assertEquals("PanelEmpView1", name.getText());
          name.setText("EmpTable");
          ((JCheckBox)FormProjectFixture.find(wizard.getSelectedPage(), "CheckRunnable")).setSelected(true);
          assertTrue(wizard.next());                 // file names -> finish
          assertTrue(wizard.finish());
        }
      });

    String panel = FormProjectFixture.read(new File(fx.src, "client/EmpTable.java"));
    assertTrue(panel, panel.indexOf("public class EmpTable extends javax.swing.JPanel implements JUPanel") >= 0);
    assertTrue(panel, panel.indexOf("private JTable tableEmpView1 = new JTable();") >= 0);
    assertTrue(panel, panel.indexOf("dataPanel.add(scrollerEmpView1, BorderLayout.CENTER);") >= 0);
    assertTrue(panel, panel.indexOf("tableEmpView1.setModel((TableModel)panelBinding.bindUIControl(\"EmpView1\", tableEmpView1));") >= 0);
    assertTrue(panel, panel.indexOf("add(navBar, BorderLayout.SOUTH);") >= 0);
    assertTrue(panel, panel.indexOf("public static void main(String [] args)") >= 0);
    assertTrue(panel, panel.indexOf("EmpTable panel = new EmpTable();") >= 0);
    String pageDef = FormProjectFixture.read(new File(fx.src, "client/EmpTablePageDef.xml"));
    assertTrue(pageDef, pageDef.indexOf("IterBinding=\"EmpView1Iter\" id=\"EmpView1\"") >= 0);
    assertTrue(pageDef, pageDef.indexOf("<Item Value=\"Ename\"/>") >= 0);
    String errors = fx.compileErrors();
    assertNull(errors, errors);
  }

  /**
   * The name proposed for the view's panel is that of a panel the project has already;
   * it is refused with the message, the wizard stays on the page, and another name goes on.
   * So is Finish on the attributes page, before the names page; the wizard stays open.
   */
  public void testNameWhoseFileExistsIsRefused() throws Throwable
  {
    fx.writePanel(1);                                // client/PanelEmpView1.java
    final String[] message = { null };
    FormProjectFixture.runWizard(new Runnable()
      {
        public void run()
        {
          new DACPanelWizard().invoke(fx.context);
        }
      }, new FormProjectFixture.Steps()
      {
        public void run(BaseWizard wizard) throws Exception
        {
          for (int i = 0; i < 3; i++)
            wizard.next();                           // welcome, template, data model
          ((JList)FormProjectFixture.find(wizard.getSelectedPage(), "Views")).setSelectedIndex(1);
          wizard.next();
          FormProjectFixture.button(wizard.getSelectedPage(), ">>").doClick();
          FormProjectFixture.closeNextMessage(message);
          assertFalse(wizard.finish());
          assertEquals("A file named PanelEmpView1.java already exists.", message[0]);
          assertTrue(wizard.isShowing());
          message[0] = null;
          assertTrue(wizard.next());                 // attributes -> file names
          FormProjectFixture.closeNextMessage(message);
          assertFalse(wizard.next());
          assertEquals("A file named PanelEmpView1.java already exists.", message[0]);
          ((JTextField)FormProjectFixture.find(wizard.getSelectedPage(), "ClassName")).setText("EmpPanel");
          assertTrue(wizard.next());
          assertTrue(wizard.finish());
        }
      });

    String panel = FormProjectFixture.read(new File(fx.src, "client/PanelEmpView1.java"));
    assertEquals(panel, panel.indexOf("public class"), panel.lastIndexOf("public class"));
    assertTrue(new File(fx.src, "client/EmpPanel.java").isFile());
    String errors = fx.compileErrors();
    assertNull(errors, errors);
  }

  /**
   * Finish on the welcome page, before a view object is chosen, is refused and the
   * wizard stays open, no Panel1 written. Once a view object is chosen, Finish (back on the
   * welcome page) writes its panel.
   */
  public void testFinishBeforeAViewIsChosenWritesNothing() throws Throwable
  {
    FormProjectFixture.runWizard(new Runnable()
      {
        public void run()
        {
          new DACPanelWizard().invoke(fx.context);
        }
      }, new FormProjectFixture.Steps()
      {
        public void run(BaseWizard wizard) throws Exception
        {
          assertFalse(wizard.finish());
          assertTrue(wizard.isShowing());
          for (int i = 0; i < 3; i++)
            assertTrue(wizard.next());               // welcome, template, data model
          ((JList)FormProjectFixture.find(wizard.getSelectedPage(), "Views")).setSelectedIndex(1);
          assertTrue(wizard.next());
          FormProjectFixture.button(wizard.getSelectedPage(), ">>").doClick();
          for (int i = 0; i < 4; i++)
            assertTrue(wizard.back());               // attributes -> welcome
          assertTrue(wizard.finish());
        }
      });

    assertFalse(new File(fx.src, "client/Panel1.java").exists());
    assertTrue(new File(fx.src, "client/PanelEmpView1.java").isFile());
    String errors = fx.compileErrors();
    assertNull(errors, errors);
  }
}
