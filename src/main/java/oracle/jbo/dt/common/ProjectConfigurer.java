package oracle.jbo.dt.common;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;

/**
 *  This interface is implemented by classes that know how to configure projects
 *  as part of an extension. A BaseWizardState describes the current state of the
 *  wizard after the user completes the configuration/choose jbo component pages of the business components from
 *  tables wizard.
 */
public interface ProjectConfigurer
{
  /**
   *  Configure a project with default settings that should come with a new project
   *  of this type/framework.
   *  @param state  The state of the business components from tables wizard
   *  @param project The project to configure.
   */
  public void configureProject(BaseWizardState state, Project project);
}
