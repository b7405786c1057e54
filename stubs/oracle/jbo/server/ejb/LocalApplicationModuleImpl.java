// Stand-in for the business-components runtime class oracle.jbo.server.ejb.LocalApplicationModuleImpl: the session
// bean classes generated for an application module deployed as an EJB extend it. The bean's methods call the module
// it serves (getApplicationModule), which an EJB container makes for it; a container-managed bean declares
// javax.ejb.SessionSynchronization and takes the container's transaction callbacks from here. No container runs
// here: the bean serves no module and joins no transaction.
package oracle.jbo.server.ejb;

import oracle.jbo.ApplicationModule;

public class LocalApplicationModuleImpl
{
  /** The root application module the bean serves; none, as no container made one. */
  public ApplicationModule getApplicationModule()
  {
    return null;
  }

  /** The container began a transaction for the bean. */
  public void afterBegin()
  {
  }

  /** The container is about to complete the bean's transaction. */
  public void beforeCompletion()
  {
  }

  /** The container completed the bean's transaction, committed or rolled back. */
  public void afterCompletion(boolean committed)
  {
  }
}
