package oracle.jbo.dt.jclient.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;

/**
 * Adds required library dependencies to the client project.
 */
public class JClientProject implements ProjectConfigurer {
  public JClientProject() {
  }

  /**
   * Adds JBO and DAC libraries to the client project.<br>
   * Adds MT project dependency if the client was built from MT.
   */
  public void configureProject(BaseWizardState wizardState, Project proj) {
    // Any failure while applying the wizard state is printed and swallowed, so the libraries below
    // are still added.
    try {
      // With no wizard state, the configuration and the middle-tier dependencies are skipped and
      // only the libraries are added.
      if (wizardState != null) {
        wizardState.configureProjectWithSelectedConfiguration();
        ProjectManager.createMiddleTierDependenciesClientProject(wizardState);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    JdvApplication.addJBOLibrariesToProject(proj);
    JdvApplication.addDacLibrariesToProject(proj);

    String[] extraLibs = PreferencesManager.getAdditionalLibraries();
    
    // Extra libraries from preferences are added after the JBO and DAC libraries, in the order
    // they are returned.
    for(int i=0;i<extraLibs.length; i++){
      JdvApplication.addLibraryToProject(proj, extraLibs[i]);
    }
  }
}
