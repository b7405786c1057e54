// Stand-in for the business-components runtime's validation rule bean oracle.jbo.server.rules.JboMethodValidator
// (a value checked by a named method): a plain bean whose properties the design time's BeanInfo describes to bean tools.
package oracle.jbo.server.rules;

public class JboMethodValidator implements JbiValidator
{
  private String description;
  private String methodName;

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getMethodName()
  {
    return methodName;
  }

  public void setMethodName(String methodName)
  {
    this.methodName = methodName;
  }
}
