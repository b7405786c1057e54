// Stand-in for the business-components runtime's oracle.jbo.Variable: a named, typed value that
// a component declares (for example a bind variable of a query), kept by a VariableManager.
package oracle.jbo;

public interface Variable
{
  String getName();

  VariableManager getVariableManager();

  /** Extra data kept with the variable, for example an int[]; null when there is none. */
  Object getExtendedData();

  /** What the variable is for, for example "where" for a query bind variable; may be null. */
  String getVariableKind();

  /** 0: never updateable, 1: only while new, 2: always. */
  byte getUpdateableFlag();

  boolean isMandatory();

  Object getDefaultValue();

  int getPrecision();

  int getScale();
}
