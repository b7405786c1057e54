/*
 * Runnable that calls checkForLoad on an XML node with the stored project.
 */
package oracle.jbo.dt.jdevx;

import oracle.ide.model.Project;

class JdvObjectLoadCheck implements Runnable {
  JdvXmlNode node;
  Project jpr;
  
  public JdvObjectLoadCheck(Project project, JdvXmlNode n) {
    node=n;
    jpr = project;
  }
  public void run() {


    node.checkForLoad(this.jpr);
 
      
    
  }
}
