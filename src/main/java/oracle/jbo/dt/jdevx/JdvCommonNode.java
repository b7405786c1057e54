package oracle.jbo.dt.jdevx;

import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.system.SysDeployPlatform;

/**
 * Folder node that holds the common (client and server shared) files a deploy platform generates
 * for an application module.
 */
public class JdvCommonNode extends JdvBaseNode
{
  protected JboDeployPlatform platform;

  public JdvCommonNode()
  {
  }

  public JboDeployPlatform getPlatform()
  {
    return platform;
  }

  public void setPlatform(JboDeployPlatform newPlatform)
  {
    platform = newPlatform;
  }

  /**
   * Adds the nodes of the platform's common files; false when the node has no platform.
   */
  public boolean doLoad()
  {
    if (platform == null)
      return false;
    SysDeployPlatform sys = platform.getSysObject();
    if (sys == null)
      return false;
    sys.addCommonFileNodes();
    return true;
  }

  protected void openImpl()
  {
    doLoad();
  }

  public String getShortLabel()
  {
    return Res.getString(Res.COMMONNODENAME);
  }
}
