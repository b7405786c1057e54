package oracle.jbo.dt.jdevx.deploy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.ejb.EjbAppManager;

import org.w3c.dom.Element;

/**
 * Deployment profile for application modules deployed as EJB session beans, to Oracle9iAS or to
 * WebLogic. getServerProfile expects the EJB server profile to be the first server profile.
 */
public class JbdEJBProfile extends JbdJboProfile
{
  public static final int O9IAS_TARGET = 0;
  public static final int WEBLOGIC_TARGET = 1;

  // platform types of the session bean and service bean platforms
  private static final int[] EJB_PLATFORMS = { JboDeployPlatform.BEAN_MANAGED,
                                               JboDeployPlatform.CONTAINER_MANAGED,
                                               JboDeployPlatform.CONTAINER_MANAGED_SERVICE,
                                               JboDeployPlatform.BEAN_MANAGED_SERVICE };

  protected int deployTarget = O9IAS_TARGET;

  public JbdEJBProfile()
  {
    super();
  }

  public void defaultInit()
  {
    super.defaultInit();
    type = ProfileType.EJB;
    deployTarget = O9IAS_TARGET;
  }

  public int getDeployTarget()
  {
    return deployTarget;
  }

  public void setDeployTarget(int target)
  {
    deployTarget = target;
  }

  public boolean isO9iASDeploy()
  {
    return deployTarget == O9IAS_TARGET;
  }

  public boolean isWeblogicDeploy()
  {
    return deployTarget == WEBLOGIC_TARGET;
  }

  /**
   * The first server profile, or null when the profile has none.
   */
  public JbdEJBServerProfile getServerProfile()
  {
    if (serverProfiles.isEmpty())
    {
      return null;
    }
    return (JbdEJBServerProfile)serverProfiles.get(0);
  }

  /**
   * An EJB server profile is added only for modules that have an EJB platform.
   */
  protected void createServerProfile(JboAppModule am)
  {
    for (int i = 0; i < EJB_PLATFORMS.length; i++)
    {
      if (am.getPlatform(EJB_PLATFORMS[i]) != null)
      {
        JbdServerProfile ejbServer = new JbdEJBServerProfile();
        ejbServer.init(this, am, type);
        addServerProfile(ejbServer);
        return;
      }
    }
  }

  /**
   * Each module writes its EJB configuration for the chosen target, naming the server profile
   * that holds its session bean; a module with a session bean that no server profile holds gets
   * one, a module without a session bean writes none. Server profiles that hold no module's
   * session bean any more go, with their files.
   */
  public void createConfigurations()
  {
    ArrayList unused = new ArrayList(serverProfiles);
    Iterator iter = getAppModules().iterator();
    while (iter.hasNext())
    {
      JboAppModule am = (JboAppModule)iter.next();
      if (getServerProfile(am) == null)
      {
        createServerProfile(am);
      }
      JbdEJBServerProfile serverProfile = getServerProfile(am);
      if (serverProfile != null)
      {
        unused.remove(serverProfile);
        serverProfile.createConfiguration(this, am, null, null, null, null, null);
      }
    }
    for (int i = 0; i < unused.size(); i++)
    {
      serverProfiles.remove(unused.get(i));
      JdvIde.getInstance().deleteFileNode(getApplication().getIdeProject(),
                                          ((JbdServerProfile)unused.get(i)).getProfileURL(), true);
    }
  }

  /**
   * The server profile whose archive takes the module's session bean, or null when there is none.
   */
  public JbdEJBServerProfile getServerProfile(JboAppModule am)
  {
    for (int i = 0; i < serverProfiles.size(); i++)
    {
      JbdEJBServerProfile server = (JbdEJBServerProfile)serverProfiles.get(i);
      ArchiveProfile p = (ArchiveProfile)server.getProfile();
      ArrayList rules = server.getServerFilters(am, this, type);
      for (int j = 0; p != null && j < rules.size(); j++)
      {
        if (p.getIncludedEntries().contains(((SelectionRule)rules.get(j)).getEntry()))
        {
          return server;
        }
      }
    }
    return null;
  }

  public Object copyTo(Object target)
  {
    JbdEJBProfile p = (target != null) ? (JbdEJBProfile)target : new JbdEJBProfile();
    copyToImpl(p);
    return p;
  }

  protected void copyToImpl(JbdJboProfile p)
  {
    super.copyToImpl(p);
    ((JbdEJBProfile)p).deployTarget = deployTarget;
  }

  protected void writeSettings(Element root)
  {
    root.setAttribute("DeployTarget", isWeblogicDeploy() ? "WebLogic" : "Oracle9iAS");
  }

  protected void readSettings(Element root)
  {
    deployTarget = "WebLogic".equals(root.getAttribute("DeployTarget"))
                   ? WEBLOGIC_TARGET : O9IAS_TARGET;
  }

  /**
   * The EJB module of the project, or null when the project has no EJB deployment descriptor.
   */
  public static Object getEjbModuleEngine(Project project)
  {
    return EjbAppManager.findEjbModuleContainer(project);
  }

  /**
   * Writes the EJB jar of the profile and, unless only the jar is asked for (isRunJar), the
   * enterprise archive that holds it. Existing archives are written again only on redeploy.
   */
  public static boolean deployEJBProfile(JboApplication app,
                                         JbdEJBProfile prof,
                                         URL profileURL,
                                         EjbProfile p,
                                         String applicationName,
                                         PrintWriter console,
                                         boolean isRunJar,
                                         boolean isRedeploy)
  {
    JboApplication application = (app != null) ? app : prof.getApplication();
    console.println(Res.format(Res.BEGIN_EJB_DEPLOYMENT, applicationName));
    try
    {
      URL jarURL = p.getJarURL();
      if (isRedeploy || !URLFileSystem.exists(jarURL))
      {
        writeArchive(application, p.getIncludedEntries(), jarURL);
      }
      URL earURL = p.getEarURL();
      if (!isRunJar && earURL != null && (isRedeploy || !URLFileSystem.exists(earURL)))
      {
        writeEar(jarURL, earURL);
      }
      console.println(Res.format(Res.END_EJB_DEPLOYMENT, applicationName));
      return true;
    }
    catch (Exception e)
    {
      console.println(Res.format(Res.DEPLOY_EJB_ERROR,
                                 JboUtil.getObjectNameFromFileURL(null, profileURL)));
      console.println(e.getMessage());
      return false;
    }
  }

  /**
   * An enterprise archive that holds the jar under its file name.
   */
  private static void writeEar(URL jarURL, URL earURL) throws java.io.IOException
  {
    File jar = URLFileSystem.toFile(jarURL);
    File ear = URLFileSystem.toFile(earURL);
    ear.getParentFile().mkdirs();
    ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(ear));
    try
    {
      zip.putNextEntry(new ZipEntry(jar.getName()));
      InputStream in = new FileInputStream(jar);
      try
      {
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n >= 0; n = in.read(buffer))
        {
          zip.write(buffer, 0, n);
        }
      }
      finally
      {
        in.close();
      }
      zip.closeEntry();
    }
    finally
    {
      zip.close();
    }
  }
}
