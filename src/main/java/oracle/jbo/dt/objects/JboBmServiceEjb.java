package oracle.jbo.dt.objects;

//--------------------------------------------------------------------
/**
 * This class represents a Bean Managed Service Enterprise Java Bean Platform.
 *
 *
 */
public class JboBmServiceEjb extends JboServiceEjb {

  private static final String BM_SERVICE_EJB_APPBASE = "oracle.jbo.server.ejb.sb.BeanManagedServiceBean";

  /**
   * The remote type 64 passed to the superclass matches the value returned by getRemoteType.
   */
  public JboBmServiceEjb(JboAppModule sysObject) {
    super(sysObject, 64);
  }

  public final int getRemoteType() {
    return 64;
  }

  /**
   * @return "Bean" ie. Bean Managed Transactions
   */
  public final String getTransactionType()
  {
    return "Bean";
  }
  /**
   * @return Name of platform - "BeanManagedService"
   */
  public final String getPlatformName()
  {
    return "BeanManagedService";
  }

  public String getLocalServerDefaultBaseClassName () {
    return BM_SERVICE_EJB_APPBASE;
  }

  /**
   * No session synchronization is used; this pairs with the "Bean" transaction type above.
   */
  protected final boolean isSessionSynchronizationNeeded () {
    return false;
  }
}
