// Stand-in for the business-components runtime's validation rule bean oracle.jbo.server.rules.JboRangeValidator
// (a value between two bounds): a plain bean whose properties the design time's BeanInfo describes to bean tools.
package oracle.jbo.server.rules;

public class JboRangeValidator implements JbiValidator
{
  private String description;
  private boolean inverse;
  private Object min;
  private Object max;

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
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
}
