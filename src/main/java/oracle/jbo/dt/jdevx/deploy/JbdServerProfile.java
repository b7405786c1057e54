package oracle.jbo.dt.jdevx.deploy;

import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.javatools.marshal.TransientMarker;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jdeveloper.deploy.dt.DeployElement;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

/**
 * Server part of a Business Components deployment profile: one archive profile file, named by
 * profileURL, that holds the server files of one application module. Subclasses choose the kind
 * of profile and the platforms whose server files it takes.
 */
public class JbdServerProfile
{
  protected URL profileURL;
  protected String name;

  public JbdServerProfile()
  {
    super();
  }

  public URL getProfileURL()
  {
    return profileURL;
  }

  public String getName()
  {
    return name;
  }

  /**
   * A null target gives a new instance; otherwise the target must be a JbdServerProfile.
   */
  public Object copyTo(Object target)
  {
    JbdServerProfile p = (target != null) ? (JbdServerProfile)target : new JbdServerProfile();
    copyToImpl(p);
    return p;
  }

  protected void copyToImpl(JbdServerProfile p)
  {
    p.profileURL = profileURL;
    p.name = name;
  }

  /**
   * Creates the server profile file for the module and fills it.
   */
  public void init(JbdJboProfile app, JboAppModule appmodule, ProfileType type)
  {
    initProfile(appmodule, app, type, null);
  }

  /**
   * A plain archive profile named after the application with a "Server" suffix, holding the
   * module's server files, and depending on the common profile.
   */
  protected void initProfile(JboAppModule appmodule,
                             JbdJboProfile app,
                             ProfileType type,
                             Node associatedProject)
  {
    profileURL = JbdJboProfile.getNewProfileURL(app, "Server");
    Node node = Deployment.newDeploymentProfile(ArchiveProfile.class, profileURL, null);
    ArchiveProfile p = (ArchiveProfile)node.getData();

    name = JboUtil.getObjectNameFromFileURL(null, profileURL);
    JbdJboProfile.addFilterPackageTrees(p, getServerFilters(appmodule, app, type));
    JbdJboProfile.setArchiveName(app.getApplication(), p, name + ".jar");
    JbdJboProfile.addProfileInterdependency(app.getApplication(), p, app.getCommonProfileURL());
    node.save();
  }

  /**
   * One rule for each server file of the module, as its class path relative to the source path.
   */
  public ArrayList getServerFilters(JboAppModule appmodule, JbdJboProfile app, ProfileType type)
  {
    ArrayList files = new ArrayList();
    addServerProfileFiles(appmodule, files);

    ArrayList filters = new ArrayList();
    URL srcURL = appmodule.getApplication().getSourcePathURL();
    for (int i = 0; i < files.size(); i++)
    {
      URL fileURL = (URL)files.get(i);
      if (fileURL != null)
      {
        filters.add(app.createSelectionRule(JbdJboProfile.RULE_CLASS,
                                            JbdJboProfile.getClassPath(srcURL, fileURL),
                                            true));
      }
    }
    return filters;
  }

  /**
   * Adds the URLs of the module's server files; the platforms are chosen by the subclasses.
   */
  protected void addServerProfileFiles(JboAppModule appModule, ArrayList serverProfileFiles)
  {
  }

  /**
   * Writes the archive of this profile.
   */
  protected boolean deploy(JbdJboProfile app,
                           PrintWriter console,
                           boolean isRunJar,
                           boolean isRedeploy)
  {
    ArchiveProfile p = (ArchiveProfile)getProfile();
    if (p == null)
    {
      return false;
    }
    return JbdJboProfile.deployArchive(app.getApplication(), p, p.getArchiveURL(), name,
                                       console, isRedeploy);
  }

  /**
   * The profile of the file at profileURL; null when profileURL is unset.
   */
  public DeployElement getProfile() throws TransientMarker
  {
    if (profileURL == null)
    {
      return null;
    }
    Node node = NodeFactory.find(profileURL);
    if (node == null)
    {
      node = NodeFactory.findOrCreate(JbdProfileChildNode.class, profileURL);
    }
    Object data = node.getData();
    return (data instanceof DeployElement) ? (DeployElement)data : null;
  }
}
