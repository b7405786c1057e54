package oracle.adf.dt.struts;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Facts about the Struts web projects.
 */
public final class Utils
{
  /** The library that the Struts project configurer gives a Struts project. */
  public static final String STRUTS_LIBRARY = "Struts Runtime";

  private Utils()
  {
  }

  /**
   * Whether the project uses Struts: it has the Struts runtime library (the name matched without
   * regard to case).
   */
  public static boolean isStrutsProject(Project project)
  {
    if (project == null)
    {
      return false;
    }
    String[] libraries = JProjectLibraries.getInstance(project).getLibraryList();
    for (int i = 0; libraries != null && i < libraries.length; i++)
    {
      if (STRUTS_LIBRARY.equalsIgnoreCase(libraries[i]))
      {
        return true;
      }
    }
    return false;
  }
}
