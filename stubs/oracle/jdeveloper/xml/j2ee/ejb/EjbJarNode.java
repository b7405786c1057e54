// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode: the node of a project's
// EJB deployment descriptor, META-INF/ejb-jar.xml in the project's first source directory. Its
// children are the containers of its beans; observers that can veto are asked before its beans
// change.
package oracle.jdeveloper.xml.j2ee.ejb;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.exception.ChangeVetoException;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.VetoObserver;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.xml.XmlDescriptorNode;

public class EjbJarNode extends XmlDescriptorNode
{
    private final List<VetoObserver> _vetoObservers = new ArrayList<VetoObserver>();
    private Project _project;

    public EjbJarNode()
    {
    }

    public EjbJarNode(URL url)
    {
        super(url);
    }

    protected String getRootTag()
    {
        return "ejb-jar";
    }

    /** The project whose descriptor this is, once the node was found through it. */
    public Project getProject()
    {
        return _project;
    }

    public void setProject(Project project)
    {
        _project = project;
    }

    public EjbJar getEjbJar()
    {
        return new EjbJar(getDocument().getDocumentElement());
    }

    /** Attaches the observer; one that is also a VetoObserver is asked before its beans change. */
    public void attach(Observer observer)
    {
        super.attach(observer);
        if (observer instanceof VetoObserver)
        {
            synchronized (this)
            {
                if (!_vetoObservers.contains(observer))
                {
                    _vetoObservers.add((VetoObserver) observer);
                }
            }
        }
    }

    public void detach(Observer observer)
    {
        super.detach(observer);
        synchronized (this)
        {
            _vetoObservers.remove(observer);
        }
    }

    /** Asks each veto observer about the change; the first refusal is thrown. */
    public void fireVetoableUpdate(UpdateMessage change) throws ChangeVetoException
    {
        List<VetoObserver> observers;
        synchronized (this)
        {
            observers = new ArrayList<VetoObserver>(_vetoObservers);
        }
        for (VetoObserver o : observers)
        {
            o.vetoableUpdate(this, change);
        }
    }

    public boolean mayHaveChildren()
    {
        return true;
    }

    /** The containers (oracle.jdeveloper.ejb.EjbContainer) of the descriptor's beans. */
    public Iterator getChildren()
    {
        return new EjbModuleContainer(_project, this).getEjbContainers().iterator();
    }

    /** Where the project's ejb-jar.xml is. */
    public static URL getEjbJarURL(Project project)
    {
        URL src = PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry();
        try
        {
            return src == null ? null : new URL(src, "META-INF/ejb-jar.xml");
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    /**
     * The node of the project's ejb-jar.xml: found when the file exists or its node was made,
     * made when create is set; else null.
     */
    public static EjbJarNode findIn(Project project, boolean create)
    {
        URL url = getEjbJarURL(project);
        if (url == null)
        {
            return null;
        }
        Node node = NodeFactory.find(url);
        if (!(node instanceof EjbJarNode))
        {
            if (node == null && !create && !exists(url))
            {
                return null;
            }
            node = NodeFactory.findOrCreate(EjbJarNode.class, url);
            if (!(node instanceof EjbJarNode))
            {
                node = new EjbJarNode(url);
            }
        }
        EjbJarNode ejbJarNode = (EjbJarNode) node;
        ejbJarNode.setProject(project);
        return ejbJarNode;
    }
}
