package oracle.jbo.dt.ui.entity;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.jbo.dt.jdevx.ui.JdxMenuManager;
import oracle.jbo.dt.objects.JboDTCompareValidator;
import oracle.jbo.dt.objects.JboDTListValidator;
import oracle.jbo.dt.objects.JboDTMethodValidator;
import oracle.jbo.dt.objects.JboDTUniquePKValidator;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.ui.BcProjectFixture;

/**
 * The validation page of an attribute's editor, and of an entity's editor for the attribute
 * selected there (their Edit menus), adds a rule with New: a range whose minimum is not below its
 * maximum is refused; a compare rule, a list rule and a method rule (a validate method of the
 * entity's class) are written to the entity's file and listed again when the project is read anew;
 * so are, with the entity selected, its unique key rule and its method rule (a validate method
 * taking no value).
 */
public class RulesPanelTest extends TestCase
{
  private BcProjectFixture fx;

  protected void setUp() throws Exception
  {
    fx = new BcProjectFixture("rulespage", true, false);
  }

  protected void tearDown() throws Exception
  {
    fx.dispose();
  }

  /** The option pane shown (for a new rule, event or rule class), waited for. */
  public static JOptionPane findPane() throws Exception
  {
    for (int n = 0; n < 400; n++)
    {
      Window[] windows = Window.getWindows();
      for (int i = 0; i < windows.length; i++)
      {
        if (windows[i] instanceof JDialog && windows[i].isShowing())
        {
          ArrayList panes = BcProjectFixture.findAll(((JDialog)windows[i]).getContentPane(), JOptionPane.class);
          if (!panes.isEmpty())
            return (JOptionPane)panes.get(0);
        }
      }
      Thread.sleep(25);
    }
    fail("no rule dialog");
    return null;
  }

