// Stand-in for the host IDE's oracle.jdeveloper.xml.oc4j.war.OrionWebAppNode: the node of a
// project's application server web descriptor, WEB-INF/orion-web.xml below the project's HTML
// root.
package oracle.jdeveloper.xml.oc4j.war;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.xml.XmlDescriptorNode;

public class OrionWebAppNode extends XmlDescriptorNode
{
    public OrionWebAppNode()
    {
    }

    public OrionWebAppNode(URL url)
    {
        super(url);
    }

    protected String getRootTag()
    {
        return "orion-web-app";
    }

    public OrionWebApp getOrionWebApp()
    {
        return new OrionWebApp(getDocument().getDocumentElement());
    }

    /**
     * The node of the project's orion-web.xml.
     *
     * @param create make the node (and, on commit, the file) when there is none
     * @param addToProject add the node to the project's contents
     */
    public static OrionWebAppNode findOrCreateIn(Project project, boolean create, boolean addToProject)
    {
        URL root = J2eeSettings.getInstance(project).getHtmlRootDirectory();
        URL url;
        try
        {
            url = root == null ? null : new URL(root, "WEB-INF/orion-web.xml");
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
        if (!(node instanceof OrionWebAppNode))
        {
            if (node == null && !create && !exists(url))
            {
                return null;
            }
            node = NodeFactory.findOrCreate(OrionWebAppNode.class, url);
            if (!(node instanceof OrionWebAppNode))
            {
                node = new OrionWebAppNode(url);
            }
        }
        if (addToProject && !project.containsChild(node))
        {
            project.add(node, true);
        }
        return (OrionWebAppNode) node;
    }
}
