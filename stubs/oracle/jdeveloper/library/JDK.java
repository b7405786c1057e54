// Stand-in for the host IDE's oracle.jdeveloper.library.JDK: a Java SDK found at a home
// directory; the running one comes from this process.
package oracle.jdeveloper.library;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class JDK
{
    private static JDK _running;

    private final File _home;
    private final String _version;
    private final String _classPath;

    public JDK(File home, String version, String classPath)
    {
        _home = home;
        _version = version;
        _classPath = classPath;
    }

    /** The JDK this process runs on. */
    public static synchronized JDK getRunningJDK()
    {
        if (_running == null)
        {
            String bootPath = System.getProperty("sun.boot.class.path");
            _running = new JDK(new File(System.getProperty("java.home")),
                               System.getProperty("java.version"),
                               bootPath != null ? bootPath : "");
        }
        return _running;
    }

    public String getJavaVersion()
    {
        return _version;
    }

    /** The directory of the SDK's tools, ending with a slash. */
    public URL getSDKBinDir()
    {
        try
        {
            return new File(_home, "bin").toURI().toURL();
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    /** The SDK's own class path, as platform paths joined by the path separator. */
    public String getClassPath()
    {
        return _classPath;
    }
}
