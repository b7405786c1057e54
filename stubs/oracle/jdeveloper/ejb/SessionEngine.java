// Stand-in for the host IDE's oracle.jdeveloper.ejb.SessionEngine: the design-time model of a
// session bean.
package oracle.jdeveloper.ejb;

import oracle.ide.model.Project;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;

public class SessionEngine extends EjbEngine
{
    public SessionEngine(Project project, Ejb ejb)
    {
        super(project, ejb);
    }

    /** "Stateless" or "Stateful". */
    public String getSessionType()
    {
        return getEjb().getChildText("session-type");
    }
}
