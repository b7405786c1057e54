// Stand-in for the host IDE's oracle.ide.model.RelativeDirectoryContextFolder: the navigator folder of a
// directory below a project's content root, named by its path relative to that root.
package oracle.ide.model;

import java.net.URL;

public class RelativeDirectoryContextFolder extends DefaultFolder {
    private final String relativePath;

    public RelativeDirectoryContextFolder(URL directory, String relativePath) {
        super(directory);
        this.relativePath = relativePath;
    }

    public String getRelativePath() {
        return relativePath;
    }

    /** The directory's own name, as the navigator shows it under its parent. */
    public String getShortLabel() {
        return relativePath.substring(relativePath.lastIndexOf('/') + 1);
    }
}
