// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.ejb.CmpField: a <cmp-field> element
// of an EJB deployment descriptor.
package oracle.jdeveloper.xml.j2ee.ejb;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class CmpField extends XmlModel
{
    public CmpField(Element element)
    {
        super(element);
    }

    public String getFieldName()
    {
        return getChildText("field-name");
    }
}
