package oracle.jbo.dt.jdevx;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.model.Folder;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

/**
 * IDE peer of a platform that deploys the application module as an EJB session bean.
 */
public class JdvEJBPlatform extends JdvDeployPlatform
{
  protected String oldEJBName;

  public JdvEJBPlatform(JboDeployPlatform deployPlatform)
  {
    super(deployPlatform);
  }

  protected JboEjbPlatform getEjbPlatform()
  {
    return (JboEjbPlatform)platform;
  }

  /**
   * Generates the session bean of the module on the event thread (JdvEjbGeneratorThread); a
   * failure is thrown to the caller.
   */
  public void generateEjb()
  {
    JdvIde.invokeAndWaitThread(new JdvEjbGeneratorThread(this));
  }

  /**
   * Generates the classes of the module's platforms: the session bean with the module's exported
   * methods, its component interface and the client code.
   */
  public static void doEjbGenerate(JdvEJBPlatform ejbPlatform)
  {
    try
    {
      JboDeployPlatform.createRemoteClass(ejbPlatform.getAppModule());
    }
    catch (JboException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new JboException(e.getMessage(), ejbPlatform.getPlatform(), e);
    }
  }

  /**
   * The EJB platform of one of the application's modules whose session bean is the given bean;
   * null when there is none.
   */
  public static JboEjbPlatform getPlatformFromEjb(JboApplication app, Ejb ejb)
  {
    if (app == null || ejb == null || ejb.getEjbName() == null)
      return null;
    for (Iterator it = app.getAllTypedObjectsMap("AppModule").values().iterator(); it.hasNext(); )
    {
      Object obj = it.next();
      if (!(obj instanceof JboAppModule))
        continue;
      ArrayList platforms = ((JboAppModule)obj).getPlatformsList();
      for (int i = 0; i < platforms.size(); i++)
      {
        Object p = platforms.get(i);
        if (p instanceof JboEjbPlatform && ejb.getEjbName().equals(((JboEjbPlatform)p).getEJBName()))
          return (JboEjbPlatform)p;
      }
    }
    return null;
  }

  public void preRenameInit()
  {
    oldEJBName = getEjbPlatform().getEJBName();
    super.preRenameInit();
  }

  /**
   * After the module is renamed its session bean keeps its deployed name; the user is told when
   * the bean name the module now gives differs from it.
   */
  public void doRenameEJB()
  {
    String newName = getEjbPlatform().getEJBName();
    if (oldEJBName != null && newName != null && !oldEJBName.equals(newName))
    {
      SysIde.getInstance().messageBox(SysIde.getIdeFrame(),
                                      Res.getString(Res.BUSINESS_COMPONENTS_MSG),
                                      Res.format(Res.EJB_SESSIONBEAN_RENAMED, getAppModule().getFullName(),
                                                 oldEJBName, newName), SysIde.MSG_Error,
                                      SysIde.BTN_OK);
    }
    oldEJBName = null;
  }

  /**
   * The module's project gets the EJB libraries besides the business-components ones.
   */
  public void addProjectDeployPath()
  {
    super.addProjectDeployPath();
    if (getIdeProject() != null)
    {
      JdvApplication.addLibraryToProject(getIdeProject(), Res.getString(Res.EJB_LIBRARY));
      JdvApplication.addLibraryToProject(getIdeProject(), Res.getString(Res.JBO_EJBRT_LIBRARY));
    }
  }

  public void addClientProjectDeployPath()
  {
    super.addClientProjectDeployPath();
    Object client = getClientProject(false);
    if (client instanceof Project)
      JdvApplication.addLibraryToProject((Project)client, Res.getString(Res.JBO_EJBCLIENT_LIBRARY));
  }

  /**
   * The node of the project's EJB deployment descriptor goes into the platform's folder.
   */
  public void addProjectEjbNode()
  {
    if (getIdeProject() == null)
      return;
    EjbJarNode ejbJar = EjbAppManager.findEjbJarNode(getIdeProject());
    Object folder = createNode(false);
    if (ejbJar != null && folder instanceof Folder && !((Folder)folder).containsChild(ejbJar))
      ((Folder)folder).add(ejbJar);
  }

  public String getEJBTransactionType()
  {
    return getEjbPlatform().getTransactionType();
  }
}
