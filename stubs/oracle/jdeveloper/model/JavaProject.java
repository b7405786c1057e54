// Stand-in for the host IDE's oracle.jdeveloper.model.JavaProject: the Java settings of a
// project (default package, output directory), kept as properties of the project.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.Project;

public class JavaProject
{
    static final String DEFAULT_PACKAGE = "oracle.jdeveloper.model.JavaProject.defaultPackage";
    static final String MOST_RECENT_PACKAGE = "oracle.jdeveloper.model.JavaProject.mostRecentPackage";
    static final String OUTPUT_DIRECTORY = "oracle.jdeveloper.model.JavaProject.outputDirectory";

    private final Project _project;

    protected JavaProject(Project project)
    {
        _project = project;
    }

    public static JavaProject getInstance(Project project)
    {
        return new JavaProject(project);
    }

    /**
     * The package new classes go into: the one set for the project, else one named after the
     * project file.
     */
    public String getDefaultPackage()
    {
        String pkg = ProjectSettings.getString(_project, DEFAULT_PACKAGE);
        if (pkg == null || pkg.length() == 0)
        {
            pkg = packageFromProjectName();
        }
        return pkg;
    }

    public void setDefaultPackage(String pkg)
    {
        ProjectSettings.setString(_project, DEFAULT_PACKAGE, pkg);
    }

    public String getMostRecentPackage()
    {
        String pkg = ProjectSettings.getString(_project, MOST_RECENT_PACKAGE);
        return pkg != null ? pkg : getDefaultPackage();
    }

    public void setMostRecentPackage(String pkg)
    {
        ProjectSettings.setString(_project, MOST_RECENT_PACKAGE, pkg);
    }

    /** The directory compiled classes go to: the one set, else "classes" beside the project file. */
    public URL getOutputDirectory()
    {
        URL dir = ProjectSettings.getURL(_project, OUTPUT_DIRECTORY);
        return dir != null ? dir : ProjectSettings.getProjectSubdirectory(_project, "classes");
    }

    public void setOutputDirectory(URL dir)
    {
        ProjectSettings.setURL(_project, OUTPUT_DIRECTORY, dir);
    }

    private String packageFromProjectName()
    {
        URL url = _project == null ? null : _project.getURL();
        String name = url == null ? "" : url.getPath();
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.indexOf('.');
        if (dot >= 0)
        {
            name = name.substring(0, dot);
        }
        StringBuilder pkg = new StringBuilder();
        for (int i = 0; i < name.length(); i++)
        {
            char c = Character.toLowerCase(name.charAt(i));
            if (pkg.length() == 0 ? Character.isJavaIdentifierStart(c) : Character.isJavaIdentifierPart(c))
            {
                pkg.append(c);
            }
        }
        return pkg.length() > 0 ? pkg.toString() : "project";
    }
}
