/*
 * Exercises the compare validator through a helper that builds a non-inverted validator for an
 * operator and right-hand value and returns validateValue's answer. Each operator is tried on both
 * sides of its boundary; other tests cover numbers of different classes, the inverse flag, null
 * values, an unknown operator code and the vetoing of a property change.
 */
package oracle.jbo.rules;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.math.BigDecimal;

import junit.framework.TestCase;

public class JboCompareValidatorTest extends TestCase
{
  /**
   * The value checked is the left side: check(LESSTHAN, 4, 5) asks whether 4 < 5.
   */
  private static boolean check(int type, Object value, Object rhs)
  {
    return new JboCompareValidator(false, type, rhs).validateValue(value);
  }

  public void testOperators()
  {
    Integer five = Integer.valueOf(5);
    assertTrue(check(JboCompareValidator.EQUALTO, Integer.valueOf(5), five));
    assertFalse(check(JboCompareValidator.EQUALTO, Integer.valueOf(4), five));

    // At the boundary, 5 is not less than 5, but 5 is less than or equal to 5.
    assertTrue(check(JboCompareValidator.LESSTHAN, Integer.valueOf(4), five));
    assertFalse(check(JboCompareValidator.LESSTHAN, Integer.valueOf(5), five));

    assertTrue(check(JboCompareValidator.GREATERTHAN, Integer.valueOf(6), five));
    assertFalse(check(JboCompareValidator.GREATERTHAN, Integer.valueOf(5), five));

    assertTrue(check(JboCompareValidator.LESSTHANEQUALTO, Integer.valueOf(5), five));
    assertFalse(check(JboCompareValidator.LESSTHANEQUALTO, Integer.valueOf(6), five));

    assertTrue(check(JboCompareValidator.GREATERTHANEQUALTO, Integer.valueOf(5), five));
    assertFalse(check(JboCompareValidator.GREATERTHANEQUALTO, Integer.valueOf(4), five));
  }

  public void testNumbersCompareByValueAcrossClasses()
  {
    // Numbers are compared by value, not equals: a BigDecimal of scale 2 matches a Long 5, and a
    // Double 4.5 is below an Integer 5.
    assertTrue(check(JboCompareValidator.EQUALTO, new BigDecimal("5.00"), Long.valueOf(5)));
    assertTrue(check(JboCompareValidator.LESSTHAN, Double.valueOf(4.5), Integer.valueOf(5)));
  }

  public void testInverseFlipsTheResult()
  {
    // With inverse set, a value passes only when the comparison fails.
    JboCompareValidator v = new JboCompareValidator(true, JboCompareValidator.EQUALTO, "A");
    assertFalse(v.validateValue("A"));
    assertTrue(v.validateValue("B"));
  }

  public void testOrderingNeedsAValue()
  {
    // A null value cannot be ordered against 5, so LESSTHAN fails, yet null equals null.
    assertFalse(check(JboCompareValidator.LESSTHAN, null, Integer.valueOf(5)));
    assertTrue(check(JboCompareValidator.EQUALTO, null, null));
  }

  public void testUnknownOperatorIsRefused()
  {
    try
    {
      // Operator codes are checked when the validator is built; 5 is refused at once.
      new JboCompareValidator(false, 5, "x");
      fail("operator 5 does not exist");
    }
    catch (IllegalArgumentException e)
    {
    }
  }

  public void testVetoesFailingChange() throws Exception
  {
    JboCompareValidator v = new JboCompareValidator(false, JboCompareValidator.GREATERTHAN, Integer.valueOf(0));
    // 1 > 0 passes quietly; the veto for 0 names the property Qty in its message.
    v.vetoableChange(new PropertyChangeEvent(this, "Qty", null, Integer.valueOf(1)));
    try
    {
      v.vetoableChange(new PropertyChangeEvent(this, "Qty", null, Integer.valueOf(0)));
      fail("0 is not greater than 0");
    }
    catch (PropertyVetoException e)
    {
      assertTrue(e.getMessage().indexOf("Qty") >= 0);
    }
  }
}
