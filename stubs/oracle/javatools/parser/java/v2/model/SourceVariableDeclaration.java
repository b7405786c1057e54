// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.SourceVariableDeclaration: a
// declaration of one or more variables of one type (a field declaration or a local variable
// declaration).
package oracle.javatools.parser.java.v2.model;

import java.util.List;

public interface SourceVariableDeclaration
{
  SourceTypeReference getSourceType();

  /**
   * The declared variables, as SourceVariable objects.
   */
  List getSourceVariables();
}
