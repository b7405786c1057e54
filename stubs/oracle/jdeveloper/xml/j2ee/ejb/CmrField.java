// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.ejb.CmrField: a <cmr-field> element
// of an EJB relationship role.
package oracle.jdeveloper.xml.j2ee.ejb;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class CmrField extends XmlModel
{
    public CmrField(Element element)
    {
        super(element);
    }

    public String getCmrFieldName()
    {
        return getChildText("cmr-field-name");
    }

    /** The collection type of a many-valued field, or null for a single-valued one. */
    public String getCmrFieldType()
    {
        return getChildText("cmr-field-type");
    }
}
