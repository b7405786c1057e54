// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.ejb.EjbJar: the <ejb-jar> element of an
// EJB deployment descriptor (ejb-jar.xml): its beans, relations and assembly descriptor.
package oracle.jdeveloper.xml.j2ee.ejb;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class EjbJar extends XmlModel
{
    private static final String[] ORDER = {
        "description", "display-name", "small-icon", "large-icon", "enterprise-beans",
        "relationships", "assembly-descriptor", "ejb-client-jar"
    };

    public EjbJar(Element element)
    {
        super(element);
    }

    protected String[] getChildOrder()
    {
        return ORDER;
    }

    /** The version the descriptor declares, "2.0" when it declares none. */
    public String getVersion()
    {
        String version = getElement().getAttribute("version");
        return version.length() > 0 ? version : "2.0";
    }

    /** The enterprise beans element, made when missing. */
    public EnterpriseBeans getEnterpriseBeans()
    {
        return new EnterpriseBeans(getOrCreateChild("enterprise-beans"));
    }

    public Entity findEntity(String name)
    {
        Ejb ejb = getEnterpriseBeans().findEjb(name);
        return ejb instanceof Entity ? (Entity) ejb : null;
    }

    public Session findSession(String name)
    {
        Ejb ejb = getEnterpriseBeans().findEjb(name);
        return ejb instanceof Session ? (Session) ejb : null;
    }

    /** The assembly descriptor, or null when there is none. */
    public AssemblyDescriptor getAssemblyDescriptor()
    {
        Element e = getChild("assembly-descriptor");
        return e == null ? null : new AssemblyDescriptor(e);
    }

    public AssemblyDescriptor getOrCreateAssemblyDescriptor()
    {
        return new AssemblyDescriptor(getOrCreateChild("assembly-descriptor"));
    }

    public List<EjbRelation> getEjbRelations()
    {
        List<EjbRelation> list = new ArrayList<EjbRelation>();
        Element relationships = getChild("relationships");
        if (relationships != null)
        {
            for (Element e : new XmlModel(relationships).getChildren("ejb-relation"))
            {
                list.add(new EjbRelation(e));
            }
        }
        return list;
    }
}
