// Stand-in for the host IDE's oracle.jdeveloper.library.JLibraryDefinition: the class path of a
// library for one JDK version.
package oracle.jdeveloper.library;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JLibraryDefinition
{
    private final List<URL> _classPath;

    public JLibraryDefinition(URL[] classPath)
    {
        _classPath = new ArrayList<URL>(Arrays.asList(classPath));
    }

    public URL[] getClassPathEntries()
    {
        return _classPath.toArray(new URL[_classPath.size()]);
    }

    /** The class path as platform paths joined by the path separator. */
    public String getClassPath()
    {
        StringBuilder buf = new StringBuilder();
        for (URL url : _classPath)
        {
            if (buf.length() > 0)
            {
                buf.append(File.pathSeparatorChar);
            }
            buf.append("file".equals(url.getProtocol()) ? new File(url.getPath()).getPath() : url.toExternalForm());
        }
        return buf.toString();
    }
}
