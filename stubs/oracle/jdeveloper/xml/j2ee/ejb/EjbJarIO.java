// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.ejb.EjbJarIO: makes a new, empty EJB
// deployment descriptor in memory.
package oracle.jdeveloper.xml.j2ee.ejb;

import org.w3c.dom.Document;

import oracle.jdeveloper.xml.XmlDescriptorNode;

public class EjbJarIO
{
    private Document _document;

    public EjbJarIO()
    {
    }

    public void create()
    {
        _document = XmlDescriptorNode.load(null, "ejb-jar");
        _document.getDocumentElement().appendChild(_document.createElement("enterprise-beans"));
    }

    public Document getDocument()
    {
        return _document;
    }

    /** The descriptor made by create, or null before it. */
    public EjbJar getEjbJar()
    {
        return _document == null ? null : new EjbJar(_document.getDocumentElement());
    }
}
