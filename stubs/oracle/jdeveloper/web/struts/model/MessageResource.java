// Stand-in for the host IDE's oracle.jdeveloper.web.struts.model.MessageResource: a
// <message-resources> element of a Struts configuration.
package oracle.jdeveloper.web.struts.model;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MessageResource
{
    private String _parameter;

    public MessageResource()
    {
    }

    /** The base name of the message bundle. */
    public String getParameter()
    {
        return _parameter;
    }

    public void setParameter(String parameter)
    {
        _parameter = parameter;
    }

    Element toElement(Document doc)
    {
        Element e = doc.createElement("message-resources");
        StrutsConfig.setAttribute(e, "parameter", _parameter);
        return e;
    }

    static MessageResource fromElement(Element e)
    {
        MessageResource m = new MessageResource();
        m._parameter = StrutsConfig.getAttribute(e, "parameter");
        return m;
    }
}
