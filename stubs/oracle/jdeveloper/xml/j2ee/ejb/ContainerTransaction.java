// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.ejb.ContainerTransaction: a
// <container-transaction> element that gives methods a transaction attribute.
package oracle.jdeveloper.xml.j2ee.ejb;

import org.w3c.dom.Element;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.XmlElementList;
import oracle.jdeveloper.xml.XmlModel;

public class ContainerTransaction extends XmlModel
{
    private static final String[] ORDER = { "description", "method", "trans-attribute" };

    public ContainerTransaction(Element element)
    {
        super(element);
    }

    protected String[] getChildOrder()
    {
        return ORDER;
    }

    public String getTransAttribute()
    {
        return getChildText("trans-attribute");
    }

    public void setTransAttribute(String value)
    {
        setChildText("trans-attribute", value);
    }

    /** The live list of the transaction's methods (Method objects). */
    public ElementList getMethods()
    {
        return new XmlElementList(this, "method", new XmlElementList.Binder()
        {
            public Object bind(Element element)
            {
                return new Method(element);
            }
        });
    }

    /** A new method element, to be added to getMethods(). */
    public Method createMethod()
    {
        return new Method(createElement("method"));
    }
}
