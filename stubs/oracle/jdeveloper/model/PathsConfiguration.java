// Stand-in for the host IDE's oracle.jdeveloper.model.PathsConfiguration: a project's source
// path and class path, kept as properties of the project.
package oracle.jdeveloper.model;

import java.io.File;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdevimpl.config.JProjectPaths;

public class PathsConfiguration
{
    /** The project property that holds the source path; listeners on it see source path changes. */
    public static final String JAVA_CONTENT_SET_KEY = "oracle.jdeveloper.model.PathsConfiguration.javaContentSet";

    private final Project _project;

    protected PathsConfiguration(Project project)
    {
        _project = project;
    }

    public static PathsConfiguration getInstance(Project project)
    {
        return new PathsConfiguration(project);
    }

    /** The project's own source directories: the ones set, else "src" beside the project file. */
    public URLPath getProjectSourcePath()
    {
        return ProjectSettings.getPath(_project, JAVA_CONTENT_SET_KEY,
                                       ProjectSettings.getProjectSubdirectory(_project, "src"));
    }

    public void setProjectSourcePath(URLPath path)
    {
        ProjectSettings.setPath(_project, JAVA_CONTENT_SET_KEY, path);
    }

    /** The directories searched for sources: the project's own source path. */
    public URLPath getSourcePath()
    {
        return getProjectSourcePath();
    }

    /**
     * The class path the project compiles and runs with, as platform paths joined by the path
     * separator: the output directory, the additional class path, then the project libraries.
     */
    public String getClassPath()
    {
        Set<String> entries = new LinkedHashSet<String>();
        addEntry(entries, JavaProject.getInstance(_project).getOutputDirectory());
        URL[] additional = JProjectPaths.getInstance(_project).getAdditionalClassPath().getEntries();
        for (int i = 0; i < additional.length; i++)
        {
            addEntry(entries, additional[i]);
        }
        String[] libs = JProjectLibraries.getInstance(_project).getLibraryList();
        for (int i = 0; i < libs.length; i++)
        {
            JLibrary lib = JLibraryManager.findLibrary(libs[i]);
            if (lib != null)
            {
                URL[] urls = lib.getClassPathEntries();
                for (int j = 0; j < urls.length; j++)
                {
                    addEntry(entries, urls[j]);
                }
            }
        }
        StringBuilder buf = new StringBuilder();
        for (String entry : entries)
        {
            if (buf.length() > 0)
            {
                buf.append(File.pathSeparatorChar);
            }
            buf.append(entry);
        }
        return buf.toString();
    }

    private static void addEntry(Set<String> entries, URL url)
    {
        if (url != null)
        {
            entries.add("file".equals(url.getProtocol()) ? new File(url.getPath()).getPath() : url.toExternalForm());
        }
    }
}
