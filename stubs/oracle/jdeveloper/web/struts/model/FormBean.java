// Stand-in for the host IDE's oracle.jdeveloper.web.struts.model.FormBean: a <form-bean> element
// of a Struts configuration.
package oracle.jdeveloper.web.struts.model;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FormBean
{
    private String _type;
    private String _beanName;

    public FormBean(String type, String beanName)
    {
        _type = type;
        _beanName = beanName;
    }

    public String getBeanName()
    {
        return _beanName;
    }

    public void setBeanName(String name)
    {
        _beanName = name;
    }

    public String getType()
    {
        return _type;
    }

    public void setType(String type)
    {
        _type = type;
    }

    Element toElement(Document doc)
    {
        Element e = doc.createElement("form-bean");
        StrutsConfig.setAttribute(e, "name", _beanName);
        StrutsConfig.setAttribute(e, "type", _type);
        return e;
    }

    static FormBean fromElement(Element e)
    {
        return new FormBean(StrutsConfig.getAttribute(e, "type"), StrutsConfig.getAttribute(e, "name"));
    }
}
