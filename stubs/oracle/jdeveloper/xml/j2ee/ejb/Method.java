// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.ejb.Method: a <method> element that
// names a bean method in an assembly descriptor.
package oracle.jdeveloper.xml.j2ee.ejb;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class Method extends XmlModel
{
    private static final String[] ORDER = { "description", "ejb-name", "method-intf", "method-name", "method-params" };

    public Method(Element element)
    {
        super(element);
    }

    protected String[] getChildOrder()
    {
        return ORDER;
    }

    public String getEjbName()
    {
        return getChildText("ejb-name");
    }

    public void setEjbName(String name)
    {
        setChildText("ejb-name", name);
    }

    public String getMethodName()
    {
        return getChildText("method-name");
    }

    public void setMethodName(String name)
    {
        setChildText("method-name", name);
    }
}
