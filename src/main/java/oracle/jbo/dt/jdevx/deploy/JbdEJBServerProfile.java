/*
 * Creates, fills in and deploys the server-side EjbProfile for a business components application.
 * initProfile picks a new profile URL and creates the node at that URL. It then sets package
 * filters, jar and ear locations and a dependency on the common profile, and saves the node. Node
 * creation happens on the Swing event dispatch thread, either directly or by waiting on a helper
 * thread. deploy hands the profile and its owning JbdEJBProfile to JbdEJBProfile.deployEJBProfile.
 * createConfiguration writes an Oracle9iAS or WebLogic configuration for an app module's session
 * bean, using profile paths relative to the source path directory.
 */
package oracle.jbo.dt.jdevx.deploy;

import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.marshal.TransientMarker;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jotx.JtURL;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jdeveloper.deploy.dt.DeployElement;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.ejb.EjbProfile;

public class JbdEJBServerProfile extends JbdServerProfile
{   
  public JbdEJBServerProfile() {
    super();
  }

  /**
   * Copies into target, which must be a JbdEJBServerProfile or the cast fails, or into a new
   * instance when target is null. copyToImpl handles the shared state, and profileURL is copied
   * explicitly afterwards.
   */
  public Object copyTo(Object target)
  {
    JbdEJBServerProfile p;

    if (target != null) {
      p = (JbdEJBServerProfile) target;
    }
    else {
      p = new JbdEJBServerProfile();
    }

    copyToImpl(p);
    p.profileURL = profileURL; 

    return p;
  }

  /**
   * The application name passed on is the application's name plus "Server", so "Dept" becomes
   * "DeptServer". Both app and this profile's node are cast, so they must be a JbdEJBProfile and
   * an EjbProfile.
   */
  protected boolean deploy(JbdJboProfile app, 
                           PrintWriter console, 
                           boolean isRunJar,
                           boolean isRedeploy){

    String applicationName =  app.getApplication().getName() + "Server";
    return JbdEJBProfile.deployEJBProfile(app.app, 
                                          (JbdEJBProfile)app, 
                                          this.getProfileURL(), 
                                          (EjbProfile)this.getProfile(), 
                                          applicationName, 
                                          console, 
                                          isRunJar, 
                                          isRedeploy); 
  }

  /**
   * Creates a new EjbProfile deployment node at the given URL.
   */
  protected static Node doNewDeploymentProfile(URL profileURL){
    return Deployment.newDeploymentProfile(EjbProfile.class, profileURL,null);
  }

