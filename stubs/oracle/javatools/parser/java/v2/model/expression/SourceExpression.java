// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.expression.SourceExpression:
// an expression. This class holds expressions kept as their text; subclasses hold the literals,
// argument lists and instance creations that are read in parts.
package oracle.javatools.parser.java.v2.model.expression;

import java.util.List;

import oracle.javatools.parser.java.v2.model.SourceElement;

public class SourceExpression extends SourceElement
{
  private final String _text;

  /**
   * The kind is SRC_EXPRESSION, or SRC_METHOD_CALL_EXPRESSION for a method call.
   */
  public SourceExpression(int symbolKind, String text)
  {
    super(symbolKind);
    _text = text;
  }

  public SourceExpression(String text)
  {
    this(SRC_EXPRESSION, text);
  }

  /**
   * The parts of the expression, in order.
   */
  public List getOperands()
  {
    return getChildren();
  }

  protected void printElement(StringBuffer out, String indent)
  {
    out.append(_text == null ? "" : _text.trim());
  }
}
