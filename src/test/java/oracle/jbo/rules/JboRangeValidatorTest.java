/*
 * Checks that the range validator accepts values between min and max inclusive, compares numbers
 * of different classes by value, refuses null and every value when a bound is missing, reverses
 * with inverse, and vetoes property changes that leave the range.
 */
package oracle.jbo.rules;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.math.BigDecimal;

import junit.framework.TestCase;

public class JboRangeValidatorTest extends TestCase
{
  public void testBoundsAreIncluded()
  {
    JboRangeValidator v = new JboRangeValidator(false, Integer.valueOf(1), Integer.valueOf(10));
    assertTrue(v.validateValue(Integer.valueOf(1)));
    assertTrue(v.validateValue(Integer.valueOf(10)));
    // Both bounds are inclusive, and a BigDecimal 5.5 is compared with Integer bounds by value.
    assertTrue(v.validateValue(new BigDecimal("5.5")));
  }

  public void testValueOutsideBoundsIsRefused()
  {
    JboRangeValidator v = new JboRangeValidator(false, Integer.valueOf(1), Integer.valueOf(10));
    assertFalse(v.validateValue(Integer.valueOf(0)));
    assertFalse(v.validateValue(Long.valueOf(11)));
    // 10.01 is just above the Integer max of 10 and is refused, as is null.
    assertFalse(v.validateValue(new BigDecimal("10.01")));
    assertFalse(v.validateValue(null));
  }

  public void testInverseRefusesValuesInside()
  {
    // Strings are ordered too; with inverse only values outside b to d pass, so c fails while a
    // and e pass.
    JboRangeValidator v = new JboRangeValidator(true, "b", "d");
    assertFalse(v.validateValue("c"));
    assertTrue(v.validateValue("a"));
    assertTrue(v.validateValue("e"));
  }

  public void testMissingBoundRefusesEveryValue()
  {
    // With max null, even 5, above min 1, is refused.
    JboRangeValidator v = new JboRangeValidator(false, Integer.valueOf(1), null);
    assertFalse(v.validateValue(Integer.valueOf(5)));
  }

  public void testVetoesChangeOutsideRange() throws Exception
  {
    JboRangeValidator v = new JboRangeValidator(false, Integer.valueOf(1), Integer.valueOf(10));
    // The attribute name set here is the one the veto message must contain; the exception also
    // carries the event with the refused 30.
    v.setValidatingAttributeName("Sal");
    v.vetoableChange(new PropertyChangeEvent(this, "Sal", null, Integer.valueOf(3)));
    try
    {
      v.vetoableChange(new PropertyChangeEvent(this, "Sal", null, Integer.valueOf(30)));
      fail("a value above the maximum must be vetoed");
    }
    catch (PropertyVetoException e)
    {
      assertEquals(Integer.valueOf(30), e.getPropertyChangeEvent().getNewValue());
      assertTrue(e.getMessage().indexOf("Sal") >= 0);
    }
  }
}
