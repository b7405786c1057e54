// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.statement.SourceBlockStatement:
// a block used as a statement, also the body of an if, loop or try; its child is the block.
package oracle.javatools.parser.java.v2.model.statement;

import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceHasBlock;

public class SourceBlockStatement extends SourceStatement implements SourceHasBlock
{
  public SourceBlockStatement(SourceBlock block)
  {
    super(SRC_BLOCK_STATEMENT, null);
    getChildren().add(block);
  }

  public SourceBlock getBlock()
  {
    return getChildren().isEmpty() ? null : (SourceBlock)getChildren().get(0);
  }

  protected void printElement(StringBuffer out, String indent)
  {
    getBlock().printText(out, indent);
  }
}
