// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.expression.SourceListExpression:
// a comma-separated list of expressions, such as the arguments of a call; its children are the
// expressions.
package oracle.javatools.parser.java.v2.model.expression;

import java.util.Iterator;

import oracle.javatools.parser.java.v2.model.SourceElement;

public class SourceListExpression extends SourceExpression
{
  public SourceListExpression()
  {
    super(SRC_LIST_EXPRESSION, null);
  }

  /**
   * The first expression of the list, or null for an empty list.
   */
  public SourceExpression getFirstOperand()
  {
    return getChildren().isEmpty() ? null : (SourceExpression)getChildren().get(0);
  }

  protected void printElement(StringBuffer out, String indent)
  {
    for (Iterator it = getChildren().iterator(); it.hasNext();)
    {
      ((SourceElement)it.next()).printText(out, indent);
      if (it.hasNext())
      {
        out.append(", ");
      }
    }
  }
}
