// Stand-in for the host IDE's
// oracle.javatools.parser.java.v2.model.expression.SourceNewClassExpression: an instance
// creation "new Type(arguments)"; its only operand is the argument list.
package oracle.javatools.parser.java.v2.model.expression;

public class SourceNewClassExpression extends SourceExpression
{
  private final String _typeText;

  public SourceNewClassExpression(String typeText, SourceListExpression arguments)
  {
    super(SRC_NEW_CLASS_EXPRESSION, null);
    _typeText = typeText.trim();
    getChildren().add(arguments);
  }

  public String getTypeText()
  {
    return _typeText;
  }

  public SourceListExpression getArguments()
  {
    return (SourceListExpression)getChildren().get(0);
  }

  protected void printElement(StringBuffer out, String indent)
  {
    out.append("new ").append(_typeText).append('(');
    getArguments().printText(out, indent);
    out.append(')');
  }
}
