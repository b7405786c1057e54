/*
 * Links a web-service deployment platform to a JavaWebService model in the IDE project, tracking
 * it only by the GUID in mServiceGuid. addProjectWebServiceNode finds or creates the model and
 * calls beginEdit itself. Off the event thread it then compiles the target project and queues
 * updateWebServiceModel. updateWebServiceModel adds publishable methods to the default port type
 * and SOAP binding, saves with a map of options, and stores the new GUID. Publishability is read
 * from the SOAP operation binding of the existing service. Removal goes through a ServiceRemover
 * built for the container of the service's WSDL file.
 */
package oracle.jbo.dt.jdevx;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboWebServicePlatform;
import oracle.jbo.dt.system.SysDeployPlatform;
import oracle.jbo.dt.system.SysWebServicePlatform;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jdeveloper.webservices.WebServiceManager;
import oracle.jdeveloper.webservices.WebServiceNotFoundException;
import oracle.jdeveloper.webservices.model.GeneratorUI;
import oracle.jdeveloper.webservices.model.SOAPBinding;
import oracle.jdeveloper.webservices.model.SOAPOperationBinding;
import oracle.jdeveloper.webservices.model.ServiceRemover;
import oracle.jdeveloper.webservices.model.WebServiceNode;
import oracle.jdeveloper.webservices.model.java.JavaPortType;
import oracle.jdeveloper.webservices.model.java.JavaWebService;
import oracle.jdevimpl.webservices.util.PlatformUtils;

