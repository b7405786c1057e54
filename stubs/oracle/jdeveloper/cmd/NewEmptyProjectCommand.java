// Stand-in for the host IDE's oracle.jdeveloper.cmd.NewEmptyProjectCommand: makes a new, empty
// project in a workspace.
package oracle.jdeveloper.cmd;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.model.JavaProject;

public class NewEmptyProjectCommand
{
    private NewEmptyProjectCommand()
    {
    }

    /**
     * The project at the URL, added to the workspace, with the given default package; null when
     * a node of another kind is already kept at the URL.
     */
    public static Project createProjectInWorkspace(URL url, Workspace workspace, String defaultPackage)
    {
        Node node = NodeFactory.findOrCreate(Project.class, url);
        if (!(node instanceof Project))
        {
            return null;
        }
        Project project = (Project) node;
        if (defaultPackage != null && defaultPackage.length() > 0)
        {
            JavaProject.getInstance(project).setDefaultPackage(defaultPackage);
        }
        if (workspace != null && !workspace.containsChild(project))
        {
            workspace.add(project, true);
        }
        return project;
    }
}
