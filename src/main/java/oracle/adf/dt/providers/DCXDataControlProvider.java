/*
 * Collects the data controls already defined in each project's data control configuration within
 * the active, open workspace. For every project that has a configuration node and a configuration,
 * each listed control is given that project and configuration and appended to the caller's list.
 * Projects lacking any of these are skipped without affecting the rest.
 */
package oracle.adf.dt.providers;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adf.dt.DataControlProvider;
import oracle.adf.dt.managers.ConfigurationManager;
import oracle.adf.dt.navigator.nodes.DataControlConfigurationNode;
import oracle.adf.dt.objects.JUDTConfiguration;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.Ide;
import oracle.ide.model.Project;

public class DCXDataControlProvider implements DataControlProvider 
{
  public DCXDataControlProvider()
  {
    super();
  }
  
  public void addControlsToArrayList(final ArrayList controlList)
  {
    Project p;
    if(Ide.getActiveWorkspace() == null)
      return;
    
    // A workspace that is not open contributes nothing, even when it has projects.
    if(!Ide.getActiveWorkspace().isOpen())
      return;
    
    Iterator it;
    it = Ide.getActiveWorkspace().getChildren();
    if (it == null)
      return;
    
    while(it.hasNext())
    {
        Object o = it.next();
        if(o instanceof Project)
        {
            p = (Project)o;
            DataControlConfigurationNode dccn;
            dccn = ConfigurationManager.findConfigurationNodeInProject(p);
            
            if(dccn == null)
                continue;
                
            JUDTConfiguration jConfig;
            jConfig = dccn.getConfiguration();
            // no configuration
            if(jConfig == null)
                continue;
            // get the list of dataControls
            ArrayList dataControls = jConfig.getDataControls();
            // A null list skips this project only.
            if(dataControls == null)
                continue;

            JUDTDataControl dataControl;
            for(int i = 0; i < dataControls.size(); i++)
            {
                dataControl = (JUDTDataControl)dataControls.get(i);

                // add the default project for the data control
                dataControl.setDefProject(p);
                
                // Linking each control to its configuration lets callers reach the configuration
                // from a control in the combined list.
                dataControl.setConfigurationParent(jConfig);
                controlList.add(dataControl);
                
            }
        }
    }
  }
}
