package oracle.jbo.dt.jclient.templategen;

/**
 * A member variable a code generator declares in the generated class: its Java type, its name
 * and the expression that constructs it (null for the plain "new Type()").
 */
public class FieldDeclaration
{
  private String _javaType;
  private String _variableName;
  private String _construction;

  public FieldDeclaration(String javaType, String variableName, String construction)
  {
    _javaType = javaType;
    _variableName = variableName;
    _construction = construction;
  }

  public String getJavaType()
  {
    return _javaType;
  }

  public String getVariableName()
  {
    return _variableName;
  }

  /**
   * The initializer of the field, or null when the field is built with its no-argument
   * constructor.
   */
  public String getConstruction()
  {
    return _construction;
  }
}
