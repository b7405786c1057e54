// Stand-in for the host IDE's oracle.jdeveloper.webservices.WebServiceManager: the saved web
// services of each project, found by URI or id, and the nodes of their WSDL files.
package oracle.jdeveloper.webservices;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.webservices.model.WebServiceNode;

public class WebServiceManager
{
    private static final List<JAXRPCSvcModel> _services = new ArrayList<JAXRPCSvcModel>();

    private WebServiceManager()
    {
    }

    static synchronized void register(JAXRPCSvcModel service)
    {
        if (!_services.contains(service))
        {
            _services.add(service);
        }
    }

    static synchronized void unregister(JAXRPCSvcModel service)
    {
        _services.remove(service);
    }

    /** The services saved for the project. */
    public static synchronized List<JAXRPCSvcModel> getServices(Project project)
    {
        List<JAXRPCSvcModel> list = new ArrayList<JAXRPCSvcModel>();
        for (JAXRPCSvcModel s : _services)
        {
            if (s.getTargetProject() == project)
            {
                list.add(s);
            }
        }
        return list;
    }

    /** The project's service of that URI; throws WebServiceNotFoundException when there is none. */
    public static JAXRPCSvcModel findByURI(Project project, URI uri)
    {
        for (JAXRPCSvcModel s : getServices(project))
        {
            if (uri != null && uri.equals(s.getURI()))
            {
                return s;
            }
        }
        throw new WebServiceNotFoundException("No web service " + uri);
    }

    /** The project's service of that id; throws WebServiceNotFoundException when there is none. */
    public static JAXRPCSvcModel findByGUID(Project project, String guid)
    {
        for (JAXRPCSvcModel s : getServices(project))
        {
            if (s.getGUID().equals(guid))
            {
                return s;
            }
        }
        throw new WebServiceNotFoundException("No web service with id " + guid);
    }

    /**
     * The node of the service whose WSDL file is given (its URL); throws
     * WebServiceNotFoundException when no service of the project has it.
     */
    public static WebServiceNode findContainer(Project project, Object wsdlFile)
    {
        for (JAXRPCSvcModel s : getServices(project))
        {
            URL url = s.getWSDLFile();
            if (url != null && url.equals(wsdlFile))
            {
                Node node = NodeFactory.findOrCreate(WebServiceNode.class, url);
                WebServiceNode wsNode = node instanceof WebServiceNode ? (WebServiceNode) node : new WebServiceNode(url);
                wsNode.setService(s);
                return wsNode;
            }
        }
        throw new WebServiceNotFoundException("No web service described by " + wsdlFile);
    }
}
