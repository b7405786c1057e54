package oracle.jbo.dt.common;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;

/**
 * The WorkspaceManager is a static class that manages access to the workspace model, once
 * the workspace is loaded.  It can walk
 * the projects
 */
public class WorkspaceManager
{

  //----------------------------------------------------------------------------
  //------------------------ Analysis Routines ---------------------------------
  //----------------------------------------------------------------------------

  /**
   * Return a list of all of the projects in the workspace that have a Business Components
   * model.
   * @return an array list of all of the business projects
   */
  public static ArrayList getBusinessProjects()
  {
    Project proj;
    ArrayList list = new ArrayList();
    Workspace workspace = Ide.getActiveWorkspace();
    // With no active workspace the result is an empty list, never null.
    if (workspace == null) return list;

    Iterator children = (Iterator) Ide.getActiveWorkspace().getChildren();
    if (children == null) return list;

    // For each project, if it is a business project, add it to the list.
    while (children.hasNext())
    {
      Object child = children.next();
      if (child instanceof Project)
      {
        proj = (Project) child;
        // A project counts as a business project only when an application instance is found for
        // it.
        Object bc = JdvApplication.findApplicationInstance(proj);
        // is project a business components project?
        if (bc != null)
          list.add(proj);
      }
    }
    // Projects keep the order in which the workspace returns its children.
    return list;
  }


  /**
   * Return a list of all the Application Modules in the active workspace
   * @return ArrayList of JboAppModules.
   */
  public static ArrayList getAllApplicationModules()
  {
    JboAppModule appModule = null;
    Project proj = null;
    // This is empty when there is no active workspace or no business project, so the result is
    // then an empty list.
    ArrayList bizProjects = getBusinessProjects();
    ArrayList amList = new ArrayList();

    for(int i=0;i<bizProjects.size();i++)
    {
      proj = (Project)bizProjects.get(i);
      // The return value is not used. The call is made before the project's application modules
      // are read.
      proj.getData();

      // Get the application modules for the business component project
      ArrayList appModules = ProjectManager.getApplicationModules(proj);

      // For each appl module add it to the final list of all application modules
      for(int j=0;j<appModules.size();j++)
      {
        appModule = (JboAppModule)appModules.get(j);
        amList.add(appModule);
      }
    }

    // Modules appear project by project in the order each project returns them, and no duplicates
    // are removed.
    return amList;
  }

  /**
   * Return a list of the projects in the active workspace.  Note that this
   * gets any project that is currently in the workspace, whether it is a BC4J
   * project or not.  This list is not filtered for duplicates.
   * @return  an array list of the projects in the active workspace
   */
  public static ArrayList getProjectsInActiveWorkspace()
  {
    ArrayList list = new ArrayList();
    Workspace workspace = Ide.getActiveWorkspace();
    if (workspace == null) return list;

    Iterator children = workspace.getChildren();

    // For each project, add it to the list.
    while (children.hasNext())
    {
      Object child = children.next();
      // Children that are not projects are skipped.
      if (child instanceof Project)
      {
        Project proj = (Project)child;
        list.add(proj);
      }
    }
    return list;
  }

}
