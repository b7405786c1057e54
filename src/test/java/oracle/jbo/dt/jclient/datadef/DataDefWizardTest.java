package oracle.jbo.dt.jclient.datadef;

import java.io.File;

import javax.swing.JTextField;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.jbo.dt.jclient.dacform.FormProjectFixture;

/**
 * The Client Data Model Definition wizard, started from its gallery item: the user picks
 * the application module and configuration and names the definition; the project's client
 * application gets a data control of that name.
 */
public class DataDefWizardTest extends TestCase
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

  public void testWizardAddsTheNamedDataControl() throws Throwable
  {
    final DataDefWizard gallery = new DataDefWizard();
    assertTrue(gallery.isAvailable(fx.context));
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
          assertTrue(wizard.next());                 // welcome -> application module
          assertTrue(wizard.next());                 // application module -> name
          JTextField name = (JTextField)FormProjectFixture.find(wizard.getSelectedPage(), "DefinitionName");
          assertEquals("AppModuleDataControl", name.getText());
          name.setText("DeptData");
          assertTrue(wizard.next());                 // name -> finish
          assertTrue(wizard.finish());
        }
      });

    String cpx = FormProjectFixture.read(new File(fx.src, "client/DataBindings.cpx"));
    assertTrue(cpx, cpx.indexOf("Configuration=\"AppModuleLocal\" Package=\"model\" id=\"DeptData\"") >= 0);
  }

  /**
   * Next and Finish follow the name as it is typed: off while it is empty, on again with a name.
   */
  public void testTypingTheNameUpdatesTheButtons() throws Throwable
  {
    FormProjectFixture.runWizard(new Runnable()
      {
        public void run()
        {
          new DataDefWizard().invoke(fx.context);
        }
      }, new FormProjectFixture.Steps()
      {
        public void run(BaseWizard wizard) throws Exception
        {
          assertTrue(wizard.next());                 // welcome -> application module
          assertTrue(wizard.next());                 // application module -> name
          JTextField name = (JTextField)FormProjectFixture.find(wizard.getSelectedPage(), "DefinitionName");
          name.setText("");
          assertFalse(FormProjectFixture.button(wizard, "Next >").isEnabled());
          assertFalse(FormProjectFixture.button(wizard, "Finish").isEnabled());
          name.setText("DeptData");
          assertTrue(FormProjectFixture.button(wizard, "Next >").isEnabled());
          wizard.cancel();
        }
      });
  }
}
