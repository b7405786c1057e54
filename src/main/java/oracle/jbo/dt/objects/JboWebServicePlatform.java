package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * A platform that publishes the application module's exported methods as a web service: the
 * server class is the service's implementation class. The service is known by its name (a URI)
 * and its target namespace.
 */
public class JboWebServicePlatform extends JboDeployPlatform
{
  protected static final String PNAME_WebServiceName = "WebServiceName";
  protected static final String PNAME_TargetNameSpace = "TargetNameSpace";

  private String mWebServiceName;
  private String mTargetNameSpace;

  public JboWebServicePlatform(JboAppModule appModule)
  {
    super(appModule, WEB_SERVICE);
  }

  public int getRemoteType()
  {
    return WEB_SERVICE;
  }

  public String getPlatformName()
  {
    return "WebService";
  }

  public JboAppModule getAppModule()
  {
    return appModule;
  }

  /**
   * The object the service is generated for.
   */
  public JboBaseObject getBaseObject()
  {
    return appModule;
  }

  /**
   * The service's name; null until the service is created.
   */
  public String getWebServiceName()
  {
    return mWebServiceName;
  }

  public void setWebServiceName(String webServiceName)
  {
    mWebServiceName = webServiceName;
    setDirty(true);
  }

  /**
   * The target namespace; by default one made from the module's package, such as
   * "http://hr.model/" for package hr.model.
   */
  public String getTargetNameSpace()
  {
    if (mTargetNameSpace != null)
      return mTargetNameSpace;
    return "http://" + appModule.getPackageName() + "/";
  }

  public void setTargetNameSpace(String targetNameSpace)
  {
    mTargetNameSpace = targetNameSpace;
    setDirty(true);
  }

  /**
   * Generates the server class, the service's implementation: it serves each exported method of
   * the module. A web service has no remote interface and adds nothing to the module's client
   * class; its clients call it through its WSDL description.
   */
  protected void createServer() throws Throwable
  {
    Object serverFile = createServerFile();
    if (serverFile == null)
      return;
    try
    {
      getApplication().beginFileChanges(serverFile);
      initServerClass(serverFile);
      addExportedMethods();
      commitServerClassFile();
    }
    catch (Exception e)
    {
      abortServerClassFileChanges(e);
    }
  }

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    writer.writeString(PNAME_WebServiceName, mWebServiceName);
    writer.writeString(PNAME_TargetNameSpace, mTargetNameSpace);
  }

  /**
   * The service's name is read before the IDE peer reads its part, as the peer looks the service up
   * by that name.
   */
  protected void readContents(DefElement e)
  {
    mWebServiceName = e.readString(PNAME_WebServiceName);
    mTargetNameSpace = e.readString(PNAME_TargetNameSpace);
    super.readContents(e);
  }
}
