package oracle.jbo.rules;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

/**
 * A validation rule bean that accepts a value between a minimum and a maximum, both included.
 * Registered as a vetoable change listener, it refuses a value outside the range; with the
 * inverse flag set it refuses a value inside it.
 */
public class JboRangeValidator implements VetoableChangeListener
{
  private String description;
  private String validatingAttributeName;
  private String errorMsgId;
  private boolean inverse;
  private Object min;
  private Object max;

  public JboRangeValidator()
  {
  }

  public JboRangeValidator(boolean inverse, Object min, Object max)
  {
    this.inverse = inverse;
    this.min = min;
    this.max = max;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getValidatingAttributeName()
  {
    return validatingAttributeName;
  }

  public void setValidatingAttributeName(String validatingAttributeName)
  {
    this.validatingAttributeName = validatingAttributeName;
  }

  public String getErrorMsgId()
  {
    return errorMsgId;
  }

  public void setErrorMsgId(String errorMsgId)
  {
    this.errorMsgId = errorMsgId;
  }

  public boolean getInverse()
  {
    return inverse;
  }

  public void setInverse(boolean inverse)
  {
    this.inverse = inverse;
  }

  public Object getMin()
  {
    return min;
  }

  public void setMin(Object min)
  {
    this.min = min;
  }

  public Object getMax()
  {
    return max;
  }

  public void setMax(Object max)
  {
    this.max = max;
  }

  /**
   * True when the value passes the rule: min <= value <= max, or, with the inverse flag, the
   * value lies outside that range. A null value or a missing bound is never in range.
   */
  public boolean validateValue(Object value)
  {
    boolean inRange = value != null && min != null && max != null
                      && JboCompareValidator.compareValues(value, min) >= 0
                      && JboCompareValidator.compareValues(value, max) <= 0;
    return inverse ? !inRange : inRange;
  }

  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
  {
    if (!validateValue(evt.getNewValue()))
    {
      String name = validatingAttributeName != null ? validatingAttributeName : evt.getPropertyName();
      throw new PropertyVetoException((errorMsgId != null ? errorMsgId + ": " : "") + name + " = "
                                      + evt.getNewValue(), evt);
    }
  }
}
