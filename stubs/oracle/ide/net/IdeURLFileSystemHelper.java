// Stand-in for the host IDE's oracle.ide.net.IdeURLFileSystemHelper: the helper that URLFileSystem uses
// for a URL protocol. This one serves URLs of its protocol from the local file system by their path.
package oracle.ide.net;

import java.io.File;
import java.net.URL;

public class IdeURLFileSystemHelper {
    public IdeURLFileSystemHelper() {
    }

    /** The local file that holds the URL's content. */
    public File toFile(URL url) {
        return new File(URLFileSystem.decode(url.getPath()));
    }
}
