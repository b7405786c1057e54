package oracle.jbo.dt.jdevx.deploy;

import java.net.URL;

import oracle.jdeveloper.deploy.dt.ProfileNode;

/**
 * Node of one of the archive profile files a Business Components deployment profile is made of
 * (common, middle tier, server); its data is the archive profile read from the file.
 */
public class JbdProfileChildNode extends ProfileNode
{
  public JbdProfileChildNode()
  {
    super();
  }

  public JbdProfileChildNode(URL url)
  {
    super(url);
  }
}
