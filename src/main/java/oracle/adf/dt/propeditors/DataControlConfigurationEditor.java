/*
 * Lists the configuration names of the BC4J data control held as the model object. Once a new name
 * is chosen, setValue adds the JBO libraries for that configuration to the project. For a
 * "Generic" client type, setValue also configures the project for a web client. That step uses
 * _control and _config as left by the most recent getTags call, so getTags must run first.
 */
package oracle.adf.dt.propeditors;

import oracle.adf.dt.configurers.WebClientDataControlConfigurer;
import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;

/**
 * Property editor that shows the configurations for the
 * AppModule specified in bc4j.xcfg
 */
public class DataControlConfigurationEditor extends AdfPropertyEditor
{
    private JUDTBC4JDataControl _control;
    private JboAppModule _am;
    private JboConfigFile _config;

    public DataControlConfigurationEditor()
    {
    }

    public String[] getTags()
    {      
      if (getModelObject() instanceof JUDTBC4JDataControl)
      {
         _control = (JUDTBC4JDataControl) getModelObject();
         _am = _control.getApplicationModule();
         if (_am == null)
             return null;
         _config = new JboConfigFile();
         _config.loadFromBaseObject(_am);
     
         return _config.getConfigurationNameList(_am.getFullName());
     
      }
      
      // PropertyEditorSupport returns null here, so a model object of any other type gets
      // free-text editing.
      return super.getTags();  
    }
    
    public void setValue(Object value)
    { 
      if (value != null)
      { 
        // An unchanged value skips both the change event and the project configuration below.
        if (value.equals(getValue())) // ignore it
          return;
      }
      
      super.setValue(value);
      
      if ((_control != null) && (_config != null))
      {
          // The project comes from the last active navigator, not from the model object.
          Project project = Ide.getLastActiveNavigator().getContext().getProject(); 
          ProjectConfigurer.addJBOLibrariesToProject(project, _config, (String)value);
          
          JUDTApplication mgr = ApplicationManager.getDTApplication(project);
          if (mgr.getClientType().equals("Generic"))
          {
              WebClientDataControlConfigurer wccfg =  
                                new WebClientDataControlConfigurer();
              wccfg.configureProject( _control, project);
          }
      }
    }
}
