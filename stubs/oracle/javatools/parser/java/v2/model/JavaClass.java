// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.JavaClass: a class or
// interface, read from source or from a compiled class.
package oracle.javatools.parser.java.v2.model;

public interface JavaClass extends JavaType
{
  JavaClass[] EMPTY_ARRAY = new JavaClass[0];

  boolean isInterface();

  boolean isPublic();

  /**
   * The superclass, or null for an interface or java.lang.Object.
   */
  JavaClass getSuperclass();

  boolean isAssignableFrom(JavaClass subject);

  /**
   * The field declared in this class itself, or null.
   */
  JavaField getDeclaredField(String name);

  /**
   * The method declared in this class itself with these parameter types, or null.
   */
  JavaMethod getDeclaredMethod(String name, JavaType[] parameterTypes);
}
