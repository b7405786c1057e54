// Stand-in for the host IDE's oracle.jdeveloper.ejb.EjbAppManager: the EJB modules of projects,
// their descriptors, and the generator of container-managed entity beans.
package oracle.jdeveloper.ejb;

import oracle.ide.model.Project;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.ejb.cmp.CmpGenerator;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

public class EjbAppManager
{
    /** The persistence manager used when none is chosen. */
    public static final String DEFAULT_PERSISTENCE_MANAGER = "default";

    private EjbAppManager()
    {
    }

    /** The project's EJB module, or null when the project has no EJB deployment descriptor. */
    public static EjbModuleContainer findEjbModuleContainer(Project project)
    {
        EjbJarNode node = EjbJarNode.findIn(project, false);
        return node == null ? null : new EjbModuleContainer(project, node);
    }

    /** The project's EJB module; one without a descriptor is not enabled. */
    public static EjbModuleContainer getEjbModuleContainer(Project project)
    {
        return new EjbModuleContainer(project, EjbJarNode.findIn(project, false));
    }

    /** The node of the project's EJB deployment descriptor, or null when it has none. */
    public static EjbJarNode findEjbJarNode(Project project)
    {
        return EjbJarNode.findIn(project, false);
    }

    public static String getDefaultPersistenceManager()
    {
        return DEFAULT_PERSISTENCE_MANAGER;
    }

    /** A generator working on the given settings (see CmpGenerator for their names). */
    public static CmpGenerator newCmpGenerator(Namespace settings)
    {
        return new CmpGenerator(settings);
    }
}
