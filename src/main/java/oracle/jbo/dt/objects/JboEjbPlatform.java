package oracle.jbo.dt.objects;

import oracle.jbo.dt.system.SysDeployPlatform;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * A platform that deploys the application module as an EJB session bean: the server class is the
 * bean class, the remote interface is the bean's component interface (local or remote), and the
 * IDE peer supplies the transaction settings.
 */
public abstract class JboEjbPlatform extends JboDeployPlatform
{
  protected static final String PNAME_LocalEjb = "LocalEjb";

  /**
   * The IDE peer, typed: the subclasses read the EJB transaction type from it. It is the object
   * getSysObject() returns, fetched when the platform is made.
   */
  protected SysDeployPlatform sysObject;

  private boolean mLocalEjb;

  public JboEjbPlatform(JboAppModule appModule, int remoteType)
  {
    super(appModule, remoteType);
    sysObject = getSysObject();
  }

  /**
   * "Bean" or "Container".
   */
  public abstract String getTransactionType();

  /**
   * The bean base class of the platform.
   */
  public abstract String getLocalServerDefaultBaseClassName();

  protected abstract boolean isSessionSynchronizationNeeded();

  public JboAppModule getAppModule()
  {
    return appModule;
  }

  public String getEJBName()
  {
    return appModule.getName() + "Bean";
  }

  public boolean isLocalEjb()
  {
    return mLocalEjb;
  }

  public void setLocalEjb(boolean localEjb)
  {
    if (mLocalEjb != localEjb)
    {
      mLocalEjb = localEjb;
      setDirty(true);
    }
  }

  public String getFullHomeInterfaceClassName()
  {
    return getFullRemoteIntfClassName() + "Home";
  }

  public String getServerDefaultBaseClassName()
  {
    return getLocalServerDefaultBaseClassName();
  }

  protected String getIntfBaseClassName()
  {
    return mLocalEjb ? "javax.ejb.EJBLocalObject" : "javax.ejb.EJBObject";
  }

  /**
   * Remote component interfaces throw RemoteException; local ones the business exception.
   */
  protected String[] getRemoteExceptionNames()
  {
    if (mLocalEjb)
      return new String[] { JBO_EXCEPTION };
    return new String[] { "java.rmi.RemoteException" };
  }

  /**
   * A remote component interface extends EJBObject alone: its methods throw RemoteException, which
   * the same methods of the module's export interface do not.
   */
  protected void createIntfFile()
  {
    super.createIntfFile();
    if (!mLocalEjb && jotIntfClass != null)
      JboFileUtil.removeClassInterface(jotIntfClass, appModule.getFullExportIntfClassName());
  }

  /**
   * Generates the bean class (with session synchronization where the platform needs it and the
   * exported methods), then the component interface and the client code.
   */
  protected void createServer() throws Throwable
  {
    // the interface and client class are found by the module's current names
    jotIntfClass = null;
    jotClientClass = null;
    addProjectDeployPath();
    Object serverFile = createServerFile();
    if (serverFile == null)
      return;
    try
    {
      getApplication().beginFileChanges(serverFile);
      initServerClass(serverFile);
      if (isSessionSynchronizationNeeded())
        JboFileUtil.guaranteeClassInterface(serverClass, "javax.ejb.SessionSynchronization", true);
      addExportedMethods();
      commitServerClassFile();
    }
    catch (Exception e)
    {
      abortServerClassFileChanges(e);
    }
    initCommonNodeFiles();
    if (sysObject != null)
      sysObject.addProjectEjbNode();
    super.createServer();
  }

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    writeBoolean(writer, PNAME_LocalEjb, mLocalEjb);
  }

  protected void readContents(DefElement e)
  {
    super.readContents(e);
    mLocalEjb = e.readBoolean(PNAME_LocalEjb);
  }
}
