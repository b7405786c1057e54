// Stand-in for the host IDE's oracle.jdeveloper.webservices.model.ServiceRemover: removes a web
// service from its project, with its WSDL file.
package oracle.jdeveloper.webservices.model;

import oracle.jdeveloper.webservices.JAXRPCJavaModel;

public class ServiceRemover
{
    private final WebServiceNode _node;

    protected ServiceRemover(WebServiceNode node)
    {
        _node = node;
    }

    public static ServiceRemover newRemover(WebServiceNode node)
    {
        return new ServiceRemover(node);
    }

    public void remove()
    {
        if (_node.getService() instanceof JAXRPCJavaModel)
        {
            ((JAXRPCJavaModel) _node.getService()).remove(null, true);
        }
        _node.close();
    }
}
