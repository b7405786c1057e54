// Stand-in for the host IDE's oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar: the root element of the
// application server's EJB descriptor (orion-ejb-jar.xml).
package oracle.jdeveloper.xml.oc4j.ejb;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class OrionEjbJar extends XmlModel
{
    public OrionEjbJar(Element element)
    {
        super(element);
    }

    /** The bean deployments, made when missing. */
    public EnterpriseBeans getEnterpriseBeans()
    {
        return new EnterpriseBeans(getOrCreateChild("enterprise-beans"));
    }
}
