package oracle.jbo.dt.jsp.configurers;

import javax.swing.JOptionPane;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.CommonServices;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.xml.oc4j.war.OrionWebAppNode;

/**
 *  Configurer that takes care of the basic setup needed
 *  for the UIX2 uix2-install.zip files
 */
public class CaboProject extends WebProject {
    
    /**
     * add the UIX2 runtime library to the war profile
   * @param prof
   */
  protected void customizeDeploymentProfile(WarProfile prof) {
    // The name must match a library registered in the IDE. This runs only when the base class
    // returned a non-null WAR profile.
    prof.selectLibraryForDeployment("ADF UIX Runtime");
  }
    
    public void configureProject(BaseWizardState wizard,Project project) {

        // Base web setup runs first. Any exception below shows a dialog with its message and skips
        // the remaining steps.
        super.configureProject(wizard,project);
        
        try {
            // unzip the uix2-install.zip file from jdev/redist into the html root folder of the
            // project.
            CommonServices.expandArchive(Ide.getOracleHomeDirectory() + 
            "jdev/redist/uix2-install.zip", 
            J2eeSettings.getInstance(project).getHtmlRootDirectory().getFile());
            

            // The descriptor is created if the project lacks one. Its class loader is then set to
            // search the web app's own classes first, and the change is committed to the model
            // before being saved.
            OrionWebAppNode orionWebAppNode = OrionWebAppNode.findOrCreateIn(project,true,false);
            orionWebAppNode.getOrionWebApp().getOrCreateWebAppClassLoader().setSearchLocalClassesFirst(Boolean.TRUE);
            orionWebAppNode.commit();
            orionWebAppNode.save();
        } catch (Exception e) {
            JOptionPane.showMessageDialog (Ide.getMainWindow (), e.getMessage (), Res.getString (Res.ERR_TITLE), JOptionPane.ERROR_MESSAGE);
        }
    }

}
