// Stand-in for the host IDE's oracle.jdeveloper.library.JLibrary: a named library with a default
// class path and, optionally, other class paths for given JDK versions.
package oracle.jdeveloper.library;

import java.io.File;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.net.URLPath;
import oracle.ide.util.VersionNumber;

public class JLibrary implements Library
{
    private final String _name;
    private final JLibraryDefinition _default;
    private final Map<String, JLibraryDefinition> _byVersion = new LinkedHashMap<String, JLibraryDefinition>();

    public JLibrary(String name, URL[] classPath)
    {
        _name = name;
        _default = new JLibraryDefinition(classPath);
    }

    public String getName()
    {
        return _name;
    }

    public void addLibraryDefinition(String jdkVersion, JLibraryDefinition def)
    {
        _byVersion.put(jdkVersion, def);
    }

    /** The definition for the JDK version: one added for it, else the default one. */
    public JLibraryDefinition getLibraryDefinition(VersionNumber jdkVersion)
    {
        JLibraryDefinition def = jdkVersion == null ? null : _byVersion.get(jdkVersion.toString());
        return def != null ? def : _default;
    }

    public URL[] getClassPathEntries()
    {
        return _default.getClassPathEntries();
    }

    public ClassPath getDefaultClassPath()
    {
        ClassPath path = new ClassPath();
        URL[] urls = _default.getClassPathEntries();
        for (int i = 0; i < urls.length; i++)
        {
            path.add(urls[i]);
        }
        return path;
    }

    public String toString()
    {
        return _name;
    }

    /** A library class path, whose entries can also be had as platform paths. */
    public static class ClassPath extends URLPath
    {
        public ClassPath()
        {
        }

        /** The entries as platform paths (file URLs) or URL strings (others). */
        public String[] toStrings()
        {
            URL[] urls = getEntries();
            String[] paths = new String[urls.length];
            for (int i = 0; i < urls.length; i++)
            {
                paths[i] = "file".equals(urls[i].getProtocol()) ? new File(urls[i].getPath()).getPath()
                    : urls[i].toExternalForm();
            }
            return paths;
        }
    }
}