  public void testCompareRuleMadeWithNewIsSavedAndListedAgain() throws Exception
  {
    final JboEntityAttr empno = (JboEntityAttr)((JboEntity)fx.app.findObjectByName("model.Emp")).findAttributeByName("Empno");
    Thread shower = BcProjectFixture.showFrom(new Runnable() {
      public void run()
      {
        JdxMenuManager.getInstance().invokeAttributeDialog(empno);
      }
    });
    final EOAttributeWizard wizard = (EOAttributeWizard)BcProjectFixture.findShownWizard();
    BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.vPanel, wizard.getCurrentPanel());
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        wizard.vPanel.newButton.doClick();
      }
    });
    // a range whose minimum is not below its maximum is refused, and the rule asked for again
    final JOptionPane range = findPane();
    int messages = fx.folder.getMessageCount();
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        ((JComboBox)BcProjectFixture.find(range, JComboBox.class, 0)).setSelectedIndex(1);
        ((JTextField)BcProjectFixture.find(range, JTextField.class, 1)).setText("10");
        ((JTextField)BcProjectFixture.find(range, JTextField.class, 2)).setText("5");
        range.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
      }
    });
    for (int i = 0; i < 200 && fx.folder.getMessageCount() == messages; i++)
      Thread.sleep(25);
    assertEquals(messages + 1, fx.folder.getMessageCount());
    Thread.sleep(300);
    final JOptionPane pane = findPane();
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        ((JComboBox)BcProjectFixture.find(pane, JComboBox.class, 0)).setSelectedIndex(0);
        ((JComboBox)BcProjectFixture.find(pane, JComboBox.class, 1)).setSelectedIndex(JboDTCompareValidator.GREATERTHAN);
        ((JTextField)BcProjectFixture.find(pane, JTextField.class, 0)).setText("100");
        pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
      }
    });
    BcProjectFixture.idle();
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);

    String xml = BcProjectFixture.read(new File(fx.pkgDir, "Emp.xml"));
    int rule = xml.indexOf("<CompareValidationBean");
    assertTrue(xml, rule > xml.indexOf("Name=\"Empno\"") && xml.indexOf("GREATERTHAN", rule) > 0
                    && xml.indexOf("100", rule) > 0);
    fx.folder.closeApp();
    fx.app = fx.folder.app();
    fx.app.loadAllObjects();
    JboEntityAttr read = (JboEntityAttr)((JboEntity)fx.app.findObjectByName("model.Emp")).findAttributeByName("Empno");
    assertEquals(1, read.getValidatorsCount());
    JboDTCompareValidator compare = (JboDTCompareValidator)read.getValidator(0);
    assertEquals(JboDTCompareValidator.GREATERTHAN, compare.getType());
    assertEquals("100", String.valueOf(compare.getRhs()));
  }

  /**
   * On the Validation page shown, selects the attribute and makes a rule of that kind with New as
   * the user fills it; gives the number of methods offered and the one selected.
   */
  private static String[] newRule(final RulesPanel page, final JboEntityAttr attr, final int kind,
                                  final String listText) throws Exception
  {
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        page.rulesTree.setSelectedObject(attr);
        page.newButton.doClick();
      }
    });
    final JOptionPane pane = findPane();
    final String[] methods = new String[2];
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        ((JComboBox)BcProjectFixture.find(pane, JComboBox.class, 0)).setSelectedIndex(kind);
        ((JTextField)BcProjectFixture.find(pane, JTextField.class, 3)).setText(listText);
        JComboBox methodCombo = (JComboBox)BcProjectFixture.find(pane, JComboBox.class, 2);
        methods[0] = String.valueOf(methodCombo.getItemCount());
        methods[1] = String.valueOf(methodCombo.getSelectedItem());
        pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
      }
    });
    BcProjectFixture.idle();
    return methods;
  }

  /**
   * On the entity's Validation page, selects the entity and makes a rule of that kind (0 unique
   * key, 1 method) with New; gives the method selected.
   */
  private static String newEntityRule(final RulesPanel page, final int kind) throws Exception
  {
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        page.rulesTree.setSelectedObject(page.entity);
        page.newButton.doClick();
      }
    });
    final JOptionPane pane = findPane();
    final String[] method = new String[1];
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        ((JComboBox)BcProjectFixture.find(pane, JComboBox.class, 0)).setSelectedIndex(kind);
        method[0] = String.valueOf(((JComboBox)BcProjectFixture.find(pane, JComboBox.class, 1)).getSelectedItem());
        pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
      }
    });
    BcProjectFixture.idle();
    return method[0];
  }

  public void testListAndMethodRulesMadeWithNewAreSavedAndListedAgain() throws Exception
  {
    // the user's entity has its class, with one method that can check Empno and others that cannot
    File empXml = new File(fx.pkgDir, "Emp.xml");
    Files.writeString(empXml.toPath(), BcProjectFixture.read(empXml).replace("<Entity Name=\"Emp\"",
                                                                          "<Entity Name=\"Emp\" JavaFiles=\"true\""));
    Files.writeString(new File(fx.pkgDir, "EmpImpl.java").toPath(), "package model;\n\n"
        + "public class EmpImpl\n{\n"
        + "  public boolean validateEmpno(Integer value)\n  {\n    return value.intValue() > 0;\n  }\n\n"
        + "  public boolean validateEname(String value)\n  {\n    return true;\n  }\n\n"
        + "  public void validateAll(Integer value)\n  {\n  }\n\n"
        + "  public boolean validateEmp()\n  {\n    return true;\n  }\n}\n");
    fx.folder.closeApp();
    fx.app = fx.folder.app();
    fx.app.loadAllObjects();
    fx.app.getConnection().setNamedConnection(fx.connectionName);
    fx.app.setSqlFlavor("SQL92");

    // Emp's editor has the Validation page, where the attribute selected gets the rules
    JboEntity emp = (JboEntity)fx.app.findObjectByName("model.Emp");
    EOWizard editor = new EOWizard(null, fx.app, emp);
    Thread shower = BcProjectFixture.show(editor, new boolean[1]);
    for (int i = 0; i < 8 && !(editor.getCurrentPanel() instanceof RulesPanel); i++)
      BcProjectFixture.press(editor, "nextButton");
    RulesPanel page = (RulesPanel)editor.getCurrentPanel();
    JboEntityAttr empno = (JboEntityAttr)((JboEntity)editor.getObject()).findAttributeByName("Empno");
    newRule(page, empno, 2, "10, 20,30");
    String[] methods = newRule(page, empno, 3, "");
    newEntityRule(page, 0);
    assertEquals("validateEmp", newEntityRule(page, 1));
    BcProjectFixture.press(editor, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertEquals("1", methods[0]);
    assertEquals("validateEmpno", methods[1]);

    String xml = BcProjectFixture.read(new File(fx.pkgDir, "Emp.xml"));
    int list = xml.indexOf("<ListValidationBean");
    assertTrue(xml, list > xml.indexOf("Name=\"Empno\"") && xml.indexOf("Value=\"30\"", list) > 0);
    assertTrue(xml, xml.indexOf("MethodName=\"validateEmpno\"", xml.indexOf("<MethodValidationBean")) > 0);
    assertTrue(xml, xml.indexOf("<UniquePKValidationBean") > 0 && xml.indexOf("MethodName=\"validateEmp\"") > 0);
    fx.folder.closeApp();
    fx.app = fx.folder.app();
    fx.app.loadAllObjects();
    JboEntity readEmp = (JboEntity)fx.app.findObjectByName("model.Emp");
    assertEquals(2, readEmp.getValidatorsCount());
    assertTrue(readEmp.getValidator(0) instanceof JboDTUniquePKValidator);
    assertEquals("validateEmp", ((JboDTMethodValidator)readEmp.getValidator(1)).getMethodName());
    assertNull(readEmp.getValidator(1).getAttributeName());
    JboEntityAttr read = (JboEntityAttr)readEmp.findAttributeByName("Empno");
    assertEquals(2, read.getValidatorsCount());
    assertEquals(java.util.Arrays.asList(new String[] { "10", "20", "30" }),
                 ((JboDTListValidator)read.getValidator(0)).getList());
    assertEquals("validateEmpno", ((JboDTMethodValidator)read.getValidator(1)).getMethodName());
  }
}
