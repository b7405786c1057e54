// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.JavaMember: a member of a
// class, with its name and modifiers (java.lang.reflect.Modifier bits).
package oracle.javatools.parser.java.v2.model;

public interface JavaMember
{
  String getName();

  int getModifiers();
}
