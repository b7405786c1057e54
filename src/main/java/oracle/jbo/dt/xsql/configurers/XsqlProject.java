/*
 * Prepares an IDE project for XSQL work by adding library sets and a runtime library by name, then
 * creating or updating a default WAR deployment profile; any exception stops the remaining steps
 * and shows in an error dialog.
 */
package oracle.jbo.dt.xsql.configurers;

import javax.swing.JOptionPane;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Configures the selected project as an XSQL application.
 */
public class XsqlProject implements ProjectConfigurer {

	public void configureProject(BaseWizardState state, Project project) {
		try {
			JdvApplication.addJBOLibrariesToProject(project);
			JdvApplication.addWebLibrariesToProject(project);
			JProjectLibraries.getInstance(project).addLibrary("XSQL Runtime");
			// Without wizard state the libraries are still added and only the profile step is
			// skipped.
			if (state != null) {
				ProjectManager.createorUpdateDefaultWarDeploymentProfile(state);
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(Ide.getMainWindow(), e.getMessage(), "Application Error", JOptionPane.ERROR_MESSAGE);
		}
	}

}
