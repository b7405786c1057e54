package oracle.jbo.dt.jsp.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.DataTagManager;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 *  Concrete configurer that adds taglibs, library and webapp updates for UIX taglibs project 
 */
public class UIXTagsProject extends CaboProject {

    public UIXTagsProject() {
    }
    
    /**
     * adds the UIX runtime library and the UIX tag libraries to the project 
     */
    public void configureProject(BaseWizardState wizard,Project project) {
        // CaboProject setup runs first. The UIX runtime is then also added as a project library,
        // on top of its selection in the WAR profile. Failures here are only logged.
        super.configureProject(wizard,project);
        try {
            JProjectLibraries jpl = JProjectLibraries.getInstance(project);
            jpl.addLibrary ("ADF UIX Runtime");
            DataTagManager.addCaboTagsToProject(project);
            DataTagManager.addJboCaboTagsToProject(project);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
