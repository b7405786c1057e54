// Stand-in for the host IDE's oracle.jdeveloper.jsp.utils.War: the layout of a web application's
// WEB-INF directory.
package oracle.jdeveloper.jsp.utils;

import java.io.File;
import java.net.URL;

public class War
{
    private War()
    {
    }

    /** Makes the lib directory of the given WEB-INF directory. */
    public static void generateLib(URL webInf)
    {
        if (webInf == null || !"file".equals(webInf.getProtocol()))
        {
            throw new IllegalArgumentException("Not a directory: " + webInf);
        }
        File lib = new File(new File(webInf.getPath()), "lib");
        if (!lib.isDirectory() && !lib.mkdirs())
        {
            throw new IllegalStateException("Cannot make " + lib);
        }
    }
}
