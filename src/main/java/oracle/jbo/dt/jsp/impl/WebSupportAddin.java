package oracle.jbo.dt.jsp.impl;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.compiler.BuildSystemListener;
import oracle.ide.compiler.BuildSystemVetoException;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jsp.DataTagManager;
import oracle.jbo.dt.jsp.struts.BC4JStrutsListener;
import oracle.jbo.dt.system.Oc4jConfigAdmin;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.web.struts.StrutsManager;

/**
 * Deploy the bc4j.ear file and listen to the build system to update
 * the tag libraries when necessary.
 */
public class WebSupportAddin implements BuildSystemListener, Addin
{
  public WebSupportAddin()
  {
    super();
  }


  /**
   * The Oracle home directory is joined without a separator, so it must already end with one, e.g.
   * home + "BC4J/redist/bc4j.ear".
   */
  public static java.net.URL getBc4jEarUrl()
  {
    return URLFactory.newFileURL(Ide.getOracleHomeDirectory() + "BC4J" + java.io.File.separator 
      + "redist" + java.io.File.separator + "bc4j.ear");
  }


  public void initialize()
  {
    java.net.URL bc4jEarUrl = getBc4jEarUrl();
    Oc4jConfigAdmin configAdmin = SysIde.getInstance().getOc4jConfigAdmin();
    // Deploys only when no application named "bc4j" exists, so later startups leave an existing
    // deployment in place.
    if (!configAdmin.containsApp("bc4j"))
    {
      configAdmin.deployEar(bc4jEarUrl, "bc4j");
    }
    // Listen for builds to update the tag libraries
    JCompiler.getInstance().addBuildSystemListener(this);
    StrutsManager.getInstance().addStrutsListener(new BC4JStrutsListener());
  }

  /**
   * Update any outdated tag libraries in the project when necessary.
   * @param project the J2EE project that should be checked
   */
  protected void updateTagLibrariesIfNecessary(Project project) throws Exception
  {
    // If the old cabo tag library is still in the html root's WEB-INF/lib,
    // delete it and add the cabo tags back into the project, then perform
    // the normal update of the core tag libraries.
    String htmlRoot = 
      URLFileSystem.getPlatformPathName(J2eeSettings.getInstance(project).getHtmlRootDirectory());
    // The old jar's path is built with "/" after the platform-form html root.
    java.net.URL oldCaboLibLocation = URLFactory.newFileURL(htmlRoot + "/WEB-INF/lib/uixtags.jar");
    // The cabo tags are removed and re-added only when the old jar is found; the core tag update
    // below runs on every call.
    if (URLFileSystem.exists(oldCaboLibLocation))
    {
      URLFileSystem.delete(oldCaboLibLocation);
      DataTagManager.removeCaboTagsFromProject(project);
      DataTagManager.addCaboTagsToProject(project);
    }
    DataTagManager.updateCoreTagLibrariesIfNeeded(project);
  }
  
  public void buildWillStart( Context context ) throws BuildSystemVetoException
  {
    try
    {
      Project project = context.getProject();
      // Builds without a project need no tag update.
      if (project == null)
        return;
      // Projects that JdvApplication identifies as JBO projects are skipped.
      if (JdvApplication.isJboProject(project))
        return;
      // Any failure is printed and swallowed, so the build is never vetoed from here.
      updateTagLibrariesIfNecessary(project);
    }
    catch(Exception e)
    {
      // pass, this is not a blocking exception
      e.printStackTrace();
    }
  }

  public void buildFinished( int resultCode,
                             int errorCount,
                             int warningCount ) throws BuildSystemVetoException
  {
  }
  
}