public class JdvWebServicePlatform2
  extends JdvDeployPlatform
  implements SysWebServicePlatform
{
  /**
   * GUID of the project service model. Until it is set, findServiceModel returns null, so no
   * method reports a status.
   */
  private String mServiceGuid;
  
  public JdvWebServicePlatform2(JboDeployPlatform pltfm)
  {
    super(pltfm);
  }
  
  /**
   * Writes nothing. readContents rebuilds the GUID from the platform's web service name rather
   * than from the element.
   */
  public void writeContents(DefWriter parent)
    throws DefPersistenceException
  {
  }
  
  /**
   * Sets the GUID from the service whose URI is the web service name. A null name, an unknown
   * service or an invalid URI leaves mServiceGuid unchanged.
   */
  public void readContents(DefElement node)
  {
    try
    {
      String webServiceName = getWebServicePlatform().getWebServiceName();
      if (webServiceName != null)
      {
        JavaWebService mWebServiceModel = 
                (JavaWebService)WebServiceManager.findByURI((Project)getApplication().getIdeProject(), 
                                                            new URI(webServiceName));
        mServiceGuid = mWebServiceModel.getGUID();
      }
    }
    catch (WebServiceNotFoundException e)
    {
         
    }
    catch (URISyntaxException e)
    {
        
    }
  }
  
  /**
   * Copies the GUID from the loaded platform, which must be a JdvWebServicePlatform2.
   */
  public void loadDoneCopyTo(SysDeployPlatform sourcePlatform)
  {
    mServiceGuid = ((JdvWebServicePlatform2)sourcePlatform).mServiceGuid;
  }
  
  /**
   * Removal comes before the superclass's rename preparation, while the GUID still finds the
   * model.
   */
  public void preRenameInit()
  {
    removeWebServiceModel();
    super.preRenameInit();
  }
  
  /**
   * Uses the model found by GUID, or a new one for the service URI and full server class name in
   * the IDE project. Nothing happens when the web service name is null. Failures are printed and
   * rethrown as JboException.
   */
  public void addProjectWebServiceNode()
  {
    try
    {
      JavaWebService mWebServiceModel = findServiceModel();
      String webServiceName = getWebServicePlatform().getWebServiceName();
      if (webServiceName != null)
      {
        URI mServiceURI = new URI(webServiceName);
        if (mWebServiceModel == null)
        {
          mWebServiceModel = 
              new JavaWebService(mServiceURI, getWebServicePlatform().getFullServerClassName());
          mWebServiceModel.setTargetProject((Project)getApplication().getIdeProject());
        }
        // beginEdit is called here rather than in updateWebServiceModel, so the update always
        // works on a model already in edit.
        mWebServiceModel.beginEdit();
        // Off the event thread, the target project is compiled on the calling thread before the
        // update is queued. On the event thread, the update runs at once without that compile.
        if (!SwingUtilities.isEventDispatchThread())
        {
          mWebServiceModel.compileTargetProject();
          SwingUtilities.invokeLater((Runnable)
                  new WebServiceModelUpdater(this, mWebServiceModel, 
                                             mServiceURI));
        }
        else
        {
          updateWebServiceModel(mWebServiceModel, mServiceURI);
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new JboException("", getWebServicePlatform(), e);
    }
  }
  
  public void removeProjectWebServiceNode()
  {
    if (!SwingUtilities.isEventDispatchThread()) {
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          removeWebServiceModel();
        }
      });
    } else {
      removeWebServiceModel();
    }
  }
  
  /**
   * Tries baseName, baseName1, baseName2 and so on until findByURI throws
   * WebServiceNotFoundException. With DeptService taken and DeptService1 free, a module named Dept
   * gets DeptService1.
   */
  public String getDefaultWebServiceName()
  {
    Project project = (Project)getApplication().getIdeProject();
    String baseName = getWebServicePlatform().getAppModule().getName() + "Service";
    String result = baseName;
    int i = 0;
    while (true)
    {
      try
      {
        WebServiceManager.findByURI(project, new URI(result));
        i++;
        result = baseName + i;
      }
      catch (URISyntaxException e)
      {
        e.printStackTrace();
        throw new JboException("", getWebServicePlatform(), e);
      }
      catch (WebServiceNotFoundException e)
      {
        break; // no service with this name yet, so it is free to use
      }
    }
    return result;
  }
  
  /**
   * Finds the operation of the default port type that matches the method's name and qualified
   * parameter type names, in declaration order, then takes its binding in the default SOAP
   * binding. Returns null, meaning publishable, when no service model exists, no binding is found,
   * or the binding is valid. Otherwise it returns the binding's reasons.
   */
  public String[] getMethodPublishableStatus(Object method)
  {
    String[] result = null;
    JavaWebService mWebService = findServiceModel();
    if (mWebService != null)
    {
      JavaPortType sei = mWebService.getDefaultPortType();
      SOAPBinding bz = mWebService.getDefaultSOAPBinding();
      JavaMethod m = (JavaMethod)method;
      String name = m.getName();
      JavaType[] params = m.getParameterTypes();
      String[] paramTypes = new String[params.length];
      for (int i = 0; i < params.length; ++i) {
        paramTypes[i] = params[i].getQualifiedName();
      }
      SOAPOperationBinding bo = (SOAPOperationBinding)bz.getBindingOf(sei.findOperationFromMethod(name, 
                                                                                                  paramTypes));
      if (bo != null) {
        if (!bo.isValid()) {
          result = bo.getReasonsWhyInvalid();
        }
      }
    }
    return result;
  }
  
  /**
   * Publishable exactly when getMethodPublishableStatus gives null, which includes the case where
   * no service model exists yet.
   */
  public boolean isMethodPublishable(Object method)
  {
    return getMethodPublishableStatus(method) == null;
  }
  
  /**
   * Accepts the project only when PlatformUtils reports service platform 0 or 2; every other value
   * rejects it.
   */
  public boolean isValidWebServiceProject()
  {
    int servicePlatform = 
      PlatformUtils.getServicePlatform((Project)getApplication().getIdeProject());
    return (servicePlatform == 0) || (servicePlatform == 2);
  }
  
  protected JboWebServicePlatform getWebServicePlatform()
  {
    return (JboWebServicePlatform)getPlatform();
  }
  
  /**
   * Returns null when no GUID is held or no service has it. The not-found case prints its stack
   * trace first.
   */
  private JavaWebService findServiceModel()
  {
    if (mServiceGuid != null) {
      try
      {
        return (JavaWebService)WebServiceManager.findByGUID((Project)getApplication().getIdeProject(), mServiceGuid);
      }
      catch (WebServiceNotFoundException e)
      {
        e.printStackTrace();
      }
    }
    return null;
  }
  
  public void removeObjectFiles(boolean removeNode)
  {
    super.removeObjectFiles(removeNode);
    removeWebServiceModel();
  }
  
  /**
   * True when findByURI finds a service at serviceURI in the project, false when it throws
   * WebServiceNotFoundException.
   */
  public boolean serviceExists(URI serviceURI)
  {
    try
    {
      Project project = (Project)getApplication().getIdeProject();
      WebServiceManager.findByURI(project, serviceURI);
      return true;
    }
    catch (WebServiceNotFoundException e) {}
    return false;
  }
  
  /**
   * Expects beginEdit to have been called. Sets project and namespace, adds publishable methods to
   * the default port type and SOAP binding, sets the URI and saves, then stores the saved model's
   * GUID. Any failure is printed and rethrown as JboException.
   */
  private void updateWebServiceModel(JavaWebService mServiceModel, URI mServiceURI)
  {
    try
    {
      mServiceModel.setTargetProject((Project)getApplication().getIdeProject());
      mServiceModel.setTargetNamespace(new URI(getWebServicePlatform().getTargetNameSpace()));
      
      // Passed for addAllPublishableMethods to fill; it is not read afterwards here.
      Map methodsAdded = new HashMap();
      JavaPortType sei = mServiceModel.getDefaultPortType();
      SOAPBinding bz = mServiceModel.getDefaultSOAPBinding();
      mServiceModel.addAllPublishableMethods(sei, bz, methodsAdded);
      mServiceModel.setURI(mServiceURI);
      
      // Save options: validation on, generated files not opened, the base object's source path,
      // and a GeneratorUI. saveEdit gets this map and a null second argument.
      Object props = new HashMap(3);
      ((Map)props).put("DO_VALIDATION", Boolean.TRUE);
      ((Map)props).put("OPEN_FILES", Boolean.FALSE);
      
      ((Map)props).put("SOURCE_PATH", getWebServicePlatform().getBaseObject().getSourcePathURL());
      ((Map)props).put("GENERATOR_UI", new GeneratorUI(true, true, null));
      
      mServiceModel.saveEdit((Map)props, null);
      mServiceGuid = mServiceModel.getGUID();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new JboException("", getWebServicePlatform(), e);
    }
  }
  
  /**
   * Does nothing when the GUID finds no model. mServiceGuid itself is left unchanged.
   */
  private void removeWebServiceModel()
  {
    JavaWebService webServiceModel = findServiceModel();
    if (webServiceModel != null) {
      try
      {
          JavaWebService svc = (JavaWebService)webServiceModel;
        // The remover is built for the container node that WebServiceManager finds in the project
        // for the service's WSDL file.
        ServiceRemover remover = 
              ServiceRemover.newRemover((WebServiceNode)WebServiceManager.findContainer((Project)getApplication().getIdeProject(), 
                                                                                      svc.getWSDLFile()));
        remover.remove();
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new JboException("", getWebServicePlatform(), e);
      }
    }
  }
  
  /**
   * Carries the model and URI to the event thread, so updateWebServiceModel runs there on the
   * model that addProjectWebServiceNode already put into edit.
   */
  class WebServiceModelUpdater
    implements Runnable
  {
    JdvWebServicePlatform2 mPlatform;
    JavaWebService mServiceModel;
    URI mServiceURI;
    
    WebServiceModelUpdater(JdvWebServicePlatform2 pltfm, JavaWebService model, URI serviceURI)
    {
      mPlatform = pltfm;
      mServiceModel = model;
      mServiceURI = serviceURI;
    }
    
    public void run()
    {
      mPlatform.updateWebServiceModel(this.mServiceModel, this.mServiceURI);
    }
  }
}
