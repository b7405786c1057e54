// Stand-in for the host IDE's oracle.ide.model.ContentLevelFilter: changes what the navigator shows for
// a directory of the project content sets it is made for.
package oracle.ide.model;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.net.URLPath;

public abstract class ContentLevelFilter {
    private final String[] contentSetKeys;

    protected ContentLevelFilter(String[] contentSetKeys) {
        this.contentSetKeys = contentSetKeys == null ? new String[0] : contentSetKeys.clone();
    }

    public String[] getContentSetKeys() {
        return contentSetKeys.clone();
    }

    /**
     * Updates the file elements and the sub-folders shown for the directory relativeDirectory of the
     * content path.
     */
    public abstract void updateDir(URLPath contentPath, String relativeDirectory, List elements, List folders,
                                   Context context);
}
