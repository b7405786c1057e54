// Stand-in for the host IDE's oracle.jdeveloper.web.struts.model.GlobalForwards: the
// <global-forwards> element of a Struts configuration.
package oracle.jdeveloper.web.struts.model;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GlobalForwards
{
    private final List<Forward> _forwards = new ArrayList<Forward>();

    public GlobalForwards()
    {
    }

    public Forward[] getForward()
    {
        return _forwards.toArray(new Forward[_forwards.size()]);
    }

    public void addForward(Forward forward)
    {
        _forwards.add(forward);
    }

    Element toElement(Document doc)
    {
        Element e = doc.createElement("global-forwards");
        for (Forward f : _forwards)
        {
            e.appendChild(f.toElement(doc));
        }
        return e;
    }

    static GlobalForwards fromElement(Element e)
    {
        GlobalForwards g = new GlobalForwards();
        for (Element f : StrutsConfig.children(e, "forward"))
        {
            g._forwards.add(Forward.fromElement(f));
        }
        return g;
    }
}
