// Stand-in for the host IDE's oracle.jdeveloper.webservices.model.WebServiceNode: the node of a
// web service's WSDL file, which stands for the service in the project.
package oracle.jdeveloper.webservices.model;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.jdeveloper.webservices.JAXRPCSvcModel;

public class WebServiceNode extends Node
{
    private JAXRPCSvcModel _service;

    public WebServiceNode()
    {
    }

    public WebServiceNode(URL url)
    {
        super(url);
    }

    public JAXRPCSvcModel getService()
    {
        return _service;
    }

    public void setService(JAXRPCSvcModel service)
    {
        _service = service;
    }
}
