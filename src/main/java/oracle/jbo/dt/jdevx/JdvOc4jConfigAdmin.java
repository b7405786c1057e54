/*
 * Adapter from the package's OC4J configuration interface to the deployment library's admin
 * object, which the private constructor creates and each instance method forwards to. The two port
 * getters return 0 when reading the port fails with an IOException.
 */
package oracle.jbo.dt.jdevx;

import java.io.IOException;
import java.net.URL;

import oracle.jbo.dt.system.Oc4jConfigAdmin;
import oracle.jdeveloper.deploy.dt.J2eeDeployment;

public class JdvOc4jConfigAdmin implements Oc4jConfigAdmin {
  public static Oc4jConfigAdmin newInstance() {
    return new JdvOc4jConfigAdmin();
  }

  private JdvOc4jConfigAdmin() {
    admin = J2eeDeployment.newOc4jConfigAdmin(null);
  }

  public boolean containsApp(String aname) {
    return admin.containsApp(aname);
  }

  public void deployEar(URL appURL, String appName) {
    admin.deployEar(appURL, appName, null);
  }

  public int getHttpPort() {
    try {
      return admin.getHttpPort();
    } catch (IOException e) {
      return 0;
    }
  }

  public int getRmiPort() {
    try {
      return admin.getRmiPort();
    } catch (IOException e) {
      return 0;
    }
  }

  private oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin admin;
}
