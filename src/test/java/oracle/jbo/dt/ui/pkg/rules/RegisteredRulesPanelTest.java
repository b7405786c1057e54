/*
 * Checks the rule-registration check of the panel, where checkRule returns a message string for a
 * refused class name and plain name and null for an accepted pair. Malformed names get the
 * invalid-class-name message, and a well-formed name of a class the panel cannot find gets a
 * different one. After enter with a fixture project, validator classes from the project's sources
 * and from the runtime are accepted. The last test also drives the New button through its option
 * pane and checks the list, the written source, and that the same class cannot be registered
 * twice.
 */
package oracle.jbo.dt.ui.pkg.rules;

import junit.framework.TestCase;

/**
 * A rule is only registered under a plain name for a well-formed class name of a class the
 * project knows as a validator.
 */
public class RegisteredRulesPanelTest extends TestCase
{
  public void testMalformedNamesAreRefused()
  {
    RegisteredRulesPanel panel = new RegisteredRulesPanel(null);
    String invalid = Res.getString(Res.INVALIDCLASSNAMEERROR);

    // Each case is malformed in one way: an empty class name, an empty segment between dots, a
    // trailing dot, a segment starting with a digit, and a plain name holding dots. Every one
    // yields the same invalid-class-name message.
    assertEquals(invalid, panel.checkRule("", "Rule"));
    assertEquals(invalid, panel.checkRule("model..MyRule", "MyRule"));
    assertEquals(invalid, panel.checkRule("model.MyRule.", "MyRule"));
    assertEquals(invalid, panel.checkRule("model.1Rule", "Rule"));
    assertEquals(invalid, panel.checkRule("model.MyRule", "my.rule"));
  }

  public void testClassUnknownToTheProjectIsRefused()
  {
    RegisteredRulesPanel panel = new RegisteredRulesPanel(null);

    // The name is well formed, but the panel has never entered a project, so no class is found and
    // the message differs from the malformed one.
    assertEquals(Res.getString(Res.FSCBADCLASSNAME), panel.checkRule("model.MyRule", "MyRule"));
  }

  /**
   * A class of the project that implements the runtime's rule interface, or a rule bean of
   * the runtime, is registered; a class that implements none is refused.
   */
  public void testRuleClassesOfTheProjectAndTheRuntimeAreAccepted() throws Exception
  {
    oracle.jbo.dt.ui.BcProjectFixture fx = new oracle.jbo.dt.ui.BcProjectFixture("rulespanel", false, false);
    try
    {
      // Both sources are written before the panel enters the project: one implements the runtime's
      // validator interface and one implements nothing.
      java.nio.file.Files.write(new java.io.File(fx.pkgDir, "CheckRule.java").toPath(),
        "package model;\n\npublic class CheckRule implements oracle.jbo.server.rules.JbiValidator\n{\n}\n".getBytes("UTF-8"));
      java.nio.file.Files.write(new java.io.File(fx.pkgDir, "Plain.java").toPath(),
        "package model;\n\npublic class Plain\n{\n}\n".getBytes("UTF-8"));
      RegisteredRulesPanel panel = new RegisteredRulesPanel(null);
      panel.enter(fx.app);
      assertNull(panel.checkRule("model.CheckRule", "CheckRule"));
      // A runtime class outside the project is accepted too, under a plain name unrelated to its
      // class name.
      assertNull(panel.checkRule("oracle.jbo.server.rules.JboRangeValidator", "Range"));
      assertEquals(Res.getString(Res.FSCBADCLASSNAME), panel.checkRule("model.Plain", "Plain"));

      // New writes a rule class to the project and registers it
      oracle.jbo.dt.jdevx.ui.JdxMenuManager.getInstance();
      javax.swing.JButton newButton = null;
      // The New button is found by its component name among every button of the panel; if several
      // matched, the last would win.
      java.util.ArrayList buttons = oracle.jbo.dt.ui.BcProjectFixture.findAll(panel, javax.swing.JButton.class);
      for (int i = 0; i < buttons.size(); i++)
      {
        if ("NewRuleButton".equals(((javax.swing.JButton)buttons.get(i)).getName()))
          newButton = (javax.swing.JButton)buttons.get(i);
      }
      final javax.swing.JButton button = newButton;
      // doClick is posted without waiting, so the test thread stays free to find the option pane
      // that the click opens.
      javax.swing.SwingUtilities.invokeLater(new Runnable() {
        public void run()
        {
          button.doClick();
        }
      });
      final javax.swing.JOptionPane pane = oracle.jbo.dt.ui.entity.RulesPanelTest.findPane();
      oracle.jbo.dt.ui.BcProjectFixture.onEdt(new Runnable() {
        public void run()
        {
          ((javax.swing.JTextField)oracle.jbo.dt.ui.BcProjectFixture.find(pane, javax.swing.JTextField.class, 0))
            .setText("model.rules.LimitRule");
          // Setting the pane's value to OK_OPTION ends it as OK would; the typed name puts the
          // class in a rules sub-package under model.
          pane.setValue(Integer.valueOf(javax.swing.JOptionPane.OK_OPTION));
        }
      });
      // Lets the work queued by OK finish before the list and the file are read.
      oracle.jbo.dt.ui.BcProjectFixture.idle();
      javax.swing.JList list = (javax.swing.JList)oracle.jbo.dt.ui.BcProjectFixture.find(panel, javax.swing.JList.class, 0);
      assertEquals(1, list.getModel().getSize());
      // The sub-package maps to a rules directory under the package directory.
      String src = oracle.jbo.dt.ui.BcProjectFixture.read(new java.io.File(fx.pkgDir, "rules/LimitRule.java"));
      assertTrue(src, src.indexOf("package model.rules;") >= 0 && src.indexOf("public class LimitRule implements JbiValidator") > 0);
      // Registering the same class again, even under another plain name, is refused with the
      // previous-rule message.
      assertEquals(Res.getString(Res.PREVIOUSRULEERROR), panel.checkRule("model.rules.LimitRule", "Other"));
    }
    finally
    {
      // Runs even when an assert fails, so the fixture project is disposed whatever the outcome.
      fx.dispose();
    }
  }
}
