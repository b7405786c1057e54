/*
 * Links a web-service deployment platform to a JAX-RPC service model in the IDE project, tracking
 * that model only by the GUID held in mServiceGuid. readContents and loadDoneCopyTo set the GUID.
 * addProjectWebServiceNode finds or creates the model, and updateWebServiceModel configures and
 * saves it, then stores its GUID. Rename and file removal find the model by GUID and remove it.
 * Updates and removals requested off the Swing event thread are queued onto it with invokeLater.
 */
package oracle.jbo.dt.jdevx;

import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.SwingUtilities;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboWebServicePlatform;
import oracle.jbo.dt.system.SysDeployPlatform;
import oracle.jbo.dt.system.SysWebServicePlatform;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jdeveloper.webservices.JAXRPCJavaModel;
import oracle.jdeveloper.webservices.JAXRPCSvcModel;
import oracle.jdeveloper.webservices.WebServiceManager;
import oracle.jdeveloper.webservices.WebServiceNotFoundException;

public class JdvWebServicePlatform
  extends JdvDeployPlatform
  implements SysWebServicePlatform
{
  /**
   * GUID of the project service model. findServiceModel returns null while this is null.
   */
  private String mServiceGuid;
  /**
   * Static, so every platform instance asks this one model whether a method can be published.
   */
  private static JAXRPCJavaModel mMethodValidator = new JAXRPCJavaModel();
  
  public JdvWebServicePlatform(JboDeployPlatform pltfm)
  {
    super(pltfm);
  }
  
  /**
   * Writes nothing. readContents does not read the element either; it finds the service by the
   * platform's web service name.
   */
  public void writeContents(DefWriter parent)
    throws DefPersistenceException
  {
  }
  
  /**
   * Sets the GUID from the service whose URI is the web service name. If the name is null, no
   * service matches, or the name is not a valid URI, mServiceGuid keeps its current value.
   */
  public void readContents(DefElement node)
  {
    try
    {
      String webServiceName = getWebServicePlatform().getWebServiceName();
      if (webServiceName != null)
      {
        JAXRPCSvcModel mWebServiceModel = 
                (JAXRPCSvcModel)WebServiceManager.findByURI((Project)getApplication().getIdeProject(), 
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
   * Takes the GUID of the loaded platform so that this copy refers to the same project service.
   * sourcePlatform must be a JdvWebServicePlatform.
   */
  public void loadDoneCopyTo(SysDeployPlatform sourcePlatform)
  {
    mServiceGuid = ((JdvWebServicePlatform)sourcePlatform).mServiceGuid;
  }
  
  /**
   * The model is removed before the superclass prepares the rename, while the current GUID can
   * still find it.
   */
  public void preRenameInit()
  {
    removeWebServiceModel();
    super.preRenameInit();
  }
  
  /**
   * Reuses the model found by GUID, or creates one for the service URI and the full server class
   * name. Nothing happens when the web service name is null. Any failure is printed and rethrown
   * as JboException.
   */
  public void addProjectWebServiceNode()
  {
    try
    {
      JAXRPCJavaModel mWebServiceModel = findServiceModel();
      String webServiceName = getWebServicePlatform().getWebServiceName();
      if (webServiceName != null)
      {
        URI mServiceURI = new URI(webServiceName);
        if (mWebServiceModel == null)
        {
          mWebServiceModel = 
              new JAXRPCJavaModel(mServiceURI, 
                                  getWebServicePlatform().getFullServerClassName());
          mWebServiceModel.setTargetProject((Project)getApplication().getIdeProject());
        }
        // Off the event thread, the update is only queued, so it runs after this method returns
        // and mServiceGuid changes later.
        if (!SwingUtilities.isEventDispatchThread()) {
          SwingUtilities.invokeLater(new WebServiceModelUpdater(this, mWebServiceModel, mServiceURI));
        } else {
          this.updateWebServiceModel(mWebServiceModel, mServiceURI);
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
   * Tries baseName, then baseName1, baseName2 and so on, stopping at the first name for which
   * findByURI throws WebServiceNotFoundException. For example, with DeptService taken and no
   * DeptService1, a module named Dept gets DeptService1.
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
   * Wraps the validator's single status message in a one-element array. The element is null when
   * the method can be published.
   */
  public String[] getMethodPublishableStatus(Object method)
  {
    String result = mMethodValidator.getMethodPublishableStatus((JavaMethod)method);
    return new String[] { result };
  }
  
  public boolean isMethodPublishable(Object method)
  {
    return mMethodValidator.getMethodPublishableStatus((JavaMethod)method) == null;
  }
  
  public boolean isValidWebServiceProject()
  {
    return true;
  }
  
  protected JboWebServicePlatform getWebServicePlatform()
  {
    return (JboWebServicePlatform)getPlatform();
  }
  
  /**
   * Looks the model up in the project by GUID. Returns null when no GUID is held or no service has
   * it.
   */
  private JAXRPCJavaModel findServiceModel()
  {
    if (mServiceGuid != null) {
      try
      {
        return (JAXRPCJavaModel)WebServiceManager.findByGUID((Project)getApplication().getIdeProject(), mServiceGuid);
      }
      catch (WebServiceNotFoundException e) {}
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
   * Sets project, platform, namespace, all publishable methods and URI between beginEdit and
   * saveEdit. The GUID is read only after saving, so the stored GUID is that of the saved model.
   */
  private void updateWebServiceModel(JAXRPCJavaModel mServiceModel, URI mServiceURI)
  {
    try
    {
      mServiceModel.beginEdit();
      mServiceModel.setTargetProject((Project)getApplication().getIdeProject());
      mServiceModel.setServicePlatform(4);
      mServiceModel.setTargetNamespace(new URI(getWebServicePlatform().getTargetNameSpace()));
      mServiceModel.addAllPublishableMethods(true);
      mServiceModel.setURI(mServiceURI);
      
      mServiceModel.saveEdit(true, false, false, getApplication().getFrame());
      mServiceGuid = mServiceModel.getGUID();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new JboException("", getWebServicePlatform(), e);
    }
  }
  
  /**
   * Removes the model only when the GUID finds one. mServiceGuid itself is left unchanged.
   */
  private void removeWebServiceModel()
  {
    JAXRPCJavaModel webServiceModel = findServiceModel();
    if (webServiceModel != null) {
      try
      {
        webServiceModel.remove(getApplication().getFrame(), true);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new JboException("", getWebServicePlatform(), e);
      }
    }
  }
  
  /**
   * Carries the model and URI to the event thread, so updateWebServiceModel runs there with the
   * values captured when the task was queued.
   */
  class WebServiceModelUpdater
    implements Runnable
  {
    JdvWebServicePlatform mPlatform;
    JAXRPCJavaModel mServiceModel;
    URI mServiceURI;
    
    WebServiceModelUpdater(JdvWebServicePlatform pltfm, JAXRPCJavaModel model, URI serviceURI)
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
