// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.statement.SourceCatchClause: a
// catch clause of a try statement; its children are the caught parameter and the block.
package oracle.javatools.parser.java.v2.model.statement;

import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceHasBlock;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;

public class SourceCatchClause extends SourceElement implements SourceHasBlock
{
  public SourceCatchClause(SourceLocalVariable parameter, SourceBlock block)
  {
    super(SRC_CATCH_CLAUSE);
    getChildren().add(parameter);
    getChildren().add(block);
  }

  public SourceLocalVariable getParameter()
  {
    return (SourceLocalVariable)getChildren().get(0);
  }

  public SourceBlock getBlock()
  {
    return (SourceBlock)getChildren().get(1);
  }

  protected void printElement(StringBuffer out, String indent)
  {
    out.append("catch (");
    getParameter().printText(out, indent);
    out.append(") ");
    getBlock().printText(out, indent);
  }
}
