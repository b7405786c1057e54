// Stand-in for the business-components runtime class oracle.jbo.client.remote.ApplicationModuleImpl: generated code names it as a base
// class or type, and the design time loads it by name. The generated client proxies hand their
// exported methods to invokeRemoteMethod, which fails: no server runs here.
package oracle.jbo.client.remote;

public class ApplicationModuleImpl implements oracle.jbo.ApplicationModule
{
  /**
   * Calls the named method of the server's object for the client object (the module, a view or
   * a row proxy) with the arguments; no server runs here, so the call fails.
   */
  public Object invokeRemoteMethod(Object client, String methodName, Object[] args)
  {
    throw new IllegalStateException("No business components server to call " + methodName + " on");
  }
}
