// Stand-in for the host IDE's oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper: finds a project's
// application server EJB descriptor.
package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.ide.model.Project;

public class OrionEjbJarHelper
{
    private OrionEjbJarHelper()
    {
    }

    /** The project's orion-ejb-jar.xml, or null when it has none. */
    public static OrionEjbJar findOrionEjbJar(Project project)
    {
        OrionEjbJarNode node = OrionEjbJarNode.findIn(project, false);
        return node == null ? null : node.getOrionEjbJar();
    }
}
