// Stand-in for the host IDE's oracle.jdeveloper.cmt.CmtComponentManager: the component models of a
// project's component classes, one per source file.
package oracle.jdeveloper.cmt;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;

public class CmtComponentManager
{
    private static final Map<Project, CmtComponents> _byProject = new WeakHashMap<Project, CmtComponents>();

    private final Project _project;
    private final Map<SourceFile, CmtComponentSource> _components = new HashMap<SourceFile, CmtComponentSource>();

    protected CmtComponentManager(Project project)
    {
        _project = project;
    }

    public static synchronized CmtComponents getCmtComponents(Project project)
    {
        CmtComponents c = _byProject.get(project);
        if (c == null)
        {
            c = new CmtComponents(project);
            _byProject.put(project, c);
        }
        return c;
    }

    public Project getProject()
    {
        return _project;
    }

    /** The editable component of the file's primary class; null when the file has no class. */
    public synchronized CmtComponentSource getComponent(SourceFile file)
    {
        if (file == null)
        {
            return null;
        }
        CmtComponentSource c = _components.get(file);
        if (c == null)
        {
            SourceClass cls = file.getPrimaryClass();
            if (cls == null)
            {
                return null;
            }
            c = new CmtComponentSource(_project, file, cls);
            _components.put(file, c);
        }
        return c;
    }
}
