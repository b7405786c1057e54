package oracle.jbo.dt.common;

import java.util.Arrays;

import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * The libraries and source path of a project as they were when the state was taken; after the
 * project has been changed, sendChangeNotifications tells the project's observers what changed.
 */
public class ProjectState
{
  public static final String PROPERTY_LIBRARIES = "libraries";
  public static final String PROPERTY_SOURCE_PATH = "projectSourcePath";

  private final Project mProject;
  private final String[] mLibraries;
  private final Object[] mSourcePath;

  public ProjectState(Project project)
  {
    mProject = project;
    mLibraries = getLibraries(project);
    mSourcePath = getSourcePath(project);
  }

  private static String[] getLibraries(Project project)
  {
    return (project != null) ? JProjectLibraries.getInstance(project).getLibraryList() : new String[0];
  }

  private static Object[] getSourcePath(Project project)
  {
    if (project == null)
      return new Object[0];
    URLPath path = PathsConfiguration.getInstance(project).getProjectSourcePath();
    return (path != null) ? path.getEntries() : new Object[0];
  }

  /**
   * One property-set message per setting that differs from the state taken; the message holds the
   * old value under the setting's name.
   */
  public void sendChangeNotifications()
  {
    if (mProject == null)
      return;
    String[] libraries = getLibraries(mProject);
    if (!Arrays.equals(mLibraries, libraries))
      notifyChange(PROPERTY_LIBRARIES, mLibraries);
    Object[] sourcePath = getSourcePath(mProject);
    if (!Arrays.equals(mSourcePath, sourcePath))
      notifyChange(PROPERTY_SOURCE_PATH, mSourcePath);
  }

  private void notifyChange(String property, Object oldValue)
  {
    UpdateMessage msg = new UpdateMessage(UpdateMessage.PROPERTY_SET, mProject);
    msg.setProperty(property, oldValue);
    mProject.notifyObservers(mProject, msg);
  }
}
