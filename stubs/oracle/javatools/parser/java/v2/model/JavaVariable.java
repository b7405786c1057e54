// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.JavaVariable: a field,
// parameter or local variable.
package oracle.javatools.parser.java.v2.model;

public interface JavaVariable
{
  JavaVariable[] EMPTY_ARRAY = new JavaVariable[0];

  String getName();

  JavaType getResolvedType();
}
