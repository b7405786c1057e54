// Stand-in for the host IDE's oracle.jdeveloper.ejb.EjbEngine: the design-time model of one
// enterprise bean of a project, over its element in the EJB deployment descriptor.
package oracle.jdeveloper.ejb;

import oracle.ide.model.Project;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;

public class EjbEngine
{
    private final Project _project;
    private final Ejb _ejb;

    public EjbEngine(Project project, Ejb ejb)
    {
        _project = project;
        _ejb = ejb;
    }

    /** The engine of the bean: a SessionEngine for a session bean, else a plain one. */
    public static EjbEngine newEngine(Project project, Ejb ejb)
    {
        return "session".equals(ejb.getElement().getTagName()) ? new SessionEngine(project, ejb)
            : new EjbEngine(project, ejb);
    }

    public Project getProject()
    {
        return _project;
    }

    public Ejb getEjb()
    {
        return _ejb;
    }

    public String getEjbName()
    {
        return _ejb.getEjbName();
    }

    /** Whether the bean has a remote interface. */
    public boolean isRemote()
    {
        return _ejb.getRemote() != null;
    }

    /** Whether the bean has a local interface. */
    public boolean isLocal()
    {
        return _ejb.getLocal() != null;
    }
}
