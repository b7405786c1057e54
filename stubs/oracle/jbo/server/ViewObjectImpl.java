// Stand-in for the business-components runtime class oracle.jbo.server.ViewObjectImpl: generated code names it as a base
// class or type, and the design time loads it by name. It keeps the values of the bind variables that the generated
// accessors of a view object class get and set; no query runs here.
package oracle.jbo.server;

public class ViewObjectImpl implements oracle.jbo.ViewObject
{
  private final java.util.HashMap mVariableValues = new java.util.HashMap();

  /** The value of the named bind variable; null until one is set. */
  protected Object getVariableValue(String name)
  {
    return mVariableValues.get(name);
  }

  /** Sets the value of the named bind variable. */
  protected void setVariableValue(String name, Object value)
  {
    mVariableValues.put(name, value);
  }
}
