// Stand-in for the host IDE's oracle.jdevimpl.config.JProjectPaths: a project's additional class
// path, kept as a property of the project.
package oracle.jdevimpl.config;

import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.model.ProjectSettings;

public class JProjectPaths
{
    private static final String ADDITIONAL_CLASS_PATH = "oracle.jdevimpl.config.JProjectPaths.additionalClassPath";

    private final Project _project;

    protected JProjectPaths(Project project)
    {
        _project = project;
    }

    public static JProjectPaths getInstance(Project project)
    {
        return new JProjectPaths(project);
    }

    public URLPath getAdditionalClassPath()
    {
        return ProjectSettings.getPath(_project, ADDITIONAL_CLASS_PATH, null);
    }

    public void setAdditionalClassPath(URLPath path)
    {
        ProjectSettings.setPath(_project, ADDITIONAL_CLASS_PATH, path);
    }
}
