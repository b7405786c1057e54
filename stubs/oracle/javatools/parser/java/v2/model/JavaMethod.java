// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.JavaMethod: a method or
// constructor of a class.
package oracle.javatools.parser.java.v2.model;

import java.util.List;

public interface JavaMethod extends JavaMember
{
  /**
   * The return type, or null for a constructor.
   */
  JavaType getReturnType();

  JavaType[] getParameterTypes();

  /**
   * The parameters, as JavaVariable objects.
   */
  List getParameters();
}
