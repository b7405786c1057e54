// Stand-in for the host IDE's oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping: a
// <cmp-field-mapping> element of the application server's EJB descriptor, mapping a field to a
// column (persistence-name) or to nested fields.
package oracle.jdeveloper.xml.oc4j.ejb;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class CmpFieldMapping extends XmlModel
{
    public CmpFieldMapping(Element element)
    {
        super(element);
    }

    public String getName()
    {
        return getElement().getAttribute("name");
    }

    public String getPersistenceName()
    {
        String name = getElement().getAttribute("persistence-name");
        return name.length() == 0 ? null : name;
    }

    /** The nested fields of a compound mapping, or null. */
    public Fields getFields()
    {
        Element e = getChild("fields");
        return e == null ? null : new Fields(e);
    }
}
