// Stand-in for the host IDE's
// oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement: an expression used as
// a statement, such as a method call or an assignment; its child is the expression.
package oracle.javatools.parser.java.v2.model.statement;

import oracle.javatools.parser.java.v2.model.expression.SourceExpression;

public class SourceExpressionStatement extends SourceStatement
{
  public SourceExpressionStatement(SourceExpression expression)
  {
    super(SRC_EXPRESSION_STATEMENT, null);
    getChildren().add(expression);
  }

  public SourceExpression getExpression()
  {
    return getChildren().isEmpty() ? null : (SourceExpression)getChildren().get(0);
  }

  protected void printElement(StringBuffer out, String indent)
  {
    if (getExpression() != null)
    {
      getExpression().printText(out, indent);
    }
    out.append(';');
  }
}
