package oracle.jbo.dt.jsp.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;

/**
 *  Concrete configurer for the XML project, needs no additional configurations from the
 *  base configurer
 */
public class UixXmlProject extends WebProject {

    public UixXmlProject() {
        
    }
    
    /**
     * Only the base web setup runs; this override adds nothing.
     */
    public void configureProject(BaseWizardState wizard,Project project) {

        super.configureProject(wizard,project);
        
    }
}
