/*
 * Extends SysDeployPlatform with web-service operations: adding or removing a project node, a
 * default service name, a check for an existing service URI, and per-method publishability as a
 * boolean or as a String array.
 */
package oracle.jbo.dt.system;

import java.net.URI;

public abstract interface SysWebServicePlatform
  extends SysDeployPlatform
{
  public abstract void addProjectWebServiceNode();
  
  public abstract void removeProjectWebServiceNode();
  
  public abstract String getDefaultWebServiceName();
  
  public abstract boolean serviceExists(URI serviceUri);
  
  public abstract boolean isMethodPublishable(Object method);
  
  public abstract String[] getMethodPublishableStatus(Object method);
  
  public abstract boolean isValidWebServiceProject();
}
