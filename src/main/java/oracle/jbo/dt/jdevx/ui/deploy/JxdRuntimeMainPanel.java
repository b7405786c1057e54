package oracle.jbo.dt.jdevx.ui.deploy;

import java.net.URL;
import java.util.ArrayList;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.deploy.JbdJboProfile;
import oracle.jbo.dt.jdevx.deploy.ProfileType;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

/**
 * The page of the runtime deployment wizard: the profile types for which a profile of the
 * Business Components runtime libraries is created. On Finish each selected type gets an archive
 * profile (&lt;application&gt;Runtime&lt;type&gt;.deploy) that deploys the runtime libraries of
 * that type into &lt;same name&gt;.jar; the profile is added to the project.
 */
class JxdRuntimeMainPanel extends JxdDeployPanel
{
  public JxdRuntimeMainPanel(JxdRuntimeWizard wizard, JboApplication jboApp)
  {
    super(wizard, jboApp);
  }

  public String getPanelName()
  {
    return Res.getString(Res.RTDEPLOYPANEL_NAME);
  }

  protected String getPanelLabelText()
  {
    return Res.getString(Res.RTDEPLOY_LABEL);
  }

  protected String getDefaultPanelHintText()
  {
    return Res.getString(Res.RT_DEPLOY_HINT);
  }

  /**
   * The libraries of the runtime of a profile type: the framework runtime, and for EJB also its
   * EJB runtime.
   */
  static String[] getRuntimeLibraries(ProfileType type)
  {
    String runtime = oracle.jbo.dt.jdevx.Res.getString(oracle.jbo.dt.jdevx.Res.JBORT_LIBRARY);
    if (type == ProfileType.EJB)
    {
      return new String[] { runtime,
                            oracle.jbo.dt.jdevx.Res.getString(oracle.jbo.dt.jdevx.Res.JBO_EJBRT_LIBRARY) };
    }
    return new String[] { runtime };
  }

  public boolean onFinish(JboNamedObject object)
  {
    if (!isValidFinishSelections())
    {
      return false;
    }
    ArrayList types = getSelectedTargets();
    for (int i = 0; i < types.size(); i++)
    {
      createRuntimeProfile((ProfileType)types.get(i));
    }
    return true;
  }

  /**
   * Creates and saves the runtime profile of the type.
   */
  Node createRuntimeProfile(ProfileType type)
  {
    URL url = JbdJboProfile.getNewProfileURL(app, "Runtime" + type.getName());
    Node node = Deployment.newDeploymentProfile(ArchiveProfile.class, url, null);
    ArchiveProfile profile = (ArchiveProfile)node.getData();
    String[] libraries = getRuntimeLibraries(type);
    for (int i = 0; i < libraries.length; i++)
    {
      profile.selectLibraryForDeployment(libraries[i]);
    }
    Object project = app.getIdeProject();
    URL projectURL = (project instanceof Project) ? ((Project)project).getURL()
                                                  : app.getXMLFileURL();
    URL outputDir = Deployment.getDeployOutputDir(projectURL);
    if (outputDir != null)
    {
      profile.setArchiveURL(URLFactory.newURL(outputDir,
                                              JboUtil.getObjectNameFromFileURL(null, url) + ".jar"));
    }
    node.save();
    if (project instanceof Project && !((Project)project).containsOwnedChild(node))
    {
      ((Project)project).add(node);
    }
    return node;
  }
}
