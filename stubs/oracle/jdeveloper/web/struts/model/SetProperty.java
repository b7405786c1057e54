// Stand-in for the host IDE's oracle.jdeveloper.web.struts.model.SetProperty: a <set-property>
// element of a Struts configuration.
package oracle.jdeveloper.web.struts.model;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SetProperty
{
    private String _value;
    private String _property;

    public SetProperty(String value, String property)
    {
        _value = value;
        _property = property;
    }

    public String getProperty()
    {
        return _property;
    }

    public void setProperty(String property)
    {
        _property = property;
    }

    public String getValue()
    {
        return _value;
    }

    public void setValue(String value)
    {
        _value = value;
    }

    Element toElement(Document doc)
    {
        Element e = doc.createElement("set-property");
        StrutsConfig.setAttribute(e, "property", _property);
        StrutsConfig.setAttribute(e, "value", _value);
        return e;
    }

    static SetProperty fromElement(Element e)
    {
        return new SetProperty(StrutsConfig.getAttribute(e, "value"), StrutsConfig.getAttribute(e, "property"));
    }
}
