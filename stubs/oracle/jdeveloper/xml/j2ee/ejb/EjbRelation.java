// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.ejb.EjbRelation: an <ejb-relation>
// element between two entity beans.
package oracle.jdeveloper.xml.j2ee.ejb;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class EjbRelation extends XmlModel
{
    public EjbRelation(Element element)
    {
        super(element);
    }

    public String getEjbRelationName()
    {
        return getChildText("ejb-relation-name");
    }

    public List<EjbRelationshipRole> getEjbRelationshipRoles()
    {
        List<EjbRelationshipRole> list = new ArrayList<EjbRelationshipRole>();
        for (Element e : getChildren("ejb-relationship-role"))
        {
            list.add(new EjbRelationshipRole(e));
        }
        return list;
    }
}
