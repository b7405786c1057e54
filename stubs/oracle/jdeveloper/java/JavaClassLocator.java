// Stand-in for the host IDE's oracle.jdeveloper.java.JavaClassLocator: finds where a class of a
// project is: its source in the project's source path, or its class file in the output
// directory or on the class path of this process.
package oracle.jdeveloper.java;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

public class JavaClassLocator
{
    private final Project _project;

    public JavaClassLocator(Project project)
    {
        _project = project;
    }

    /** The source file of the class in the project's source path, or null. */
    public URL getSourceURL(String className)
    {
        String path = topLevel(className).replace('.', '/') + ".java";
        URL[] roots = PathsConfiguration.getInstance(_project).getProjectSourcePath().getEntries();
        for (int i = 0; i < roots.length; i++)
        {
            URL url = resolve(roots[i], path);
            if (url != null && exists(url))
            {
                return url;
            }
        }
        return null;
    }

    /** The source of the class when the project has it, else its class file; null when neither is found. */
    public URL getURL(String className)
    {
        URL source = getSourceURL(className);
        if (source != null)
        {
            return source;
        }
        String path = className.replace('.', '/') + ".class";
        URL out = resolve(JavaProject.getInstance(_project).getOutputDirectory(), path);
        if (out != null && exists(out))
        {
            return out;
        }
        return JavaClassLocator.class.getClassLoader().getResource(path);
    }

    private static String topLevel(String className)
    {
        int dollar = className.indexOf('$');
        return dollar < 0 ? className : className.substring(0, dollar);
    }

    private static URL resolve(URL dir, String path)
    {
        try
        {
            return dir == null ? null : new URL(dir, path);
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    private static boolean exists(URL url)
    {
        return !"file".equals(url.getProtocol()) || new File(url.getPath()).exists();
    }
}
