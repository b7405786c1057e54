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

    assertEquals(invalid, panel.checkRule("", "Rule"));
    assertEquals(invalid, panel.checkRule("model..MyRule", "MyRule"));
    assertEquals(invalid, panel.checkRule("model.MyRule.", "MyRule"));
    assertEquals(invalid, panel.checkRule("model.1Rule", "Rule"));
    assertEquals(invalid, panel.checkRule("model.MyRule", "my.rule"));
  }

  public void testClassUnknownToTheProjectIsRefused()
  {
    RegisteredRulesPanel panel = new RegisteredRulesPanel(null);

    assertEquals(Res.getString(Res.FSCBADCLASSNAME), panel.checkRule("model.MyRule", "MyRule"));
  }

  /**
   * J059: a class of the project that implements the runtime's rule interface, or a rule bean of
   * the runtime, is registered; a class that implements none is refused.
   */
  public void testRuleClassesOfTheProjectAndTheRuntimeAreAccepted() throws Exception
  {
    oracle.jbo.dt.ui.BcProjectFixture fx = new oracle.jbo.dt.ui.BcProjectFixture("rulespanel", false, false);
    try
    {
      java.nio.file.Files.write(new java.io.File(fx.pkgDir, "CheckRule.java").toPath(),
        "package model;\n\npublic class CheckRule implements oracle.jbo.server.rules.JbiValidator\n{\n}\n".getBytes("UTF-8"));
      java.nio.file.Files.write(new java.io.File(fx.pkgDir, "Plain.java").toPath(),
        "package model;\n\npublic class Plain\n{\n}\n".getBytes("UTF-8"));
      RegisteredRulesPanel panel = new RegisteredRulesPanel(null);
      panel.enter(fx.app);
      assertNull(panel.checkRule("model.CheckRule", "CheckRule"));
      assertNull(panel.checkRule("oracle.jbo.server.rules.JboRangeValidator", "Range"));
      assertEquals(Res.getString(Res.FSCBADCLASSNAME), panel.checkRule("model.Plain", "Plain"));
    }
    finally
    {
      fx.dispose();
    }
  }
}
