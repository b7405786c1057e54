// Stand-in for the business-components runtime's validation rule bean oracle.jbo.server.rules.JboVOCompareValidator
// (a value compared with a view object's values): a plain bean whose properties the design time's BeanInfo describes to bean tools.
package oracle.jbo.server.rules;

public class JboVOCompareValidator implements JbiValidator
{
  private String description;
  private boolean inverse;
  private int type;
  private Object rhsValue;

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

  public int getType()
  {
    return type;
  }

  public void setType(int type)
  {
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
}
