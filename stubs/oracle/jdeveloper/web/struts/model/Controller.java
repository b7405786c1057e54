// Stand-in for the host IDE's oracle.jdeveloper.web.struts.model.Controller: the <controller>
// element of a Struts configuration.
package oracle.jdeveloper.web.struts.model;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Controller
{
    private String _contentType;
    private String _locale;
    private String _processorClass;

    public Controller()
    {
    }

    public String getContentType()
    {
        return _contentType;
    }

    public void setContentType(String contentType)
    {
        _contentType = contentType;
    }

    public String getLocale()
    {
        return _locale;
    }

    public void setLocale(String locale)
    {
        _locale = locale;
    }

    public String getProcessorClass()
    {
        return _processorClass;
    }

    public void setProcessorClass(String processorClass)
    {
        _processorClass = processorClass;
    }

    Element toElement(Document doc)
    {
        Element e = doc.createElement("controller");
        StrutsConfig.setAttribute(e, "contentType", _contentType);
        StrutsConfig.setAttribute(e, "locale", _locale);
        StrutsConfig.setAttribute(e, "processorClass", _processorClass);
        return e;
    }

    static Controller fromElement(Element e)
    {
        Controller c = new Controller();
        c._contentType = StrutsConfig.getAttribute(e, "contentType");
        c._locale = StrutsConfig.getAttribute(e, "locale");
        c._processorClass = StrutsConfig.getAttribute(e, "processorClass");
        return c;
    }
}
