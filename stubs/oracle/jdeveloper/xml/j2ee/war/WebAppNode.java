// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.war.WebAppNode: the node of a
// project's web application descriptor, WEB-INF/web.xml below the project's HTML root.
package oracle.jdeveloper.xml.j2ee.war;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.xml.XmlDescriptorNode;

public class WebAppNode extends XmlDescriptorNode
{
    public WebAppNode()
    {
    }

    public WebAppNode(URL url)
    {
        super(url);
    }

    protected String getRootTag()
    {
        return "web-app";
    }

    public WebApp getWebApp()
    {
        return new WebApp(getDocument().getDocumentElement());
    }

    /** Where the project's web.xml is. */
    public static URL getWebXmlURL(Project project)
    {
        URL root = J2eeSettings.getInstance(project).getHtmlRootDirectory();
        try
        {
            return root == null ? null : new URL(root, "WEB-INF/web.xml");
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    /** The node of the project's web.xml when the file exists or its node was made; else null. */
    public static WebAppNode findInElement(Project project)
    {
        return findOrCreateIn(project, false, false);
    }

    public static WebAppNode findOrCreateIn(Project project)
    {
        return findOrCreateIn(project, true, false);
    }

    /**
     * The node of the project's web.xml.
     *
     * @param create make the node (and, on commit, the file) when there is none
     * @param addToProject add the node to the project's contents
     */
    public static WebAppNode findOrCreateIn(Project project, boolean create, boolean addToProject)
    {
        URL url = getWebXmlURL(project);
        if (url == null)
        {
            return null;
        }
        Node node = NodeFactory.find(url);
        if (!(node instanceof WebAppNode))
        {
            if (node == null && !create && !exists(url))
            {
                return null;
            }
            node = NodeFactory.findOrCreate(WebAppNode.class, url);
            if (!(node instanceof WebAppNode))
            {
                node = new WebAppNode(url);
            }
        }
        if (addToProject && !project.containsChild(node))
        {
            project.add(node, true);
        }
        return (WebAppNode) node;
    }
}
