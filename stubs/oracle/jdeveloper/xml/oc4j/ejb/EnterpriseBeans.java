// Stand-in for the host IDE's oracle.jdeveloper.xml.oc4j.ejb.EnterpriseBeans: the
// <enterprise-beans> element of the application server's EJB descriptor, holding the bean
// deployments.
package oracle.jdeveloper.xml.oc4j.ejb;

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

    /** The deployments: EntityDeployment objects for entities, XmlModel objects for others. */
    public List<XmlModel> getEjbDeployments()
    {
        List<XmlModel> list = new ArrayList<XmlModel>();
        for (Node n = getElement().getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element)
            {
                Element e = (Element) n;
                list.add("entity-deployment".equals(e.getTagName()) ? new EntityDeployment(e) : new XmlModel(e));
            }
        }
        return list;
    }

    /** Adds the deployment of the entity bean on the table and returns it. */
    public EntityDeployment addEntityDeployment(String name, String table)
    {
        Element e = createElement("entity-deployment");
        e.setAttribute("name", name);
        e.setAttribute("table", table);
        getElement().appendChild(e);
        return new EntityDeployment(e);
    }
}
