// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.ejb.EjbRelationshipRole: an
// <ejb-relationship-role> element of an EJB relation.
package oracle.jdeveloper.xml.j2ee.ejb;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class EjbRelationshipRole extends XmlModel
{
    public EjbRelationshipRole(Element element)
    {
        super(element);
    }

    public String getEjbRelationshipRoleName()
    {
        return getChildText("ejb-relationship-role-name");
    }

    /** "One" or "Many". */
    public String getMultiplicity()
    {
        return getChildText("multiplicity");
    }

    public RelationshipRoleSource getRelationshipRoleSource()
    {
        Element e = getChild("relationship-role-source");
        return e == null ? null : new RelationshipRoleSource(e);
    }

    public CmrField getCmrField()
    {
        Element e = getChild("cmr-field");
        return e == null ? null : new CmrField(e);
    }
}
