// Stand-in for the host IDE's oracle.jdeveloper.ejb.EjbModuleContainer: a project's EJB module,
// over its EJB deployment descriptor; it holds a container for each bean.
package oracle.jdeveloper.ejb;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

public class EjbModuleContainer
{
    private final Project _project;
    private final EjbJarNode _node;

    public EjbModuleContainer(Project project, EjbJarNode node)
    {
        _project = project;
        _node = node;
    }

    public Project getProject()
    {
        return _project;
    }

    public EjbJarNode getEjbJarNode()
    {
        return _node;
    }

    /** Whether the project has an EJB deployment descriptor. */
    public boolean isEjbModuleEnabled()
    {
        return _node != null;
    }

    /** The EJB version the descriptor declares, such as "2.1"; null without a descriptor. */
    public String getEjbVersionId()
    {
        return _node == null ? null : _node.getEjbJar().getVersion();
    }

    /** A container for each bean of the descriptor, in document order. */
    public List<EjbContainer> getEjbContainers()
    {
        List<EjbContainer> list = new ArrayList<EjbContainer>();
        if (_node != null)
        {
            for (Ejb ejb : _node.getEjbJar().getEnterpriseBeans().getEjbs())
            {
                list.add(EjbContainer.newContainer(EjbEngine.newEngine(_project, ejb)));
            }
        }
        return list;
    }

    /** The container of the bean with that id (its descriptor id or its name), or null. */
    public EjbContainer getEjbContainerById(Object id)
    {
        for (EjbContainer c : getEjbContainers())
        {
            if (id != null && id.toString().equals(c.getEjbId()))
            {
                return c;
            }
        }
        return null;
    }

    public EjbContainer getEjbContainerByName(String name)
    {
        for (EjbContainer c : getEjbContainers())
        {
            if (name != null && name.equals(c.getEjbName()))
            {
                return c;
            }
        }
        return null;
    }
}
