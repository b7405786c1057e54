/*
 * Runnable that runs the EJB platform's rename step, doRenameEJB, when executed.
 */
package oracle.jbo.dt.jdevx;

class JdvEJBRenameThread implements Runnable {
  JdvEJBPlatform platform;
  
  public JdvEJBRenameThread(JdvEJBPlatform ejbplatform){
    platform = ejbplatform;
  }
  
  public void run() {
      this.platform.doRenameEJB();
  }
}
