// Stand-in for the host IDE's oracle.jdeveloper.ejb.EjbContainer: the element under a project's
// EJB module that stands for one enterprise bean.
package oracle.jdeveloper.ejb;

import oracle.ide.model.DefaultElement;

public class EjbContainer extends DefaultElement
{
    private final EjbEngine _engine;

    public EjbContainer(EjbEngine engine)
    {
        super(engine.getEjb());
        _engine = engine;
    }

    /** The container of the engine's bean: an EntityContainer, a SessionContainer or a plain one. */
    public static EjbContainer newContainer(EjbEngine engine)
    {
        String tag = engine.getEjb().getElement().getTagName();
        if ("entity".equals(tag))
        {
            return new EntityContainer(engine);
        }
        if ("session".equals(tag))
        {
            return new SessionContainer(engine);
        }
        return new EjbContainer(engine);
    }

    public EjbEngine getEjbEngine()
    {
        return _engine;
    }

    public String getEjbName()
    {
        return _engine.getEjbName();
    }

    /** The id of the bean: its descriptor id, or its name when it has none. */
    public String getEjbId()
    {
        return _engine.getEjb().getId();
    }

    public String getShortLabel()
    {
        return getEjbName();
    }
}
