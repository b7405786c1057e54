// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.SourceThrowsClause: the throws
// clause of a method; its children are the type references of the exceptions.
package oracle.javatools.parser.java.v2.model;

import java.util.Iterator;

public class SourceThrowsClause extends SourceElement
{
  public SourceThrowsClause()
  {
    super(SRC_THROWS_CLAUSE);
  }

  protected void printElement(StringBuffer out, String indent)
  {
    out.append("throws ");
    for (Iterator it = getChildren().iterator(); it.hasNext();)
    {
      ((SourceElement)it.next()).printElement(out, indent);
      if (it.hasNext())
      {
        out.append(", ");
      }
    }
  }
}
