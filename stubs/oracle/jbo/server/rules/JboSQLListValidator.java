// Stand-in for the business-components runtime's validation rule bean oracle.jbo.server.rules.JboSQLListValidator
// (a value among the rows of a query): a plain bean whose properties the design time's BeanInfo describes to bean tools.
package oracle.jbo.server.rules;

public class JboSQLListValidator implements JbiValidator
{
  private String description;
  private boolean inverse;
  private String sQL;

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

  public String getSQL()
  {
    return sQL;
  }

  public void setSQL(String sQL)
  {
    this.sQL = sQL;
  }
}
