// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.JavaType: a Java type known by
// its simple and qualified name.
package oracle.javatools.parser.java.v2.model;

public interface JavaType
{
  JavaType[] EMPTY_ARRAY = new JavaType[0];

  String getName();

  String getQualifiedName();
}
