// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.JavaField: a field of a class.
package oracle.javatools.parser.java.v2.model;

public interface JavaField extends JavaVariable, JavaMember
{
}
