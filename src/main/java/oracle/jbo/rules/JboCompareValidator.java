package oracle.jbo.rules;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.math.BigDecimal;

/**
 * A validation rule bean that compares a value with a right-hand value by one of five operators.
 * Registered as a vetoable change listener, it refuses a new value that fails the comparison;
 * with the inverse flag set it refuses a value that passes it.
 */
public class JboCompareValidator implements VetoableChangeListener
{
  public static final int EQUALTO = 0;
  public static final int LESSTHAN = 1;
  public static final int GREATERTHAN = 2;
  public static final int LESSTHANEQUALTO = 3;
  public static final int GREATERTHANEQUALTO = 4;

  private String description;
  private String validatingAttributeName;
  private String errorMsgId;
  private boolean inverse;
  private int type = EQUALTO;
  private Object rhsValue;

  public JboCompareValidator()
  {
  }

  public JboCompareValidator(boolean inverse, int type, Object rhsValue)
  {
    this.inverse = inverse;
    setType(type);
    this.rhsValue = rhsValue;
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

  public int getType()
  {
    return type;
  }

  /**
   * Takes one of the five operator codes; any other code is refused.
   */
  public void setType(int type)
  {
    if (type < EQUALTO || type > GREATERTHANEQUALTO)
      throw new IllegalArgumentException("Unknown compare type: " + type);
    this.type = type;
  }

  public Object getRhsValue()
  {
    return rhsValue;
  }

  public void setRhsValue(Object rhsValue)
  {
    this.rhsValue = rhsValue;
  }

  /**
   * True when the value passes the rule: the comparison holds, or, with the inverse flag, it does
   * not hold.
   */
  public boolean validateValue(Object value)
  {
    boolean holds;
    if (type == EQUALTO)
    {
      holds = (value == null) ? rhsValue == null : (rhsValue != null && compareValues(value, rhsValue) == 0);
    }
    else if (value == null || rhsValue == null)
    {
      // An ordering needs two values.
      holds = false;
    }
    else
    {
      int result = compareValues(value, rhsValue);
      switch (type)
      {
        case LESSTHAN:
          holds = result < 0;
          break;
        case GREATERTHAN:
          holds = result > 0;
          break;
        case LESSTHANEQUALTO:
          holds = result <= 0;
          break;
        default:
          holds = result >= 0;
          break;
      }
    }
    return inverse ? !holds : holds;
  }

  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
  {
    if (!validateValue(evt.getNewValue()))
      throw new PropertyVetoException(getVetoMessage(evt), evt);
  }

  private String getVetoMessage(PropertyChangeEvent evt)
  {
    String name = validatingAttributeName != null ? validatingAttributeName : evt.getPropertyName();
    return (errorMsgId != null ? errorMsgId + ": " : "") + name + " = " + evt.getNewValue();
  }

  /**
   * Compares two non-null values: numbers by value, whatever their classes; other values through
   * Comparable when one accepts the other; otherwise by their text.
   */
  static int compareValues(Object left, Object right)
  {
    BigDecimal leftNumber = toNumber(left);
    BigDecimal rightNumber = toNumber(right);
    if (leftNumber != null && rightNumber != null)
      return leftNumber.compareTo(rightNumber);
    if (left instanceof Comparable && left.getClass().isInstance(right))
      return ((Comparable)left).compareTo(right);
    return left.toString().compareTo(right.toString());
  }

  private static BigDecimal toNumber(Object value)
  {
    if (value instanceof BigDecimal)
      return (BigDecimal)value;
    if (value instanceof Number)
    {
      try
      {
        return new BigDecimal(value.toString());
      }
      catch (NumberFormatException e)
      {
        // NaN and infinite values have no decimal form.
        return null;
      }
    }
    return null;
  }
}
