/*
 * Runnable that calls the node's doLoad and keeps the result in bRet.
 */
package oracle.jbo.dt.jdevx;

class JdvNodeLoadThread implements Runnable {
  JdvNode node;
  boolean bRet;
  
  public JdvNodeLoadThread(JdvNode n) {
    node=n;

  }
  public void run() {


    bRet=node.doLoad();
 
      
    
  }
}
