// Stand-in for the host IDE's
// oracle.javatools.parser.java.v2.model.expression.SourceLiteralExpression: a literal, such as
// "text", 'c', 12, 1.5, true or null, with the value it stands for.
package oracle.javatools.parser.java.v2.model.expression;

import oracle.javatools.parser.java.v2.model.JavaLiteral;

public class SourceLiteralExpression extends SourceExpression
{
  private final JavaLiteral _literal;

  public SourceLiteralExpression(String text, Object value)
  {
    super(SRC_LITERAL_EXPRESSION, text);
    _literal = new JavaLiteral(value);
  }

  public JavaLiteral getLiteral()
  {
    return _literal;
  }
}
