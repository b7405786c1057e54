package oracle.jbo.dt.jdevx.deploy;

import java.net.URL;

import oracle.ide.model.Node;

/**
 * Creates the EJB server profile node of a URL; run on the Swing event thread through
 * JdvIde.invokeAndWaitThread, after which ejbNode holds the new node.
 */
public class JbdCreateServerProfileThread implements Runnable
{
  public Node ejbNode;

  private URL profileURL;

  public JbdCreateServerProfileThread(URL profileURL)
  {
    this.profileURL = profileURL;
  }

  public void run()
  {
    ejbNode = JbdEJBServerProfile.doNewDeploymentProfile(profileURL);
  }
}
