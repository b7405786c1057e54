// Stand-in for the host IDE's oracle.jdeveloper.web.struts.model.GlobalException: an <exception>
// element of the global exceptions of a Struts configuration.
package oracle.jdeveloper.web.struts.model;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GlobalException
{
    private String _type;
    private String _path;
    private String _key;

    public GlobalException()
    {
    }

    public String getType()
    {
        return _type;
    }

    public void setType(String type)
    {
        _type = type;
    }

    public String getPath()
    {
        return _path;
    }

    public void setPath(String path)
    {
        _path = path;
    }

    public String getKey()
    {
        return _key;
    }

    public void setKey(String key)
    {
        _key = key;
    }

    Element toElement(Document doc)
    {
        Element e = doc.createElement("exception");
        StrutsConfig.setAttribute(e, "key", _key);
        StrutsConfig.setAttribute(e, "type", _type);
        StrutsConfig.setAttribute(e, "path", _path);
        return e;
    }

    static GlobalException fromElement(Element e)
    {
        GlobalException g = new GlobalException();
        g._key = StrutsConfig.getAttribute(e, "key");
        g._type = StrutsConfig.getAttribute(e, "type");
        g._path = StrutsConfig.getAttribute(e, "path");
        return g;
    }
}
