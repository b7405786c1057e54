// Stand-in for the business-components runtime class oracle.jbo.client.remote.ViewUsageImpl: generated code names it as a base
// class or type, and the design time loads it by name. Its generated client proxy calls the module
// through getApplicationModuleProxy, a module stand-in with no server.
package oracle.jbo.client.remote;

public class ViewUsageImpl implements oracle.jbo.ViewObject
{
  /**
   * The client module the view's calls go through; here one with no server behind it.
   */
  public ApplicationModuleImpl getApplicationModuleProxy()
  {
    return new ApplicationModuleImpl();
  }
}
