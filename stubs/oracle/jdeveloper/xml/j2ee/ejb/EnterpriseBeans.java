// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans: the
// <enterprise-beans> element of an EJB deployment descriptor.
package oracle.jdeveloper.xml.j2ee.ejb;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import oracle.jdeveloper.xml.XmlModel;

public class EnterpriseBeans extends XmlModel
{
    public EnterpriseBeans(Element element)
    {
        super(element);
    }

    /** The beans (Entity, Session or Ejb), in document order. */
    public List<Ejb> getEjbs()
    {
        List<Ejb> list = new ArrayList<Ejb>();
        for (Node n = getElement().getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element)
            {
                list.add(Ejb.bind((Element) n));
            }
        }
        return list;
    }

    public Ejb findEjb(String name)
    {
        for (Ejb ejb : getEjbs())
        {
            if (name != null && name.equals(ejb.getEjbName()))
            {
                return ejb;
            }
        }
        return null;
    }

    /** Adds a new entity bean element with the given name and returns it. */
    public Entity addEntity(String name)
    {
        Entity entity = new Entity(createElement("entity", "ejb-name", name));
        getElement().appendChild(entity.getElement());
        return entity;
    }

    /** Adds a new session bean element with the given name and returns it. */
    public Session addSession(String name)
    {
        Session session = new Session(createElement("session", "ejb-name", name));
        getElement().appendChild(session.getElement());
        return session;
    }
}
