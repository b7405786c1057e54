// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.ejb.RelationshipRoleSource: the
// <relationship-role-source> element that names the bean of a relationship role.
package oracle.jdeveloper.xml.j2ee.ejb;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class RelationshipRoleSource extends XmlModel
{
    public RelationshipRoleSource(Element element)
    {
        super(element);
    }

    public String getEjbName()
    {
        return getChildText("ejb-name");
    }
}
