/*
 * Runnable that enables node updates on an application, passing along the stored auto-expand flag.
 */
package oracle.jbo.dt.jdevx;

class JdvEnableUpdateThread implements Runnable {
  JdvApplication jdvApp;
  boolean bAutoExpand;
  
  public JdvEnableUpdateThread(JdvApplication oJdvApp, boolean bExpand){
    jdvApp = oJdvApp;
    bAutoExpand = bExpand;
  }
  
  public void run(){

      this.jdvApp.doEnableNodeUpdates(bAutoExpand);
  }
}
