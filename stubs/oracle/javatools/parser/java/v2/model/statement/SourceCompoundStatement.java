// Stand-in for the host IDE's
// oracle.javatools.parser.java.v2.model.statement.SourceCompoundStatement: a statement made of
// parts, such as an if, loop, switch or try statement. Its children are the parts in order: the
// text pieces (SourceText) and the blocks (SourceBlockStatement) or catch clauses between them,
// printed with a space between each.
package oracle.javatools.parser.java.v2.model.statement;

import java.util.Iterator;

import oracle.javatools.parser.java.v2.model.SourceElement;

public class SourceCompoundStatement extends SourceStatement
{
  /**
   * The kind is SRC_IF_STATEMENT for an if statement and SRC_COMPOUND_STATEMENT for the others.
   */
  public SourceCompoundStatement(int symbolKind)
  {
    super(symbolKind, null);
  }

  protected void printElement(StringBuffer out, String indent)
  {
    for (Iterator it = getChildren().iterator(); it.hasNext();)
    {
      ((SourceElement)it.next()).printText(out, indent);
      if (it.hasNext())
      {
        out.append(' ');
      }
    }
  }
}
