package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * The part of a view reference that belongs to one deployment platform: what the reference's
 * client class on that platform is called, what it extends and which methods it exports. It is
 * persisted as a child element of the reference.
 */
public abstract class JboViewRefPlatform implements DefPersistable
{
  protected static final String PNAME_PlatformName = "PlatformName";
  protected static final String PNAME_ClientProxyName = "ClientProxyName";

  protected JboViewReference viewRef;
  protected JboDeployPlatform platform;

  public JboViewRefPlatform(JboViewReference viewRef, JboDeployPlatform platform)
  {
    this.viewRef = viewRef;
    this.platform = platform;
  }

  public JboViewReference getViewReference()
  {
    return viewRef;
  }

  public JboDeployPlatform getPlatform()
  {
    return platform;
  }

  public String getXMLElementTag()
  {
    return "Platform";
  }

  /**
   * Generates the client files of the reference on this platform.
   */
  protected abstract void createClientFile(boolean donotOverwrite);

  /**
   * The name of the client class on this platform; null when there is none.
   */
  protected abstract String getClientClassName(boolean donotOverwrite);

  protected abstract String getClientSuperClassName(boolean donotOverwrite);

  protected abstract ArrayList getExportedMethodsList(boolean donotOverwrite);

  protected abstract String getExportIntfName(boolean donotOverwrite);

  /**
   * The names of the methods no longer exported since the last generation.
   */
  protected abstract ArrayList getDeletedExportedMethods(boolean donotOverwrite);

  public void writeObject(DefWriter writer) throws DefPersistenceException
  {
    writer.beginChild(getXMLElementTag());
    writer.writeString(PNAME_PlatformName, platform.getName());
    writer.writeString(PNAME_ClientProxyName, getClientClassName(true));
    writer.endChild();
  }
}
