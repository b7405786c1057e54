package oracle.jbo.dt.jclient.dacempty;

import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;
import oracle.jbo.dt.jclient.dacform.FormProjectFixture;

/**
 * The Create ADF Swing Empty Panel and Empty Form wizards, started from their gallery items: the
 * user picks the client data model and names the class, and the wizard writes the empty panel
 * (with a form that runs it) or the empty form (with its login dialog).
 */
public class DACEmptyWizardsTest extends TestCase
{
  private FormProjectFixture fx;

  protected void setUp() throws Exception
  {
    fx = new FormProjectFixture();
    fx.addDataBindings();
  }

  protected void tearDown() throws Exception
  {
    fx.dispose();
  }

  public void testEmptyPanelWizardWritesThePanelAndTheFormRunningIt() throws Throwable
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
          assertTrue(wizard.next());                 // welcome -> data model
          assertTrue(wizard.next());                 // data model -> names
          ((JTextField)FormProjectFixture.find(wizard.getSelectedPage(), "ClassName")).setText("EmptyPanel");
          ((JCheckBox)FormProjectFixture.find(wizard.getSelectedPage(), "CheckFrame")).setSelected(true);
          assertTrue(wizard.next());                 // names -> finish
          assertTrue(wizard.finish());
        }
      });

    String panel = FormProjectFixture.read(new File(fx.src, "client/EmptyPanel.java"));
    assertTrue(panel, panel.startsWith("package client;"));
    assertTrue(panel, panel.indexOf("public class EmptyPanel extends javax.swing.JPanel implements JUPanel") >= 0);
    assertTrue(panel, panel.indexOf("new JUPanelBinding(\"EmptyPanelPageDef\")") >= 0);
    assertTrue(panel, panel.indexOf("this.setLayout(null);") >= 0);
    String form = FormProjectFixture.read(new File(fx.src, "client/FormEmptyPanel.java"));
    assertTrue(form, form.indexOf("public class FormEmptyPanel extends javax.swing.JFrame") >= 0);
    assertTrue(form, form.indexOf("private EmptyPanel dataPanel") >= 0);
    assertTrue(form, form.indexOf("(DCDataControl)ctx.get(\"DataBindings\")") >= 0);
    String errors = fx.compileErrors();
    assertNull(errors, errors);
  }

  /**
   * Finish on the data model page, before the names page, with the default name of a
   * panel (then of a form) the project has already: refused with the message, the wizard open.
   */
  public void testFinishBeforeTheNamesPageRefusesATakenName() throws Throwable
  {
    for (int form = 0; form < 2; form++)
    {
      final boolean panel = form == 0;
      Runnable invoke = new Runnable()
        {
          public void run()
          {
            if (panel)
              new DACPanelWizard().invoke(fx.context);
            else
              new DACFrameWizard().invoke(fx.context);
          }
        };
      FormProjectFixture.runWizard(invoke, new FormProjectFixture.Steps()
        {
          public void run(BaseWizard wizard) throws Exception
          {
            assertTrue(wizard.finish());             // on the welcome page: Panel1 or Form1
          }
        });
      final String[] message = { null };
      FormProjectFixture.runWizard(invoke, new FormProjectFixture.Steps()
        {
          public void run(BaseWizard wizard) throws Exception
          {
            assertTrue(wizard.next());               // welcome -> data model
            FormProjectFixture.closeNextMessage(message);
            assertFalse(wizard.finish());
            assertTrue(wizard.isShowing());
            wizard.cancel();
          }
        });
      String name = panel ? "Panel1" : "Form1";
      assertEquals("A file named " + name + ".java already exists.", message[0]);
      String file = FormProjectFixture.read(new File(fx.src, "client/" + name + ".java"));
      assertEquals(file, file.indexOf("public class"), file.lastIndexOf("public class"));
    }
    String errors = fx.compileErrors();
    assertNull(errors, errors);
  }

  /**
   * With Internal Frame chosen, the wizard writes the panel as an internal frame; ticked
   * runnable, it builds, and its main shows it in a window.
   */
  public void testEmptyPanelWizardWritesTheInternalFrame() throws Throwable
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
          assertTrue(wizard.next());                 // welcome -> data model
          assertTrue(wizard.next());                 // data model -> names
          ((JRadioButton)FormProjectFixture.find(wizard.getSelectedPage(), "RadioInternalFrame")).setSelected(true);
          ((JCheckBox)FormProjectFixture.find(wizard.getSelectedPage(), "CheckRunnable")).setSelected(true);
          assertTrue(wizard.next());
          assertTrue(wizard.finish());
        }
      });

    String source = FormProjectFixture.read(new File(fx.src, "client/Panel1.java"));
    assertTrue(source, source.indexOf("public class Panel1 extends javax.swing.JInternalFrame implements JUPanel") >= 0);
    assertTrue(source, source.indexOf("new JUPanelBinding(\"Panel1PageDef\")") >= 0);
    String errors = fx.compileErrors();
    assertNull(errors, errors);

    // run by its main, on the project's classes and its DataBindings.cpx (which the window's
    // build copies to the classes)
    ClassLoader loader = new URLClassLoader(new URL[] { new File(fx.root, "classes").toURI().toURL(),
                                                        fx.src.toURI().toURL() });
    ClassLoader old = Thread.currentThread().getContextClassLoader();
    Thread.currentThread().setContextClassLoader(loader);
    try
    {
      loader.loadClass("client.Panel1").getMethod("main", String[].class).invoke(null, (Object)new String[0]);
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(old);
    }
    Window[] windows = Window.getWindows();
    JInternalFrame frame = null;
    for (int i = 0; i < windows.length && frame == null; i++)
      if (windows[i].isShowing())
        frame = (JInternalFrame)FormProjectFixture.find(windows[i], JInternalFrame.class);
    assertNotNull("no window shows the internal frame", frame);
    assertEquals("client.Panel1", frame.getClass().getName());
    assertTrue(frame.isShowing());
    SwingUtilities.getWindowAncestor(frame).dispose();
  }

  public void testEmptyFormWizardWritesTheFormAndItsLoginDialog() throws Throwable
  {
    final DACFrameWizard gallery = new DACFrameWizard();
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
          assertTrue(wizard.next());                 // welcome -> data model
          assertTrue(wizard.next());                 // data model -> form name
          ((JTextField)FormProjectFixture.find(wizard.getSelectedPage(), "ClassName")).setText("MainForm");
          ((JCheckBox)FormProjectFixture.find(wizard.getSelectedPage(), "CheckLoginDialog")).setSelected(true);
          assertTrue(wizard.next());                 // form name -> finish
          assertTrue(wizard.finish());
        }
      });

    String form = FormProjectFixture.read(new File(fx.src, "client/MainForm.java"));
    assertTrue(form, form.indexOf("public class MainForm extends javax.swing.JFrame") >= 0);
    assertTrue(form, form.indexOf("private JPanel dataPanel") >= 0);
    assertTrue(form, form.indexOf("new JCLoginDialog()") >= 0);
    String login = FormProjectFixture.read(new File(fx.src, "client/JCLoginDialog.java"));
    assertTrue(login, login.indexOf("public class JCLoginDialog extends javax.swing.JPanel implements EnvInfoProvider") >= 0);
    String errors = fx.compileErrors();
    assertNull(errors, errors);
  }

  /**
   * Under a Japanese locale the wizards' bundle, loaded as DACPanelArb loads it, gives the
   * Japanese entries at the base bundle's indexes: the Empty Form icon and wizard title.
   */
  public void testJapaneseEntriesStandAtTheBaseIndexes()
  {
    Locale old = Locale.getDefault();
    Locale.setDefault(Locale.JAPAN);
    try
    {
      ArrayResourceBundle ja = (ArrayResourceBundle)BundleLoader.getBundle(DACPanelArb.class.getName(),
                                                                           DACPanelArb.class.getClassLoader());
      assertNotNull(ja.getIconImpl(DACPanelArb.GALLERY_ICON_GIF_FORM));
      assertEquals("ADF Swingの空のフォームを作成", ja.getStringImpl(DACPanelArb.JCLIENT_EMPTY_FRAME_WIZARD_TITLE));
    }
    finally
    {
      Locale.setDefault(old);
    }
  }
}
