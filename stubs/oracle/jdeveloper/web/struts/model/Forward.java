// Stand-in for the host IDE's oracle.jdeveloper.web.struts.model.Forward: a <forward> element of a
// Struts configuration, global or of an action.
package oracle.jdeveloper.web.struts.model;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Forward
{
    private String _path;
    private String _name;

    public Forward(String path, String name)
    {
        _path = path;
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public String getPath()
    {
        return _path;
    }

    public void setPath(String path)
    {
        _path = path;
    }

    Element toElement(Document doc)
    {
        Element e = doc.createElement("forward");
        StrutsConfig.setAttribute(e, "name", _name);
        StrutsConfig.setAttribute(e, "path", _path);
        return e;
    }

    static Forward fromElement(Element e)
    {
        return new Forward(StrutsConfig.getAttribute(e, "path"), StrutsConfig.getAttribute(e, "name"));
    }
}
