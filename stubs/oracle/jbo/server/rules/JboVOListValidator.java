// Stand-in for the business-components runtime's validation rule bean oracle.jbo.server.rules.JboVOListValidator
// (a value among a view object's rows): a plain bean whose properties the design time's BeanInfo describes to bean tools.
package oracle.jbo.server.rules;

public class JboVOListValidator implements JbiValidator
{
  private String description;
  private boolean inverse;
  private String queryName;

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

  public String getQueryName()
  {
    return queryName;
  }

  public void setQueryName(String queryName)
  {
    this.queryName = queryName;
  }
}
