// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.SourceHasBlock: an element that
// owns a block of statements (a method, a block statement, a catch clause).
package oracle.javatools.parser.java.v2.model;

public interface SourceHasBlock
{
  SourceBlock getBlock();
}
