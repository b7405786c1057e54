package oracle.adf.dt;

import oracle.adf.dt.objects.JUDTDataControl;

import oracle.ide.model.Project;

/**
 * Prepares a client project for the use of a data control (its libraries, its settings).
 */
public interface DataControlProjectConfigurer
{
  void configureProject(JUDTDataControl dataControl, Project project);
}
