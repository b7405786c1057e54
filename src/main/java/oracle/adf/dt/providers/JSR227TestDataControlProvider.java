package oracle.adf.dt.providers;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adf.dt.DataControlProvider;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.Ide;
import oracle.ide.model.Project;

/**
 * Test provider (added only with the system property testjsr227): the data control usages of the
 * data binding applications (.cpx) of the open workspace's projects, as the data binding runtime
 * reads them, so that the palette can be tried on the controls an application already uses. A
 * control whose id is listed already is left out.
 */
public class JSR227TestDataControlProvider implements DataControlProvider
{
  public JSR227TestDataControlProvider()
  {
  }

  public void addControlsToArrayList(ArrayList controlList)
  {
    if (Ide.getActiveWorkspace() == null || !Ide.getActiveWorkspace().isOpen())
    {
      return;
    }
    Iterator it = Ide.getActiveWorkspace().getChildren();
    while (it != null && it.hasNext())
    {
      Object o = it.next();
      if (!(o instanceof Project))
      {
        continue;
      }
      Project project = (Project)o;
      JUDTApplication application = ApplicationManager.getDTApplicationIfExists(project);
      if (application == null)
      {
        continue;
      }
      ArrayList dataControls = application.getDataControls();
      for (int i = 0; i < dataControls.size(); i++)
      {
        JUDTDataControl dataControl = (JUDTDataControl)dataControls.get(i);
        if (!isListed(controlList, dataControl.getId()))
        {
          dataControl.setDefProject(project);
          controlList.add(dataControl);
        }
      }
    }
  }

  private static boolean isListed(ArrayList controlList, String id)
  {
    for (int i = 0; i < controlList.size(); i++)
    {
      Object listed = controlList.get(i);
      if (listed instanceof JUDTDataControl && id != null && id.equals(((JUDTDataControl)listed).getId()))
      {
        return true;
      }
    }
    return false;
  }
}
