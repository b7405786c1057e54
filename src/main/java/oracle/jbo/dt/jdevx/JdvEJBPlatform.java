package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.model.Folder;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboServiceEjb;
import oracle.jbo.dt.jdevx.deploy.JbdProfileNode;
import oracle.jbo.dt.jdevx.deploy.JbdServerProfile;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarIO;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.Session;

/**
 * IDE peer of a platform that deploys the application module as an EJB session bean.
 */
public class JdvEJBPlatform extends JdvDeployPlatform
{
  protected String oldServerClassName;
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
   * methods, its component interface and the client code; the bean is declared in the project's
   * ejb-jar.xml.
   */
  public static void doEjbGenerate(JdvEJBPlatform ejbPlatform)
  {
    try
    {
      JboDeployPlatform.createRemoteClass(ejbPlatform.getAppModule());
      ejbPlatform.addToEjbJar();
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

  /**
   * Declares the session bean in the project's ejb-jar.xml (a project without one gets a new one)
   * with its classes and transaction type; a container-managed bean's methods go in a container
   * transaction.
   */
  protected void addToEjbJar()
  {
    if (getIdeProject() == null)
      return;
    EjbJarNode node = EjbAppManager.findEjbJarNode(getIdeProject());
    if (node == null)
    {
      EjbJarIO io = new EjbJarIO();
      io.create();
      node = EjbJarNode.findIn(getIdeProject(), true);
      node.setDocument(io.getDocument());
    }
    JboEjbPlatform p = getEjbPlatform();
    EjbJar ejbJar = node.getEjbJar();
    Session bean = ejbJar.findSession(p.getEJBName());
    if (bean == null)
      bean = ejbJar.getEnterpriseBeans().addSession(p.getEJBName());
    bean.setChildText(p.isLocalEjb() ? "local-home" : "home", p.getFullHomeInterfaceClassName());
    bean.setChildText(p.isLocalEjb() ? "local" : "remote", p.getFullRemoteIntfClassName());
    bean.setChildText("ejb-class", p.getFullServerClassName());
    bean.setChildText("session-type",
                      (p instanceof JboServiceEjb && ((JboServiceEjb)p).isStateless()) ? "Stateless" : "Stateful");
    bean.setChildText("transaction-type", p.getTransactionType());
    if ("Container".equals(p.getTransactionType()))
      JdvEjbJarUtils.setMethodTransactionTypeForBean(ejbJar, p.getEJBName(), "*", "Required");
    node.commit();
  }

  /**
   * Takes the session bean of that name and its container transactions out of the project's
   * ejb-jar.xml.
   */
  protected void removeFromEjbJar(String ejbName)
  {
    EjbJarNode node = (getIdeProject() != null) ? EjbAppManager.findEjbJarNode(getIdeProject()) : null;
    Session bean = (node != null) ? node.getEjbJar().findSession(ejbName) : null;
    if (bean == null)
      return;
    bean.getElement().getParentNode().removeChild(bean.getElement());
    JdvEjbJarUtils.removeMethodTransactionForBean(node.getEjbJar(), ejbName, "*");
    node.commit();
  }

  /**
   * The bean's files go, and its entry in ejb-jar.xml.
   */
  public void removeObjectFiles(boolean deleteFiles)
  {
    super.removeObjectFiles(deleteFiles);
    removeFromEjbJar(getEjbPlatform().getEJBName());
  }

  public void preRenameInit()
  {
    oldServerClassName = getEjbPlatform().getFullServerClassName();
    oldEJBName = getEjbPlatform().getEJBName();
    super.preRenameInit();
  }

  /**
   * After the module is renamed, the bean classes under the old names go and are generated under
   * the new ones on the event thread (JdvEJBRenameThread).
   */
  public void renameObjectSourceFiles()
  {
    JboFileUtil.removeFileFromProject(getApplication(), getAppModule(), oldServerFileURL, true);
    JboFileUtil.removeFileFromProject(getApplication(), getAppModule(), oldRemoteIntfFileURL, true);
    JdvIde.invokeAndWaitThread(new JdvEJBRenameThread(this));
  }

  /**
   * Generates the session bean under the module's new name, in place of the old one in
   * ejb-jar.xml; the server profiles of the project's deployment profiles that took the old bean
   * class take the new one.
   */
  public void doRenameEJB()
  {
    removeFromEjbJar(oldEJBName);
    doEjbGenerate(this);
    takeServerClass(oldServerClassName);
    oldServerClassName = null;
    oldEJBName = null;
  }

  /**
   * The server profiles of the project's deployment profiles that took the old bean class take
   * the bean class of the module.
   */
  private void takeServerClass(String oldServerClassName)
  {
    String oldEntry = oldServerClassName.replace('.', '/') + ".class";
    String newEntry = getEjbPlatform().getFullServerClassName().replace('.', '/') + ".class";
    ArrayList urls = ((JdvApplication)getApplication().getSysObject()).getProjectDeployProfileURLs();
    for (int i = 0; i < urls.size(); i++)
    {
      ArrayList servers = ((JbdProfileNode)NodeFactory.findOrCreate((URL)urls.get(i))).getProfile().getServerProfiles();
      for (int j = 0; j < servers.size(); j++)
      {
        Object p = ((JbdServerProfile)servers.get(j)).getProfile();
        if (p instanceof ArchiveProfile && ((ArchiveProfile)p).getIncludedEntries().remove(oldEntry))
        {
          ((ArchiveProfile)p).addIncludedEntry(newEntry);
          NodeFactory.find(((JbdServerProfile)servers.get(j)).getProfileURL()).save();
        }
      }
    }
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
   * The node of the project's EJB deployment descriptor goes into the platform's folder. A bean
   * of the module declared there with another bean class (the module took the other transaction
   * type) is declared anew with this one, which the server profiles take in place of the old.
   */
  public void addProjectEjbNode()
  {
    if (getIdeProject() == null)
      return;
    EjbJarNode ejbJar = EjbAppManager.findEjbJarNode(getIdeProject());
    Session bean = (ejbJar != null) ? ejbJar.getEjbJar().findSession(getEjbPlatform().getEJBName()) : null;
    if (bean != null && !getEjbPlatform().getFullServerClassName().equals(bean.getEjbClass()))
    {
      removeFromEjbJar(bean.getEjbName());
      addToEjbJar();
      takeServerClass(bean.getEjbClass());
    }
    Object folder = createNode(false);
    if (ejbJar != null && folder instanceof Folder && !((Folder)folder).containsChild(ejbJar))
      ((Folder)folder).add(ejbJar);
  }

  /**
   * The transaction type of the session bean platforms that ask their peer: "Container" for the
   * container-managed one, else "Bean".
   */
  public String getEJBTransactionType()
  {
    return (platform.getRemoteType() == JboDeployPlatform.CONTAINER_MANAGED) ? "Container" : "Bean";
  }
}
