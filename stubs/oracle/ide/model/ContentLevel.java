// Stand-in for the host IDE's oracle.ide.model.ContentLevel: the filters the navigator applies to the
// directories of a project's content.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.net.URLPath;

public final class ContentLevel {
    private static final List filters = new ArrayList();

    private ContentLevel() {
    }

    public static void addContentLevelFilter(ContentLevelFilter filter) {
        synchronized (filters) {
            filters.add(filter);
        }
        Ide.register(Ide.KIND_NAVIGATOR_FILTER, filter.getClass().getName(), filter);
    }

    public static void removeContentLevelFilter(ContentLevelFilter filter) {
        synchronized (filters) {
            filters.remove(filter);
        }
    }

    /** Lets every filter update what is shown for the directory. */
    public static void applyFilters(URLPath contentPath, String relativeDirectory, List elements, List folders,
                                    Context context) {
        List current;
        synchronized (filters) {
            current = new ArrayList(filters);
        }
        for (Iterator it = current.iterator(); it.hasNext();) {
            ((ContentLevelFilter) it.next()).updateDir(contentPath, relativeDirectory, elements, folders, context);
        }
    }
}
