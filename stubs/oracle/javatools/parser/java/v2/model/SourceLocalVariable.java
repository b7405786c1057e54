// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.SourceLocalVariable: a local
// variable, method parameter or catch parameter. Inside a local variable declaration it takes the
// declaration's type.
package oracle.javatools.parser.java.v2.model;

public class SourceLocalVariable extends SourceVariable
{
  public SourceLocalVariable(SourceTypeReference type, String name)
  {
    super(SRC_LOCAL_VARIABLE, type, name);
  }
}
