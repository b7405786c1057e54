/*
 * Builds design-time data controls for the business component applications of the active
 * workspace's projects. addControlsToArrayList gathers the open applications, then
 * createDataControls appends one JUDTBC4JDataControl per application module to the caller's shared
 * list. Any id already in that list is replaced with a unique one, which is also written back to
 * the application. createDataControl builds a single control for a given module, and
 * findJboApplication locates the application that owns a package.
 */
package oracle.adf.dt.providers;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.adf.dt.DataControlProvider;
import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;

public class BC4JDataControlProvider implements DataControlProvider 
{
  public BC4JDataControlProvider()
  {
    super();
  }
  
  /**
   * Scans workspace children in order and returns the first project's application that contains
   * the package, without checking whether it is closed; returns null when there is no workspace,
   * no children or no match.
   */
  public static JboApplication findJboApplication(String packageName)
  {
    Iterator it = null;
    if(Ide.getActiveWorkspace() == null)
    {
        return null;
    }
    
    it = Ide.getActiveWorkspace().getChildren();
    if (it == null)
    {
        return null;
    }

    while(it.hasNext())
    {
        Object o = it.next();
        if(o instanceof Project)
        {
            Project p = (Project)o;
            JboApplication app = JdvApplication.findApplicationInstance(p);
            if(app != null)
            {
                Object bco = app.findPackageByName(packageName);
                if (bco != null)
                {
                    return app;
                }
            }
        }
    } 
    
    return null;
  }
  
  private ArrayList getBusinessApplications()
  {
    ArrayList resultList = new ArrayList();
    JboApplication app;
    Iterator it = null;    
    // if there is no active workspace
    // then don't do anything
    if(Ide.getActiveWorkspace() == null)
      return resultList;
    
    
    
    it = Ide.getActiveWorkspace().getChildren();
    if (it == null)
      return resultList;

    
    while(it.hasNext())
    {
       
        Object o = it.next();
        if(o instanceof Project)
        {
            Project p = (Project)o;
            app = JdvApplication.findApplicationInstance(p);
            // Closed applications are left out, so they contribute no controls.
            if(app != null && !app.isClosed())
            {
                resultList.add(app);
            }
        }
    }
    
    return resultList;
  }
  
    public void addControlsToArrayList(final ArrayList controlList)
    {
          ArrayList bizApps = getBusinessApplications();
           for (int i = 0; i < bizApps.size(); i++)
          {
                JboApplication app = (JboApplication)bizApps.get(i);
                // A failure in one application is printed and the loop moves on, so controls from
                // the other applications are still added.
                try
                {
                    createDataControls(app, controlList);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                } 
           }

    }
    

 
  /**
   * Linear scan comparing ids with case-sensitive equals; returns the first match or null.
   */
  private JUDTDataControl findDataControlInList(final ArrayList controlList, 
                                                final String name) {
    for(int i=0; i < controlList.size(); i++)
    {
      JUDTDataControl dc = (JUDTDataControl)controlList.get(i);
      if(dc.getId().equals(name)) return dc;
    }
    return null;
  }
  
  /**
   * @param controlList the list of working data controls
   * @param id base name for the Control -- to be made unique
   * @return an id (name) for the new control -- made unique 
   */
  private String getUniqueControlName(final ArrayList controlList, final String id) {
    // The counter is appended to the base id each time, not to the last candidate: with
    // "AMDataControl" and "AMDataControl1" already listed, "AMDataControl" becomes
    // "AMDataControl2".
    int extraCounter = 1;
    String uniqueName = id;
    JUDTDataControl dcl = findDataControlInList(controlList, uniqueName);
    
    while(dcl != null)
    {
      uniqueName = id+extraCounter++;
      dcl = findDataControlInList(controlList, uniqueName);
    }
    return(uniqueName);
  }
 
  
  private ArrayList createDataControls(JboApplication app, ArrayList result)
  {
    // Both lists are read with the same index, so each module name pairs with the data control
    // name at its position; a null name defaults to the module name plus "DataControl", e.g.
    // "model.AppModule" gives "model.AppModuleDataControl".
    ArrayList appModuleNames = app.getAppModuleNames();
    ArrayList dataControlNames = app.getDataControlNames();
    
    
    for(int i = 0; i < appModuleNames.size(); i++)
    {
      JUDTBC4JDataControl dataControl = null;
      try
      {
        dataControl = new JUDTBC4JDataControl();
        String amName  = (String) appModuleNames.get(i);
        String dcName  = (String) dataControlNames.get(i);
        if(dcName == null) dcName = amName + "DataControl";
        String mappedName = getUniqueControlName(result, dcName);
        JboAppModule selectedModule =
        (JboAppModule) app.findObjectByName(amName);
        // On a rename, the new name replaces the entry in the application's name list and in the
        // module's DATA_CONTROL_NAME UI hint, so both match the control's id.
        if(!mappedName.equals(dcName))
        {
          // record the renamed data control name
          dataControlNames.set(i,mappedName);
          if(selectedModule != null)
            selectedModule.getUIHints().put("DATA_CONTROL_NAME",mappedName);
        }
        dataControl.setId(mappedName);
        dataControl.setDefProject((Project)app.getIdeProject());
        dataControl.setApplicationModuleName(amName);
        // The package is everything before the last dot, so "model.AppModule" gives "model"; a
        // name without a dot leaves the package unset.
        if(amName.indexOf('.') != -1)
            dataControl.setPackageName(amName.substring(0,
                                                      amName.lastIndexOf('.')));
        
        dataControl.setApplication(app);
        
        //Get the first configuration name from the config file of the AM
        if(selectedModule != null)
        {
            JboConfigFile cfgFile = new JboConfigFile();
            cfgFile.loadFromBaseObject(selectedModule);
            String [] configs = cfgFile.getConfigurationNameList(selectedModule.getFullName());
            // A module with no configurations leaves the control without one.
            if(configs != null && configs.length > 0)
            {
                dataControl.setConfiguration(configs[0]);
            }
        }
        
        // The control is added at once, so later modules in this loop and later applications see
        // its id in the uniqueness check.
        result.add(dataControl);
        
      }
      catch(PropertyVetoException e)
      {
        // A vetoed property change drops only this module's control, since it is never added, and
        // the loop continues with the next module.
        LogUtil.getLogger().throwing(this.getClass().getName(), 
                                                      "createDataControls", e);
        e.printStackTrace();
      }
    }
    return result;
  }
  
  /**
   * A null configName picks the first configuration listed for the module; the id is used as given
   * without a uniqueness check, and any exception is printed and yields null.
   */
  public JUDTDataControl createDataControl(JboAppModule appModule, String configName, String id)
  {
    JUDTBC4JDataControl control = null;
    
    try
    {
        control = new JUDTBC4JDataControl();
        control.setApplicationModule(appModule);
        
        JboConfigFile cfgFile = new JboConfigFile();
        cfgFile.loadFromBaseObject(appModule);
        
        if (configName == null)
        {
            String [] configs = cfgFile.getConfigurationNameList(appModule.getFullName());
            if(configs.length > 0) control.setConfiguration(configs[0]);
        }
        else
            control.setConfiguration(configName);
        
        control.setId(id);
        control.setPackageName(appModule.getPackageName());
        control.setDefProject((Project)appModule.getApplication().getIdeProject());
                
    }
    catch (Exception e)
    {
        e.printStackTrace();
        control = null;
    }
    return control;
  }
}
