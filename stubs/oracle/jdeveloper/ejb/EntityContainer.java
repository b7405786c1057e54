// Stand-in for the host IDE's oracle.jdeveloper.ejb.EntityContainer: the element under a project's
// EJB module that stands for one entity bean.
package oracle.jdeveloper.ejb;

public class EntityContainer extends EjbContainer
{
    public EntityContainer(EjbEngine engine)
    {
        super(engine);
    }
}
