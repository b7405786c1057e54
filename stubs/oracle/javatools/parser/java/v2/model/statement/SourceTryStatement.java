// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.statement.SourceTryStatement:
// a try statement: the "try" text, the try block, its catch clauses and an optional finally part.
package oracle.javatools.parser.java.v2.model.statement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SourceTryStatement extends SourceCompoundStatement
{
  public SourceTryStatement()
  {
    super(SRC_TRY_STATEMENT);
  }

  public List getCatchClauses()
  {
    List clauses = new ArrayList();
    for (Iterator it = getChildren().iterator(); it.hasNext();)
    {
      Object part = it.next();
      if (part instanceof SourceCatchClause)
      {
        clauses.add(part);
      }
    }
    return clauses;
  }
}
