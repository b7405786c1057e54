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
}
