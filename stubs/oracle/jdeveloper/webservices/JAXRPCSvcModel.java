// Stand-in for the host IDE's oracle.jdeveloper.webservices.JAXRPCSvcModel: a web service of a
// project: its id, URI, target namespace, the class that implements it and the operations it
// publishes. Saving writes its WSDL description into the project's first source directory.
package oracle.jdeveloper.webservices;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.webservices.model.java.JavaPortType;

public class JAXRPCSvcModel
{
    private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";
    private static final String SOAP = "http://schemas.xmlsoap.org/wsdl/soap/";

    private final String _guid = UUID.randomUUID().toString();
    private URI _uri;
    private URI _targetNamespace;
    private Project _project;
    private String _className;
    private final JavaPortType _portType = new JavaPortType();

    public JAXRPCSvcModel()
    {
    }

    public JAXRPCSvcModel(URI uri, Object className)
    {
        _uri = uri;
        _className = className == null ? null : className.toString();
    }

    public String getGUID()
    {
        return _guid;
    }

    public URI getURI()
    {
        return _uri;
    }

    public void setURI(URI uri)
    {
        _uri = uri;
    }

    public URI getTargetNamespace()
    {
        return _targetNamespace;
    }

    public void setTargetNamespace(URI namespace)
    {
        _targetNamespace = namespace;
    }

    public Project getTargetProject()
    {
        return _project;
    }

    public void setTargetProject(Project project)
    {
        _project = project;
    }

    /** The class that implements the service. */
    public String getServiceClassName()
    {
        return _className;
    }

    public JavaPortType getDefaultPortType()
    {
        return _portType;
    }

    /** The name of the service: the last segment of its URI. */
    public String getServiceName()
    {
        String s = _uri == null ? "" : _uri.toString();
        while (s.endsWith("/"))
        {
            s = s.substring(0, s.length() - 1);
        }
        return s.substring(s.lastIndexOf('/') + 1);
    }

    /** Where the service's WSDL description goes: the first source directory of the project. */
    public URL getWSDLFile()
    {
        URL root = _project == null ? null : PathsConfiguration.getInstance(_project).getProjectSourcePath().getFirstEntry();
        try
        {
            return root == null ? null : new URL(root, getServiceName() + ".wsdl");
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    /** Writes the WSDL description of the service's operations. */
    protected void writeWSDL()
    {
        URL url = getWSDLFile();
        if (url == null || !"file".equals(url.getProtocol()))
        {
            throw new IllegalStateException("The service has no place for its description: " + url);
        }
        String name = getServiceName();
        String tns = _targetNamespace == null ? "urn:" + name : _targetNamespace.toString();
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document doc = factory.newDocumentBuilder().newDocument();
            Element defs = doc.createElementNS(WSDL, "definitions");
            defs.setAttribute("name", name);
            defs.setAttribute("targetNamespace", tns);
            defs.setAttribute("xmlns:tns", tns);
            defs.setAttribute("xmlns:soap", SOAP);
            defs.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
            doc.appendChild(defs);
            Element portType = child(defs, "portType", name + "PortType");
            Element binding = child(defs, "binding", name + "SoapBinding");
            binding.setAttribute("type", "tns:" + name + "PortType");
            Element soapBinding = doc.createElementNS(SOAP, "soap:binding");
            soapBinding.setAttribute("style", "rpc");
            soapBinding.setAttribute("transport", "http://schemas.xmlsoap.org/soap/http");
            binding.appendChild(soapBinding);
            List<String> messages = new ArrayList<String>();
            for (JavaPortType.Operation op : _portType.getOperations())
            {
                if (!isDescribed(op))
                {
                    continue;
                }
                String in = op.getName() + "Request";
                String out = op.getName() + "Response";
                if (!messages.contains(in))
                {
                    messages.add(in);
                    Element request = child(defs, "message", in);
                    String[] params = op.getParameterTypes();
                    for (int i = 0; i < params.length; i++)
                    {
                        part(request, "param" + i, params[i]);
                    }
                    Element response = child(defs, "message", out);
                    if (!"void".equals(op.getReturnType()))
                    {
                        part(response, "result", op.getReturnType());
                    }
                    defs.insertBefore(response, portType);
                    defs.insertBefore(request, response);
                }
                Element operation = child(portType, "operation", op.getName());
                child(operation, "input", null).setAttribute("message", "tns:" + in);
                child(operation, "output", null).setAttribute("message", "tns:" + out);
                Element bound = child(binding, "operation", op.getName());
                Element soapOp = doc.createElementNS(SOAP, "soap:operation");
                soapOp.setAttribute("soapAction", "");
                bound.appendChild(soapOp);
            }
            Element service = child(defs, "service", name);
            Element port = child(service, "port", name + "Port");
            port.setAttribute("binding", "tns:" + name + "SoapBinding");
            Element address = doc.createElementNS(SOAP, "soap:address");
            address.setAttribute("location", _uri == null ? "" : _uri.toString());
            port.appendChild(address);

            File file = new File(url.getPath());
            file.getParentFile().mkdirs();
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(doc), new StreamResult(file));
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot write " + url, e);
        }
    }

    /** Whether the description includes the operation; every operation here. */
    protected boolean isDescribed(JavaPortType.Operation operation)
    {
        return true;
    }

    private static Element child(Element parent, String tag, String name)
    {
        Element e = parent.getOwnerDocument().createElementNS(WSDL, tag);
        if (name != null)
        {
            e.setAttribute("name", name);
        }
        parent.appendChild(e);
        return e;
    }

    private static void part(Element message, String name, String javaType)
    {
        Element part = child(message, "part", name);
        part.setAttribute("type", "xsd:" + xsdType(javaType));
    }

    private static String xsdType(String javaType)
    {
        switch (javaType)
        {
            case "int":
            case "java.lang.Integer":
                return "int";
            case "long":
            case "java.lang.Long":
                return "long";
            case "short":
            case "java.lang.Short":
                return "short";
            case "byte":
            case "java.lang.Byte":
                return "byte";
            case "boolean":
            case "java.lang.Boolean":
                return "boolean";
            case "float":
            case "java.lang.Float":
                return "float";
            case "double":
            case "java.lang.Double":
                return "double";
            case "java.math.BigDecimal":
                return "decimal";
            case "java.math.BigInteger":
                return "integer";
            case "java.util.Date":
            case "java.util.Calendar":
                return "dateTime";
            case "byte[]":
                return "base64Binary";
            default:
                return "string";
        }
    }
}
