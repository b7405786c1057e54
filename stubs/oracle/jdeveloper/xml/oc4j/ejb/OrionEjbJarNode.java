// Helper of the stand-ins for the host IDE's application server EJB descriptor
// (oracle.jdeveloper.xml.oc4j.ejb): the node of a project's orion-ejb-jar.xml, beside its
// ejb-jar.xml.
package oracle.jdeveloper.xml.oc4j.ejb;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.xml.XmlDescriptorNode;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

public class OrionEjbJarNode extends XmlDescriptorNode
{
    public OrionEjbJarNode()
    {
    }

    public OrionEjbJarNode(URL url)
    {
        super(url);
    }

    protected String getRootTag()
    {
        return "orion-ejb-jar";
    }

    public OrionEjbJar getOrionEjbJar()
    {
        return new OrionEjbJar(getDocument().getDocumentElement());
    }

    /** The node of the project's descriptor, found or (when create is set) made; else null. */
    public static OrionEjbJarNode findIn(Project project, boolean create)
    {
        URL ejbJar = EjbJarNode.getEjbJarURL(project);
        URL url;
        try
        {
            url = ejbJar == null ? null : new URL(ejbJar, "orion-ejb-jar.xml");
        }
        catch (MalformedURLException e)
        {
            return null;
        }
        if (url == null)
        {
            return null;
        }
        Node node = NodeFactory.find(url);
        if (node instanceof OrionEjbJarNode)
        {
            return (OrionEjbJarNode) node;
        }
        if (node == null && !create && !exists(url))
        {
            return null;
        }
        node = NodeFactory.findOrCreate(OrionEjbJarNode.class, url);
        return node instanceof OrionEjbJarNode ? (OrionEjbJarNode) node : new OrionEjbJarNode(url);
    }
}
