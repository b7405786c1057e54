/*
 * On a change to project properties, asks DataControlManager to notify its listeners that the data
 * control set changed, which repopulates the panel tree.
 */
package oracle.adf.dt.dbpanel;

import oracle.adf.dt.DataControlManager;
import oracle.ide.model.ProjectChangeEvent;
import oracle.ide.model.ProjectChangeListener;

public class DataBindingProjectListener 
       extends ProjectChangeListener
{
    private void updateDataControlList()
    {
      DataControlManager.getInstance().notifyDataControlSetChanged();
    }

    public void projectPropertiesChanged(ProjectChangeEvent ev) 
    {
      updateDataControlList();
    }
}
