package oracle.adf.dt.objects;

import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.ide.model.Project;

/**
 * A page definition usage of the application (a page element under its pageDefinitionUsages):
 * the id under which the application knows a page definition and the path of that definition
 * (its package and name, joined by '.').
 */
public class JUDTPageDefinitionUsage extends JUDTBaseObject
{
  public static final String PAGE_TAG = "page";

  public static final String PATH_ATTR = "path";

  private JUDTBaseBindingContainer mPageDefinition;

  public JUDTPageDefinitionUsage()
  {
  }

  public String getNameSpaceUrl()
  {
    return JUDTApplication.APPLICATION_NAME_SPACE;
  }

  public String getXMLElementTag()
  {
    return PAGE_TAG;
  }

  public String getPath()
  {
    return getAttribute(PATH_ATTR);
  }

  public void setPath(String path)
  {
    setAttribute(PATH_ATTR, path);
  }

  /**
   * Makes this usage refer to the page definition: its path becomes the definition's package and
   * id.
   */
  public void setPageDefinition(JUDTBaseBindingContainer pageDefinition)
  {
    mPageDefinition = pageDefinition;
    String packageName = pageDefinition.getPackageName();
    String id = pageDefinition.getId() != null ? pageDefinition.getId() : getId();
    if (packageName == null || packageName.length() == 0 || ".".equals(packageName)
        || (id != null && id.startsWith(packageName + ".")))
    {
      setPath(id);
    }
    else
    {
      setPath(packageName + "." + id);
    }
  }

  /**
   * The page definition this usage refers to, read from the project's sources; null when the
   * project has no file at the usage's path.
   */
  public JUDTBaseBindingContainer getPageDefinition(Project project)
  {
    if (mPageDefinition != null)
    {
      return mPageDefinition;
    }
    String path = getPath();
    if (path == null)
    {
      return null;
    }
    return PageDefinitionManager.findPageDefinition(project, path);
  }
}
