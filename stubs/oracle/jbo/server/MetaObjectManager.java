// Stand-in for the business-components runtime's oracle.jbo.server.MetaObjectManager: the one
// manager of component definitions, which also knows the newest format of their XML files.
package oracle.jbo.server;

public class MetaObjectManager
{
  /** The system id of the DTD that files of the newest format name in their DOCTYPE line. */
  public static final String LATEST_XML_VERSION = "jbo_31.dtd";

  private static final MetaObjectManager SINGLETON = new MetaObjectManager();

  private MetaObjectManager()
  {
  }

  public static MetaObjectManager getSingleton()
  {
    return SINGLETON;
  }

  public static String getLatestXMLVersion()
  {
    return LATEST_XML_VERSION;
  }
}