  /**
   * The order of steps matters: the URL is chosen first, the node is created from it, and the name
   * is derived from that URL before it becomes the archive base name. A save failure is only
   * printed, so the profile stays in memory unsaved.
   */
  protected void initProfile(JboAppModule appmodule,
                             JbdJboProfile app,
                             ProfileType type,
                             Node associatedProject) {

    profileURL = getNewServerProfileURL(app);
    Node node = createServerProfile(profileURL);
    EjbProfile p = (EjbProfile)node.getData();

    // The name is taken from the profile file URL and is reused below as the base of the .jar and
    // .ear file names.
    name = JboUtil.getObjectNameFromFileURL(null, profileURL);

    ArrayList visEntries = getServerFilters(appmodule,app,type);  
    addFilterPackageTrees(p, visEntries);
    addIncludedJars(app,p);
    setEJBProfileArchiveName(app.getApplication(),p,name);    

    JbdJboProfile.addProfileInterdependency(app.getApplication(),p,
          app.getCommonProfileURL());

    try {
      node.save();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * On the event dispatch thread the node is created directly. From any other thread, a
   * JbdCreateServerProfileThread is run through JdvIde.invokeAndWaitThread, and its ejbNode field
   * is read after that call returns. The result may be null.
   */
  protected Node createServerProfile(URL profileURL) {
    Node node = null;

    if (SwingUtilities.isEventDispatchThread()) {
      node = doNewDeploymentProfile(profileURL);
    }
    else {
      JbdCreateServerProfileThread createServer = new JbdCreateServerProfileThread(profileURL);
      JdvIde.invokeAndWaitThread(createServer);
      node = createServer.ejbNode;
    }

    return node;
  }     

  /**
   * Always returns null, so the instance getNewServerProfileURL below always asks for a new URL.
   */
  protected static URL findProfileName(JbdJboProfile app)
  {
    return null;
  } 

  /**
   * Returns null when findProfileName reports an existing URL. Otherwise it gets a new profile URL
   * from JbdJboProfile with "EJB".
   */
  protected URL getNewServerProfileURL(JbdJboProfile app)
  {
    URL url = findProfileName(app);
    if (url != null) {
      return null;
    }
      
    return JbdJboProfile.getNewProfileURL(app, "EJB");
  }

  /**
   * Static form for a JboApplication; it skips the findProfileName check.
   */
  public static URL getNewServerProfileURL(JboApplication app)
  {
    return JbdJboProfile.getNewProfileURL(app, "EJB");
  }

  /**
   * initProfile calls this, but here it adds nothing.
   */
  protected void addIncludedJars(JbdJboProfile app, EjbProfile p) {}
  
  /**
   * Builds a jar URL over the EAR URL with an empty entry path.
   */
  protected URL getJarURL(URL earURL) {
    return URLFactory.newJarURL(earURL, "");
  }

  /**
   * Both archives go into the project's deployment output directory and are named after the
   * profile, so a profile named DeptEJB gets DeptEJB.jar and DeptEJB.ear. The application's system
   * object must be a JdvApplication.
   */
  protected static void setEJBProfileArchiveName(JboApplication app, EjbProfile p, String name) {
    
    JdvApplication jdvApp = (JdvApplication)app.getSysObject();
    URL projectOutputDir = Deployment.getDeployOutputDir(jdvApp.getJProject().getURL());
    URL jarURL = JboFileUtil.createFileURL(projectOutputDir, name+".jar");
    URL earURL = JboFileUtil.createFileURL(projectOutputDir, name+".ear");
    p.setJarURL(jarURL);
    p.setEarURL(earURL);
  } 

  protected void addAppModule(JbdJboProfile app, JboAppModule a, ProfileType type) { }

  /**
   * Returns an empty spec whatever the arguments.
   */
  protected static String getResolverSpec(String appPackageName, String deployPlatform) {
    return "";
  }

  /**
   * Returns publishAs unchanged.
   */
  protected static String getPublishAs(JbdEJBProfile prof, String publishAs) {
    return publishAs;
  }

  protected void addFilterPackageTrees(EjbProfile p, ArrayList entries) {
    JbdJboProfile.addFilterPackageTrees(p, entries);
  }

  protected void createConfiguration(JbdEJBProfile prof, JboAppModule appmodule, 
                                     String logging, String txn, String plsql,
                                     String animator, String exts) {

    // the session bean platform: bean managed, else container managed
    JboDeployPlatform platform = appmodule.getPlatform(JboDeployPlatform.BEAN_MANAGED);
    // A bean-managed platform takes precedence, and the container-managed one is only consulted
    // when it is absent.
    if (platform == null) {
      platform = appmodule.getPlatform(JboDeployPlatform.CONTAINER_MANAGED);
    }

    if (platform == null) {
      return;
    }

    JboConfigFile configFile = appmodule.getPackage().getConfigFile();

    // Without an EJB module engine for the project, nothing is written.
    if (JbdEJBProfile.getEjbModuleEngine((Project)prof.getApplication().getIdeProject()) == null) {
      return;
    }

    // Both accepted platform kinds are cast to JboEjbPlatform here, so each must be of that type.
    String sessionBean = ((JboEjbPlatform)platform).getEJBName();
    // Profile specs are stored relative to the directory of the application's source path URL.
    URL prjURL =  JtURL.getURLDirectory(appmodule.getApplication().getSourcePathURL());
    String profSpec = URLFileSystem.toRelativeSpec(profileURL, prjURL);
    String commonProfSpec = URLFileSystem.toRelativeSpec(prof.getCommonProfileURL(), prjURL);
    String middleTierProfSpec = URLFileSystem.toRelativeSpec(prof.getMiddleTierProfileURL(), prjURL);

    // Oracle9iAS passes the profile name derived from profileURL, while WebLogic passes null in
    // that slot. If neither deploy flag is set, no configuration is written.
    if ( prof.isO9iASDeploy() ) {
      configFile.createEjbIasConfig( appmodule,
                                     sessionBean, 
                                     JboUtil.getObjectNameFromFileURL(null, profileURL),
                                     logging,
                                     txn,
                                     plsql,
                                     animator,
                                     exts,
                                     profSpec, 
                                     commonProfSpec,
                                     middleTierProfSpec);

    }
    else if ( prof.isWeblogicDeploy() ) {
      configFile.createWeblogicConfig( appmodule,
                                       sessionBean, 
                                       null,
                                       logging,
                                       txn,
                                       plsql,
                                       animator,
                                       exts,
                                       profSpec, 
                                       commonProfSpec,
                                       middleTierProfSpec);
    }
  }

  /**
   * The connection is held on the EjbProfile as its default connection. getProfile may create the
   * node to get it.
   */
  public String getApplicationServerConnection() throws TransientMarker {
    return ((EjbProfile)getProfile()).getDefaultConnection();
  }

  public void setApplicationServerConnection(String connection) throws TransientMarker {
    ((EjbProfile)getProfile()).setDefaultConnection(connection);
  }

  /**
   * Collects server file URLs for four platform kinds in a fixed order, skipping any kind the
   * module lacks. The list order follows the order of these calls.
   */
  protected void addServerProfileFiles(JboAppModule appModule, ArrayList serverProfileFiles) {
    doAddServerProfileFiles(appModule, 8, serverProfileFiles);
    doAddServerProfileFiles(appModule, 32, serverProfileFiles);
    doAddServerProfileFiles(appModule, 128, serverProfileFiles);
    doAddServerProfileFiles(appModule, 64, serverProfileFiles);
  }

  private void doAddServerProfileFiles(JboAppModule appModule, int platformType, ArrayList serverProfileFiles) {
    JboDeployPlatform platform = appModule.getPlatform(platformType);
    if (platform != null) {
      serverProfileFiles.add(platform.getServerFileURL());
    }
  }

  /**
   * Returns null while profileURL is unset. An already loaded node is looked up first, and a new
   * one is created through createServerProfile only when none is found.
   */
  public DeployElement getProfile() throws TransientMarker {
    EjbProfile profile= null;
    Node node;

    if (profileURL != null) {
      node = NodeFactory.find(profileURL);

      if (node == null) {
        node = createServerProfile(profileURL);
      }

      if (node != null) {
        profile =(EjbProfile) node.getData();
      }
    }

    return profile;
  }
}
