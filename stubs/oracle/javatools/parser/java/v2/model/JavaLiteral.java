// Stand-in for the literal of a literal expression (the result of
// oracle.javatools.parser.java.v2.model.expression.SourceLiteralExpression.getLiteral): the value
// a literal stands for.
package oracle.javatools.parser.java.v2.model;

public final class JavaLiteral
{
  private final Object _value;

  public JavaLiteral(Object value)
  {
    _value = value;
  }

  /**
   * A String, Character, Boolean, Integer, Long, Float or Double, or null for the null literal.
   */
  public Object getConstantValue()
  {
    return _value;
  }
}
