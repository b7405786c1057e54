// Stand-in for the host IDE's oracle.ide.net.JarUtil: parts of jar: URLs (jar:<file URL>!/<entry>).
package oracle.ide.net;

import java.net.MalformedURLException;
import java.net.URL;

public final class JarUtil {
    private JarUtil() {
    }

    public static boolean isJarURL(URL url) {
        return url != null && "jar".equals(url.getProtocol());
    }

    /** The URL of the archive itself, or null when the URL is not a jar: URL. */
    public static URL getJarFileURL(URL url) {
        if (!isJarURL(url)) {
            return null;
        }
        String spec = url.getFile();
        int bang = spec.indexOf("!/");
        try {
            return new URL(bang < 0 ? spec : spec.substring(0, bang));
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /** The entry path inside the archive (no leading slash), or null when the URL is not a jar: URL. */
    public static String getJarEntry(URL url) {
        if (!isJarURL(url)) {
            return null;
        }
        String spec = url.getFile();
        int bang = spec.indexOf("!/");
        return bang < 0 ? "" : spec.substring(bang + 2);
    }
}
