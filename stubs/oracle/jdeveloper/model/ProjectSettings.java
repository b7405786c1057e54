// Helper of the stand-ins for the host IDE's project settings (oracle.jdeveloper.model and
// oracle.jdevimpl.config): keeps each setting as a string property of the project, so settings
// live and persist wherever the host keeps the project's properties.
package oracle.jdeveloper.model;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.net.URLPath;

public final class ProjectSettings
{
    private static final String SEPARATOR = "\n";

    private ProjectSettings()
    {
    }

    /**
     * The directory that holds the project file, ending with a slash; null when the project has
     * no URL yet.
     */
    public static URL getProjectDirectory(Project project)
    {
        URL url = project == null ? null : project.getURL();
        if (url == null)
        {
            return null;
        }
        try
        {
            return new URL(url, ".");
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    /** A directory under the project directory, ending with a slash. */
    public static URL getProjectSubdirectory(Project project, String name)
    {
        URL dir = getProjectDirectory(project);
        if (dir == null)
        {
            return null;
        }
        try
        {
            return new URL(dir, name.endsWith("/") ? name : name + "/");
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    public static String getString(Project project, String key)
    {
        return project == null ? null : project.getProperty(key);
    }

    public static void setString(Project project, String key, String value)
    {
        project.setProperty(key, value);
    }

    public static URL getURL(Project project, String key)
    {
        return toURL(getString(project, key));
    }

    public static void setURL(Project project, String key, URL value)
    {
        setString(project, key, value == null ? null : value.toExternalForm());
    }

    public static List<String> getList(Project project, String key)
    {
        List<String> list = new ArrayList<String>();
        String value = getString(project, key);
        if (value != null)
        {
            for (String item : value.split(SEPARATOR))
            {
                if (item.length() > 0)
                {
                    list.add(item);
                }
            }
        }
        return list;
    }

    public static void setList(Project project, String key, List<String> list)
    {
        StringBuilder buf = new StringBuilder();
        for (String item : list)
        {
            if (buf.length() > 0)
            {
                buf.append(SEPARATOR);
            }
            buf.append(item);
        }
        setString(project, key, buf.toString());
    }

    /**
     * The path kept under the key, or a path of the given default entry when none is kept; an
     * empty path when neither exists.
     */
    public static URLPath getPath(Project project, String key, URL defaultEntry)
    {
        List<String> entries = getList(project, key);
        if (getString(project, key) == null && defaultEntry != null)
        {
            entries.add(defaultEntry.toExternalForm());
        }
        URLPath path = new URLPath();
        for (String entry : entries)
        {
            URL url = toURL(entry);
            if (url != null)
            {
                path.add(url);
            }
        }
        return path;
    }

    public static void setPath(Project project, String key, URLPath path)
    {
        List<String> entries = new ArrayList<String>();
        if (path != null)
        {
            URL[] urls = path.getEntries();
            for (int i = 0; i < urls.length; i++)
            {
                entries.add(urls[i].toExternalForm());
            }
        }
        setList(project, key, entries);
    }

    private static URL toURL(String value)
    {
        if (value == null || value.length() == 0)
        {
            return null;
        }
        try
        {
            return new URL(value);
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }
}
