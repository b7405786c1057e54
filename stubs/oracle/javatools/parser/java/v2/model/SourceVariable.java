// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.SourceVariable: a variable with
// a name, a type and an optional initializer. Its children are the type reference, when the
// variable carries its own, and the initializer.
package oracle.javatools.parser.java.v2.model;

import java.lang.reflect.Modifier;

import oracle.javatools.parser.java.v2.model.expression.SourceExpression;

public abstract class SourceVariable extends SourceElement implements JavaVariable
{
  private final String _name;
  private SourceTypeReference _type;
  private SourceExpression _initializer;
  private int _modifiers;

  protected SourceVariable(int symbolKind, SourceTypeReference type, String name)
  {
    super(symbolKind);
    _name = name;
    _type = type;
    if (type != null)
    {
      getChildren().add(type);
    }
  }

  public String getName()
  {
    return _name;
  }

  public int getModifiers()
  {
    return _modifiers;
  }

  public void setModifiers(int modifiers)
  {
    _modifiers = modifiers;
  }

  /**
   * The type written with the variable, or with its declaration.
   */
  public SourceTypeReference getSourceType()
  {
    if (_type == null && getParent() instanceof SourceVariableDeclaration)
    {
      return ((SourceVariableDeclaration)getParent()).getSourceType();
    }
    return _type;
  }

  public JavaType getResolvedType()
  {
    return getSourceType();
  }

  public SourceExpression getInitializer()
  {
    return _initializer;
  }

  public void setInitializer(SourceExpression initializer)
  {
    if (_initializer != null)
    {
      _initializer.removeSelf();
    }
    _initializer = initializer;
    if (initializer != null)
    {
      getChildren().add(initializer);
    }
  }

  /**
   * Prints "name = initializer", preceded by the modifiers and type when the variable carries its
   * own type.
   */
  protected void printElement(StringBuffer out, String indent)
  {
    if (_type != null)
    {
      String modifiers = Modifier.toString(_modifiers);
      if (modifiers.length() > 0)
      {
        out.append(modifiers).append(' ');
      }
      _type.printText(out, indent);
      out.append(' ');
    }
    out.append(_name);
    if (_initializer != null)
    {
      out.append(" = ");
      _initializer.printText(out, indent);
    }
  }
}
