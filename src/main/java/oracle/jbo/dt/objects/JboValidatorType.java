package oracle.jbo.dt.objects;

/**
 * A validation rule bean class registered with a project: the name it is listed under, the class
 * that implements it, and a description.
 */
public class JboValidatorType
{
  private String mName;
  private String mClassName;
  private String mDescription;

  public JboValidatorType(String name, String className, String description)
  {
    mName = name;
    mClassName = className;
    mDescription = description;
  }

  public String getName()
  {
    return mName;
  }

  public String getClassName()
  {
    return mClassName;
  }

  public String getDescription()
  {
    return mDescription;
  }

  public String toString()
  {
    return mName;
  }
}
