// Stand-in for the host IDE's oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarIO: makes a new, empty
// application server EJB descriptor in memory.
package oracle.jdeveloper.xml.oc4j.ejb;

import org.w3c.dom.Document;

import oracle.jdeveloper.xml.XmlDescriptorNode;

public class OrionEjbJarIO
{
    private Document _document;

    public OrionEjbJarIO()
    {
    }

    public void create()
    {
        _document = XmlDescriptorNode.load(null, "orion-ejb-jar");
        _document.getDocumentElement().appendChild(_document.createElement("enterprise-beans"));
    }

    /** The descriptor made by create, or null before it. */
    public OrionEjbJar getOrionEjbJar()
    {
        return _document == null ? null : new OrionEjbJar(_document.getDocumentElement());
    }
}
