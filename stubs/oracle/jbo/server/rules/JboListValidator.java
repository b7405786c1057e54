// Stand-in for the business-components runtime's validation rule bean oracle.jbo.server.rules.JboListValidator
// (a value in a list): a plain bean whose properties the design time's BeanInfo describes to bean tools.
package oracle.jbo.server.rules;

public class JboListValidator implements JbiValidator
{
  private String description;
  private boolean inverse;
  private java.util.List list;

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

  public java.util.List getList()
  {
    return list;
  }

  public void setList(java.util.List list)
  {
    this.list = list;
  }
}
