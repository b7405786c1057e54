// Stand-in for the Swing binding runtime's oracle.jbo.uicli.JUEnvInfoProvider: the connection
// information provider of a Swing client that adds nothing to the environment it is given.
package oracle.jbo.uicli;

import oracle.jbo.common.ampool.EnvInfoProvider;

public class JUEnvInfoProvider implements EnvInfoProvider
{
  public Object getInfo(String info, Object connEnvironment)
  {
    return null;
  }

  public void modifyInitialContext(Object initialContext)
  {
  }

  public int getNumOfRetries()
  {
    return 0;
  }
}
