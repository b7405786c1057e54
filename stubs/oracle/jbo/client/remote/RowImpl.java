// Stand-in for the business-components runtime class oracle.jbo.client.remote.RowImpl: generated code names it as a base
// class or type, and the design time loads it by name. Its generated client proxy calls the module
// through getApplicationModuleProxy, a module stand-in with no server, and keeps attribute values.
package oracle.jbo.client.remote;

public class RowImpl implements oracle.jbo.Row
{
  private final java.util.HashMap mValues = new java.util.HashMap();

  /**
   * The client module the row's calls go through; here one with no server behind it.
   */
  public ApplicationModuleImpl getApplicationModuleProxy()
  {
    return new ApplicationModuleImpl();
  }

  public Object getAttribute(String name)
  {
    return mValues.get(name);
  }

  public void setAttribute(String name, Object value)
  {
    mValues.put(name, value);
  }
}
