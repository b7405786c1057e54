// Stand-in for the host IDE's oracle.jdeveloper.model.J2eeSettings: a project's web settings
// (the HTML root directory), kept as properties of the project.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.Project;

public class J2eeSettings
{
    static final String HTML_ROOT = "oracle.jdeveloper.model.J2eeSettings.htmlRootDirectory";

    private final Project _project;

    protected J2eeSettings(Project project)
    {
        _project = project;
    }

    public static J2eeSettings getInstance(Project project)
    {
        return new J2eeSettings(project);
    }

    /** The web content root: the one set, else "public_html" beside the project file. */
    public URL getHtmlRootDirectory()
    {
        URL dir = ProjectSettings.getURL(_project, HTML_ROOT);
        return dir != null ? dir : ProjectSettings.getProjectSubdirectory(_project, "public_html");
    }

    public void setHtmlRootDirectory(URL dir)
    {
        ProjectSettings.setURL(_project, HTML_ROOT, dir);
    }
}
