// Stand-in for the host IDE's oracle.jdeveloper.web.struts.model.ActionMappings: the
// <action-mappings> element of a Struts configuration.
package oracle.jdeveloper.web.struts.model;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ActionMappings
{
    private final List<Action> _actions = new ArrayList<Action>();

    public ActionMappings()
    {
    }

    public Action[] getAction()
    {
        return _actions.toArray(new Action[_actions.size()]);
    }

    public void addAction(Action action)
    {
        _actions.add(action);
    }

    public void removeAction(Action action)
    {
        _actions.remove(action);
    }

    Element toElement(Document doc)
    {
        Element e = doc.createElement("action-mappings");
        for (Action a : _actions)
        {
            e.appendChild(a.toElement(doc));
        }
        return e;
    }

    static ActionMappings fromElement(Element e)
    {
        ActionMappings m = new ActionMappings();
        for (Element a : StrutsConfig.children(e, "action"))
        {
            m._actions.add(Action.fromElement(a));
        }
        return m;
    }
}
