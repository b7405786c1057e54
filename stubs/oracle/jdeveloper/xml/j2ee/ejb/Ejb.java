// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.ejb.Ejb: an enterprise bean element
// (<entity>, <session> or <message-driven>) of an EJB deployment descriptor.
package oracle.jdeveloper.xml.j2ee.ejb;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class Ejb extends XmlModel
{
    public Ejb(Element element)
    {
        super(element);
    }

    /** The model of a bean element: an Entity, a Session, or a plain Ejb. */
    public static Ejb bind(Element element)
    {
        String tag = element.getTagName();
        if ("entity".equals(tag))
        {
            return new Entity(element);
        }
        if ("session".equals(tag))
        {
            return new Session(element);
        }
        return new Ejb(element);
    }

    public String getEjbName()
    {
        return getChildText("ejb-name");
    }

    /** The id attribute of the bean element, or its name when it has none. */
    public String getId()
    {
        String id = getElement().getAttribute("id");
        return id.length() > 0 ? id : getEjbName();
    }

    public String getEjbClass()
    {
        return getChildText("ejb-class");
    }

    public String getHome()
    {
        return getChildText("home");
    }

    public String getRemote()
    {
        return getChildText("remote");
    }

    public String getLocal()
    {
        return getChildText("local");
    }

    public String getLocalHome()
    {
        return getChildText("local-home");
    }

    public String toString()
    {
        return getEjbName();
    }
}
