// Stand-in for the host IDE's oracle.jdeveloper.jsp.utils.WebXml: a project's web application
// descriptor (web.xml), to change and save.
package oracle.jdeveloper.jsp.utils;

import oracle.ide.model.Project;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

public class WebXml
{
    private final WebAppNode _node;

    public WebXml(Project project)
    {
        _node = WebAppNode.findOrCreateIn(project, true, false);
    }

    public WebApp getWebApp()
    {
        return _node.getWebApp();
    }

    /** Writes the descriptor to its file. */
    public void save()
    {
        _node.commit();
    }
}
