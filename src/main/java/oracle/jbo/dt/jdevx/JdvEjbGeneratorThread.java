/*
 * Runnable that passes its EJB platform to the static doEjbGenerate when run.
 */
package oracle.jbo.dt.jdevx;

class JdvEjbGeneratorThread implements Runnable {
  JdvEJBPlatform platform;

  public JdvEjbGeneratorThread(JdvEJBPlatform ejbplatform) {
    platform = ejbplatform;
  }
  public void run() {
      JdvEJBPlatform.doEjbGenerate(platform);
  }
}
