// Stand-in for the host IDE's oracle.jdeveloper.web.struts.model.StrutsConfig: a Struts
// configuration (struts-config.xml) with its form beans, global exceptions and forwards, action
// mappings, controller and message resources; read from and written as XML through the JDK's
// DOM.
package oracle.jdeveloper.web.struts.model;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class StrutsConfig
{
    private FormBeans _formBeans;
    private GlobalExceptions _globalExceptions;
    private GlobalForwards _globalForwards;
    private ActionMappings _actionMappings;
    private Controller _controller;
    private MessageResource[] _messageResources = new MessageResource[0];

    public StrutsConfig()
    {
    }

    /** The form beans, or null when the configuration has none. */
    public FormBeans getFormBeans()
    {
        return _formBeans;
    }

    public void setFormBeans(FormBeans formBeans)
    {
        _formBeans = formBeans;
    }

    /** The global exceptions, or null when the configuration has none. */
    public GlobalExceptions getGlobalExceptions()
    {
        return _globalExceptions;
    }

    public void addGlobalException(GlobalException exception)
    {
        if (_globalExceptions == null)
        {
            _globalExceptions = new GlobalExceptions();
        }
        _globalExceptions.addGlobalException(exception);
    }

    /** The global forwards, or null when the configuration has none. */
    public GlobalForwards getGlobalForwards()
    {
        return _globalForwards;
    }

    public void addGlobalForwards(Forward forward)
    {
        if (_globalForwards == null)
        {
            _globalForwards = new GlobalForwards();
        }
        _globalForwards.addForward(forward);
    }

    /** The action mappings, or null when the configuration has none. */
    public ActionMappings getActionMappings()
    {
        return _actionMappings;
    }

    public void setActionMappings(ActionMappings mappings)
    {
        _actionMappings = mappings;
    }

    public Controller getController()
    {
        return _controller;
    }

    public void setController(Controller controller)
    {
        _controller = controller;
    }

    public MessageResource[] getMessageResources()
    {
        return _messageResources.clone();
    }

    public void setMessageResources(MessageResource[] resources)
    {
        _messageResources = resources == null ? new MessageResource[0] : resources.clone();
    }

    /** Writes the configuration as struts-config.xml. */
    public void write(OutputStream out) throws Exception
    {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("struts-config");
        doc.appendChild(root);
        if (_formBeans != null)
        {
            root.appendChild(_formBeans.toElement(doc));
        }
        if (_globalExceptions != null)
        {
            root.appendChild(_globalExceptions.toElement(doc));
        }
        if (_globalForwards != null)
        {
            root.appendChild(_globalForwards.toElement(doc));
        }
        if (_actionMappings != null)
        {
            root.appendChild(_actionMappings.toElement(doc));
        }
        if (_controller != null)
        {
            root.appendChild(_controller.toElement(doc));
        }
        for (int i = 0; i < _messageResources.length; i++)
        {
            root.appendChild(_messageResources[i].toElement(doc));
        }
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(doc), new StreamResult(out));
    }

    /** Reads a configuration from struts-config.xml; the DTD is not fetched. */
    public static StrutsConfig read(InputStream in) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(false);
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element root = factory.newDocumentBuilder().parse(in).getDocumentElement();
        StrutsConfig config = new StrutsConfig();
        Element e = first(root, "form-beans");
        if (e != null)
        {
            config._formBeans = FormBeans.fromElement(e);
        }
        e = first(root, "global-exceptions");
        if (e != null)
        {
            config._globalExceptions = GlobalExceptions.fromElement(e);
        }
        e = first(root, "global-forwards");
        if (e != null)
        {
            config._globalForwards = GlobalForwards.fromElement(e);
        }
        e = first(root, "action-mappings");
        if (e != null)
        {
            config._actionMappings = ActionMappings.fromElement(e);
        }
        e = first(root, "controller");
        if (e != null)
        {
            config._controller = Controller.fromElement(e);
        }
        List<Element> resources = children(root, "message-resources");
        config._messageResources = new MessageResource[resources.size()];
        for (int i = 0; i < resources.size(); i++)
        {
            config._messageResources[i] = MessageResource.fromElement(resources.get(i));
        }
        return config;
    }

    static List<Element> children(Element parent, String tag)
    {
        List<Element> list = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element && tag.equals(((Element) n).getTagName()))
            {
                list.add((Element) n);
            }
        }
        return list;
    }

    private static Element first(Element parent, String tag)
    {
        List<Element> list = children(parent, tag);
        return list.isEmpty() ? null : list.get(0);
    }

    static String getAttribute(Element e, String name)
    {
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }

    static void setAttribute(Element e, String name, String value)
    {
        if (value != null)
        {
            e.setAttribute(name, value);
        }
    }
}
