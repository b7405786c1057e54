// Stand-in for the host IDE's oracle.jdeveloper.ejb.SessionContainer: the element under a project's
// EJB module that stands for one session bean.
package oracle.jdeveloper.ejb;

public class SessionContainer extends EjbContainer
{
    public SessionContainer(EjbEngine engine)
    {
        super(engine);
    }
}
