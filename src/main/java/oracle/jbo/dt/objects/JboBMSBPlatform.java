/*
 * EJB deployment platform named BeanManaged, using remote type 8 by default and the local EJB
 * application module base class. Its transaction type comes from the system object, and session
 * synchronization is turned off.
 */
package oracle.jbo.dt.objects;

public class JboBMSBPlatform extends JboEjbPlatform
{
  private static final String EJB_APPBASE = "oracle.jbo.server.ejb.EJBApplicationModuleImpl";
  private static final String LOCAL_EJB_APPBASE = "oracle.jbo.server.ejb.LocalApplicationModuleImpl";
    
  public JboBMSBPlatform(JboAppModule appModule)
  {
    super(appModule, 8);
  }

  /**
   * Allow subclasses to pass a different remoteType.
   * @param appModule
   * @param remoteType
   */
  public JboBMSBPlatform(JboAppModule appModule, int remoteType)
  {
    super(appModule, remoteType);
  }
  
  /**
   * This always reports 8, even when the second constructor passed a different remoteType to the
   * superclass.
   */
  public int getRemoteType()
  {
    return 8;
  }

  public final String getPlatformName()
  {
    return "BeanManaged";
  }

  public String getTransactionType()
  {
    return sysObject.getEJBTransactionType();
  }
  
  public String getLocalServerDefaultBaseClassName()
  {
    return LOCAL_EJB_APPBASE;
  }

  protected final boolean isSessionSynchronizationNeeded()
  {
    return false;
  }
}
