/*
 * Runnable that passes the stored project to JdvApplication.doUpdateProjectPropertiesNode when
 * run.
 */
package oracle.jbo.dt.jdevx;

import oracle.ide.model.Project;

class JdvProjectPropertiesUpdateThread implements Runnable
{
  Project projectNode;
  
  public JdvProjectPropertiesUpdateThread(Project proj)
  {
    projectNode = proj;
  }
  
  public void run()
  {
      JdvApplication.doUpdateProjectPropertiesNode(projectNode);
  }
}
