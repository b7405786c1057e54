package oracle.jbo.rules;

/**
 * The method validation rule bean as bean tools see it: a description and the name of the
 * method that checks a value, which JboMethodValidatorBeanInfo describes.
 */
public class JboMethodValidator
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
