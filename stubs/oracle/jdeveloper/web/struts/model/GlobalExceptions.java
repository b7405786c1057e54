// Stand-in for the host IDE's oracle.jdeveloper.web.struts.model.GlobalExceptions: the
// <global-exceptions> element of a Struts configuration.
package oracle.jdeveloper.web.struts.model;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GlobalExceptions
{
    private final List<GlobalException> _exceptions = new ArrayList<GlobalException>();

    public GlobalExceptions()
    {
    }

    public GlobalException[] getGlobalException()
    {
        return _exceptions.toArray(new GlobalException[_exceptions.size()]);
    }

    public void addGlobalException(GlobalException exception)
    {
        _exceptions.add(exception);
    }

    Element toElement(Document doc)
    {
        Element e = doc.createElement("global-exceptions");
        for (GlobalException g : _exceptions)
        {
            e.appendChild(g.toElement(doc));
        }
        return e;
    }

    static GlobalExceptions fromElement(Element e)
    {
        GlobalExceptions g = new GlobalExceptions();
        for (Element x : StrutsConfig.children(e, "exception"))
        {
            g._exceptions.add(GlobalException.fromElement(x));
        }
        return g;
    }
}
