package oracle.jbo.dt.jdevx;

import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboUtil;

class JdvVBPlatform extends oracle.jbo.dt.jdevx.JdvDeployPlatform
{
  public JdvVBPlatform (JboDeployPlatform deployPlatform)
  {
      super(deployPlatform);
  }
  
  /**
    * Adds Client Project deployPath to the application.
    */
  public void addClientProjectDeployPath()
  {
      // Adds nothing to the inherited behaviour.
      super.addClientProjectDeployPath();
  }

  /**
   * Adds Project deployPath to the project.
   */
  public void addProjectDeployPath()
  {
    // The project is fetched before the stand-alone check, so getApplication() is called even on
    // the early return.
    Project ideProject = (Project) getApplication().getIdeProject();
    
    // We do not support this feature within a java stand alone environment
    if (JboUtil.isStandAloneEnvironment())
        return;
    
      // Attempt to add the library to the project
      
      JdvApplication.addLibraryToProject(ideProject, Res.getString (Res.JBO_VBRT_LIBRARY));
  }    
}
