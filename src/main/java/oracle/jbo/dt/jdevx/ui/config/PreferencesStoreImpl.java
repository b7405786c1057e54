/*
 * Stores preferences as properties of an IDE project. setProject must be called before setProperty
 * or getProperty, since both go straight to the project.
 */
package oracle.jbo.dt.jdevx.ui.config;

import oracle.ide.model.Project;

class PreferencesStoreImpl implements PreferencesStore 
{
    Project project;
    XcfgExplorer explorer;
    public PreferencesStoreImpl(){}
    public void setProject(Project prj){
        project = prj;
    }

    public Project getProject(){
        return project;
    }

    public void setProperty(String key, String value)
    {
        Debug.log("set property : "+key+" : "+value);
        project.setProperty(key,value);
    }
    public String getProperty(String key)
    {
        String value = project.getProperty(key);
        // A missing key gives null.
        if(value != null)
            return value.toString();
        else 
            return null;
    }


}
