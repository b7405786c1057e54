/*
 * Checks a server configuration for an application by connection name, deploys an EAR into it, and
 * reports its HTTP and RMI ports.
 */
package oracle.jbo.dt.system;

import java.net.URL;

public interface Oc4jConfigAdmin
{
  public boolean containsApp(String connectionName);
  
  public void deployEar(URL oc4jConfigURL, String connectionName);
  
  public int getHttpPort();
  
  public int getRmiPort();
}
