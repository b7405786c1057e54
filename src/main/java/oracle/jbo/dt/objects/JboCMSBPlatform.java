/*
 * Describes a container-managed session bean platform for an application module. It passes its
 * owning JboAppModule and a remote type code to JboEjbPlatform and names the platform
 * "ContainerManaged". The transaction type is read from the owner, and the class reports that
 * session synchronization is needed.
 */
package oracle.jbo.dt.objects;

//--------------------------------------------------------------------
/**
 * This class represents a Container Managed Session bean Platform.
 *
 *
 */
public class JboCMSBPlatform extends JboEjbPlatform {

  private static final String EJB_CMSB_APPBASE = "oracle.jbo.server.remote.ejb.CMEJBApplicationModuleImpl";

  private static final String LOCAL_EJB_APPBASE = "oracle.jbo.server.ejb.LocalApplicationModuleImpl";

  //--------------------------------------------------------------------
  /**
   * Constructs a <code>JboCMSBPlatform</code>.
   *
   * @param sysObject System which contains this system object.
   */
  public JboCMSBPlatform(JboAppModule sysObject) {
    super(sysObject, 32);
  }
  /**
   * Passes the caller's remote type code to the superclass, but getRemoteType in this class still
   * returns 32 unless a subclass overrides it.
   */
  public JboCMSBPlatform(JboAppModule sysObject, int remoteType) {
    super(sysObject, remoteType);
  }

  public int getRemoteType() {
    return 32;
  }
  //--------------------------------------------------------------------
  /**
   * @return Name of platform - "ContainerManaged"
   */
  public final String getPlatformName() {
    return "ContainerManaged";
  }
  //--------------------------------------------------------------------
  public String getTransactionType() {
    // sysObject is inherited from the superclass, and the value is read from the application
    // module on each call rather than held here.
    return sysObject.getEJBTransactionType();
  }
  /**
   * Returns the name held in LOCAL_EJB_APPBASE, not EJB_CMSB_APPBASE.
   */
  public String getLocalServerDefaultBaseClassName () {
    return LOCAL_EJB_APPBASE;
  }
  protected final boolean isSessionSynchronizationNeeded () {
    return true;
  }
}
