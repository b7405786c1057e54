package oracle.jbo.dt.jclient.dacform;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.JList;
import javax.swing.JRadioButton;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.jbo.dt.jclient.dacempty.DACFrameWizard;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * The Create ADF Swing Form wizard, started from its gallery item: the user chooses the form
 * type, the template, the application module, the view object instance and its attributes, and
 * the wizard writes the panel showing them and the form that runs it.
 */
public class DACFormWizardTest extends TestCase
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

  public void testWizardWritesPanelAndFormForTheChosenAttributes() throws Throwable
  {
    final DACFormWizard gallery = new DACFormWizard();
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
          assertTrue(wizard.next());                 // welcome -> form type
          assertTrue(wizard.next());                 // form type -> layout
          assertTrue(wizard.next());                 // layout -> data model
          assertTrue(wizard.next());                 // data model -> view objects
          assertFalse("no view object chosen", wizard.next());
          ((JList)FormProjectFixture.find(wizard.getSelectedPage(), "MasterViews")).setSelectedIndex(0);
          assertTrue(wizard.next());                 // view objects -> attributes
          assertFalse("no attribute chosen", wizard.next());
          FormProjectFixture.button(wizard.getSelectedPage(), ">>").doClick();
          assertTrue(wizard.next());                 // attributes -> finish (no detail page)
          assertTrue(wizard.finish());
        }
      });

    File panel = new File(fx.src, "client/PanelDeptView1.java");
    String source = FormProjectFixture.read(panel);
    assertTrue(source, source.startsWith("package client;"));
    assertTrue(source, source.indexOf("public class PanelDeptView1 extends javax.swing.JPanel implements JUPanel") >= 0);
    assertTrue(source, source.indexOf("new JUPanelBinding(\"PanelDeptView1PageDef\")") >= 0);
    assertTrue(source, source.indexOf("private FormLayout panelLayout = new FormLayout(\"3dlu,r:d:g,5dlu,d:g,5dlu\", \"3dlu,d,3dlu,d,3dlu,d,3dlu\")") >= 0);
    assertTrue(source, source.indexOf("private JTextField mDname") >= 0);
    assertTrue(source, source.indexOf("dataPanel.add(labelDname, new CellConstraints(2, 4))") >= 0);
    assertTrue(source, source.indexOf("dataPanel.add(mDname, new CellConstraints(4, 4))") >= 0);
    assertTrue(source, source.indexOf("mLoc.setDocument((Document)panelBinding.bindUIControl(\"Loc\", mLoc))") >= 0);
    assertTrue(source, source.indexOf("navBar.setModel(JUNavigationBar.createViewBinding(panelBinding, navBar, \"DeptView1\", null, \"DeptView1Iter\"))") >= 0);

    // the page definition the panel binding names, used by the client application, which has
    // the data control of the chosen module and configuration
    String pageDef = FormProjectFixture.read(new File(fx.src, "client/PanelDeptView1PageDef.xml"));
    assertTrue(pageDef, pageDef.indexOf("<iterator Binds=\"DeptView1\" DataControl=\"AppModuleDataControl\" id=\"DeptView1Iter\"/>") >= 0);
    assertTrue(pageDef, pageDef.indexOf("IterBinding=\"DeptView1Iter\" id=\"Loc\"") >= 0);
    String cpx = FormProjectFixture.read(new File(fx.src, "client/DataBindings.cpx"));
    assertTrue(cpx, cpx.indexOf("Configuration=\"AppModuleLocal\" Package=\"model\" id=\"AppModuleDataControl\"") >= 0);
    assertTrue(cpx, cpx.indexOf("<page id=\"PanelDeptView1PageDef\" path=\"client.PanelDeptView1PageDef\"/>") >= 0);
    List libraries = Arrays.asList(JProjectLibraries.getInstance(fx.project).getLibraryList());
    assertTrue(libraries.toString(), libraries.contains("ADF Swing Runtime"));
    String form = FormProjectFixture.read(new File(fx.src, "client/FormDeptView1.java"));
    assertTrue(form, form.indexOf("public class FormDeptView1 extends javax.swing.JFrame") >= 0);
    assertTrue(form, form.indexOf("private PanelDeptView1 dataPanel") >= 0);
    assertTrue(form, form.indexOf("(DCDataControl)ctx.get(\"AppModuleDataControl\")") >= 0);
    assertTrue(form, form.indexOf("fetchAttributeProperties(new String [] {\"DeptView1\"}, new String [][] { { \"Deptno\", \"Dname\", \"Loc\" } }, null)") >= 0);
  }

  public void testMasterDetailFormOffersTheLinkedDetailAndWritesTheLayoutPanel() throws Throwable
  {
    final DACFormWizard gallery = new DACFormWizard();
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
          assertTrue(wizard.next());                 // welcome -> form type
          ((JRadioButton)FormProjectFixture.find(wizard.getSelectedPage(), "RadioMasterDetail")).setSelected(true);
          assertTrue(wizard.next());                 // form type -> layout (form master, table detail)
          assertTrue(wizard.next());                 // layout -> data model
          assertTrue(wizard.next());                 // data model -> view objects
          JList details = (JList)FormProjectFixture.find(wizard.getSelectedPage(), "DetailViews");
          ((JList)FormProjectFixture.find(wizard.getSelectedPage(), "MasterViews")).setSelectedIndex(1);
          assertEquals("EmpView1 has no detail", 0, details.getModel().getSize());
          assertFalse(wizard.next());
          ((JList)FormProjectFixture.find(wizard.getSelectedPage(), "MasterViews")).setSelectedIndex(0);
          assertEquals(1, details.getModel().getSize());
          assertEquals("EmpView1", details.getModel().getElementAt(0).toString());
          details.setSelectedIndex(0);
          assertTrue(wizard.next());                 // view objects -> master attributes
          FormProjectFixture.button(wizard.getSelectedPage(), ">>").doClick();
          assertTrue(wizard.next());                 // master -> detail attributes
          FormProjectFixture.button(wizard.getSelectedPage(), ">>").doClick();
          assertTrue(wizard.next());                 // detail attributes -> finish
          assertTrue(wizard.finish());
        }
      });

    String layout = FormProjectFixture.read(new File(fx.src, "client/PanelDeptView1EmpView1.java"));
    assertTrue(layout, layout.indexOf("private PanelDeptView1 masterViewPanel = new PanelDeptView1();") >= 0);
    assertTrue(layout, layout.indexOf("private PanelEmpView1 detailViewPanel = new PanelEmpView1();") >= 0);
    assertTrue(layout, layout.indexOf("masterViewPanel.bindNestedContainer(panelBinding.findNestedPanelBinding(\"PanelDeptView1PageDef\"));") >= 0);
    // the page definition the layout panel binds is listed in the client application and holds
    // the master's and the detail's page definitions under the names the panel finds them by
    String cpx = FormProjectFixture.read(new File(fx.src, "client/DataBindings.cpx"));
    assertTrue(cpx, cpx.indexOf("<page id=\"PanelDeptView1EmpView1PageDef\" path=\"client.pageDefs.PanelDeptView1EmpView1PageDef\"/>") >= 0);
    String pageDef = FormProjectFixture.read(new File(fx.src, "client/pageDefs/PanelDeptView1EmpView1PageDef.xml"));
    assertTrue(pageDef, pageDef.indexOf("<page id=\"PanelDeptView1PageDef\" path=\"client.PanelDeptView1PageDef\"/>") >= 0);
    assertTrue(pageDef, pageDef.indexOf("<page id=\"PanelEmpView1PageDef\" path=\"client.PanelEmpView1PageDef\"/>") >= 0);
    assertTrue(layout, layout.indexOf("add(masterScroller, BorderLayout.NORTH);") >= 0);
    assertTrue(layout, layout.indexOf("add(detailViewPanel, BorderLayout.CENTER);") >= 0);
    String detail = FormProjectFixture.read(new File(fx.src, "client/PanelEmpView1.java"));
    assertTrue(detail, detail.indexOf("tableEmpView1.setModel((TableModel)panelBinding.bindUIControl(\"EmpView1\", tableEmpView1));") >= 0);
    String form = FormProjectFixture.read(new File(fx.src, "client/FormDeptView1.java"));
    assertTrue(form, form.indexOf("private PanelDeptView1EmpView1 dataPanel") >= 0);
    assertTrue(form, form.indexOf("fetchAttributeProperties(new String [] {\"DeptView1\", \"EmpView1\"}") >= 0);
    String errors = fx.compileErrors();
    assertNull(errors, errors);
  }

  /**
   * A view object whose panel the project has already (the panel wizard's, named alike)
   * is refused with the message and the wizard stays on the page; another view goes on.
   */
  public void testViewWhosePanelFileExistsIsRefused() throws Throwable
  {
    fx.writePanel(0);                                // client/PanelDeptView1.java
    final String[] message = { null };
    FormProjectFixture.runWizard(new Runnable()
      {
        public void run()
        {
          new DACFormWizard().invoke(fx.context);
        }
      }, new FormProjectFixture.Steps()
      {
        public void run(BaseWizard wizard) throws Exception
        {
          for (int i = 0; i < 4; i++)
            wizard.next();                           // welcome, form type, layout, data model
          JList views = (JList)FormProjectFixture.find(wizard.getSelectedPage(), "MasterViews");
          views.setSelectedIndex(0);
          FormProjectFixture.closeNextMessage(message);
          assertFalse(wizard.next());
          assertEquals("A file named PanelDeptView1.java already exists.", message[0]);
          views.setSelectedIndex(1);
          assertTrue(wizard.next());
          FormProjectFixture.button(wizard.getSelectedPage(), ">>").doClick();
          assertTrue(wizard.next());
          assertTrue(wizard.finish());
        }
      });

    String panel = FormProjectFixture.read(new File(fx.src, "client/PanelDeptView1.java"));
    assertEquals(panel, panel.indexOf("public class"), panel.lastIndexOf("public class"));
    assertTrue(new File(fx.src, "client/FormEmpView1.java").isFile());
    String errors = fx.compileErrors();
    assertNull(errors, errors);
  }

  /**
   * Finish on the welcome page, before a view object is chosen, is refused and the
   * wizard stays open; the empty form's Form1 gets no second class and no Panel1 is written. Once
   * a view object is chosen, Finish (back on the welcome page, no attribute chosen) writes its form.
   */
  public void testFinishBeforeAViewIsChosenWritesNothing() throws Throwable
  {
    FormProjectFixture.runWizard(new Runnable()
      {
        public void run()
        {
          new DACFrameWizard().invoke(fx.context);
        }
      }, new FormProjectFixture.Steps()
      {
        public void run(BaseWizard wizard) throws Exception
        {
          assertTrue(wizard.finish());               // client/Form1.java
        }
      });
    String form1 = FormProjectFixture.read(new File(fx.src, "client/Form1.java"));
    FormProjectFixture.runWizard(new Runnable()
      {
        public void run()
        {
          new DACFormWizard().invoke(fx.context);
        }
      }, new FormProjectFixture.Steps()
      {
        public void run(BaseWizard wizard) throws Exception
        {
          assertFalse(wizard.finish());
          assertTrue(wizard.isShowing());
          for (int i = 0; i < 4; i++)
            assertTrue(wizard.next());               // welcome, form type, layout, data model
          ((JList)FormProjectFixture.find(wizard.getSelectedPage(), "MasterViews")).setSelectedIndex(0);
          for (int i = 0; i < 4; i++)
            assertTrue(wizard.back());               // view objects -> welcome, no attribute chosen
          assertTrue(wizard.finish());
        }
      });

    assertEquals(form1, FormProjectFixture.read(new File(fx.src, "client/Form1.java")));
    assertFalse(new File(fx.src, "client/Panel1.java").exists());
    assertTrue(new File(fx.src, "client/FormDeptView1.java").isFile());
    String errors = fx.compileErrors();
    assertNull(errors, errors);
  }
}
