// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.ejb.AssemblyDescriptor: the
// <assembly-descriptor> element of an EJB deployment descriptor.
package oracle.jdeveloper.xml.j2ee.ejb;

import org.w3c.dom.Element;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.XmlElementList;
import oracle.jdeveloper.xml.XmlModel;

public class AssemblyDescriptor extends XmlModel
{
    private static final String[] ORDER = {
        "security-role", "method-permission", "container-transaction", "message-destination",
        "exclude-list"
    };

    public AssemblyDescriptor(Element element)
    {
        super(element);
    }

    protected String[] getChildOrder()
    {
        return ORDER;
    }

    /** The live list of container transactions (ContainerTransaction objects). */
    public ElementList getContainerTransactions()
    {
        return new XmlElementList(this, "container-transaction", new XmlElementList.Binder()
        {
            public Object bind(Element element)
            {
                return new ContainerTransaction(element);
            }
        });
    }

    /** A new container transaction with the attribute, to be added to getContainerTransactions(). */
    public ContainerTransaction createContainerTransaction(String transAttribute)
    {
        ContainerTransaction ct = new ContainerTransaction(createElement("container-transaction"));
        ct.setTransAttribute(transAttribute);
        return ct;
    }
}
