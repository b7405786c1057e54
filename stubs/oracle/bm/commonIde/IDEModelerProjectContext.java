// Stand-in for the modeler host's oracle.bm.commonIde.IDEModelerProjectContext: the modeler context
// of an IDE project, one per project, with the project's model cache (created, and announced to the
// cache life-cycle listeners, with the context).
package oracle.bm.commonIde;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.IdentityHashMap;
import java.util.Map;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.cacheimpl.ProjectCache;
import oracle.ide.model.Project;

public class IDEModelerProjectContext implements IModelerProjectContext {
    private static final Map<Project, IDEModelerProjectContext> s_contexts =
        new IdentityHashMap<Project, IDEModelerProjectContext>();

    private final Project m_project;
    private final IProjectCache m_cache;
    private String m_defaultPackageName = "";

    private IDEModelerProjectContext(Project project) {
        m_project = project;
        m_cache = new ProjectCache(this);
    }

    public static IModelerProjectContext getContextFor(Project project) {
        if (project == null) {
            throw new IllegalArgumentException("No project");
        }
        synchronized (s_contexts) {
            IDEModelerProjectContext ctx = s_contexts.get(project);
            if (ctx == null) {
                ctx = new IDEModelerProjectContext(project);
                s_contexts.put(project, ctx);
            }
            return ctx;
        }
    }

    public Project getProject() {
        return m_project;
    }

    public IProjectCache getCache() {
        return m_cache;
    }

    /** The folder of the project file, or null for a project not saved yet. */
    public URL getDefaultLocation() {
        URL url = m_project.getURL();
        if (url == null) {
            return null;
        }
        try {
            return new URL(url, "./");
        } catch (MalformedURLException e) {
            throw new IllegalStateException("Project at " + url + " has no folder", e);
        }
    }

    public String getDefaultPackageName() {
        return m_defaultPackageName;
    }

    public void setDefaultPackageName(String name) {
        m_defaultPackageName = name != null ? name : "";
    }
}
