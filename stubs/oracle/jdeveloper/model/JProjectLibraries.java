// Stand-in for the host IDE's oracle.jdeveloper.model.JProjectLibraries: the names of the
// libraries a project uses, and its JDK, kept as properties of the project.
package oracle.jdeveloper.model;

import java.util.List;

import oracle.ide.model.Project;
import oracle.jdeveloper.library.JDK;

public class JProjectLibraries
{
    static final String LIBRARIES = "oracle.jdeveloper.model.JProjectLibraries.libraries";

    private final Project _project;

    protected JProjectLibraries(Project project)
    {
        _project = project;
    }

    public static JProjectLibraries getInstance(Project project)
    {
        return new JProjectLibraries(project);
    }

    public String[] getLibraryList()
    {
        List<String> libs = ProjectSettings.getList(_project, LIBRARIES);
        return libs.toArray(new String[libs.size()]);
    }

    /** Adds the library by name; a library already on the list is not added twice. */
    public void addLibrary(String name)
    {
        List<String> libs = ProjectSettings.getList(_project, LIBRARIES);
        if (name != null && !libs.contains(name))
        {
            libs.add(name);
            ProjectSettings.setList(_project, LIBRARIES, libs);
        }
    }

    public void removeLibrary(String name)
    {
        List<String> libs = ProjectSettings.getList(_project, LIBRARIES);
        if (libs.remove(name))
        {
            ProjectSettings.setList(_project, LIBRARIES, libs);
        }
    }

    /** The JDK the project builds and runs with: the one this process runs on. */
    public JDK getJDK()
    {
        return JDK.getRunningJDK();
    }
}
