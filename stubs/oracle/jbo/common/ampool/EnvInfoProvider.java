// Stand-in for the business-components runtime's oracle.jbo.common.ampool.EnvInfoProvider: gives
// the connection environment what it lacks (such as a user name and password) before an
// application module connects; a generated login dialog is one.
package oracle.jbo.common.ampool;

public interface EnvInfoProvider
{
  /** Fills in the environment (a Hashtable) the named information is asked for. */
  Object getInfo(String info, Object connEnvironment);

  void modifyInitialContext(Object initialContext);

  /** How often a failed connection is tried again with new information. */
  int getNumOfRetries();
}
