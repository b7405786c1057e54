/*
 * Runnable that calls the node's doLoad and stores the result in bRet.
 */
package oracle.jbo.dt.jdevx;

class JdvCommonNodeLoadThread implements Runnable {
  JdvCommonNode node;
  boolean bRet;
  
  public JdvCommonNodeLoadThread(JdvCommonNode n) {
    node=n;

  }
  public void run() {


    bRet=node.doLoad();
 
      
    
  }
}
