package oracle.adf.dt.configurers;

import oracle.adf.dt.DataControlProjectConfigurer;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;

/**
 * Prepares a web client project for a business components data control: the project gets the
 * libraries of web clients bound to business components.
 */
public class WebClientDataControlConfigurer implements DataControlProjectConfigurer
{
  public WebClientDataControlConfigurer()
  {
  }

  public void configureProject(JUDTDataControl dataControl, Project project)
  {
    if (dataControl == null || project == null)
    {
      return;
    }
    JdvApplication.addWebLibrariesToProject(project);
  }
}
