// Stand-in for the host IDE's oracle.jdeveloper.web.struts.model.Action: an <action> element of
// the action mappings of a Struts configuration.
package oracle.jdeveloper.web.struts.model;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Action
{
    private static final String[] ATTRIBUTES = {
        "path", "type", "name", "scope", "validate", "input", "parameter", "forward"
    };

    private String _path;
    private String _type;
    private String _name;
    private String _scope;
    private String _validate;
    private String _input;
    private String _parameter;
    private String _forward;
    private final List<SetProperty> _properties = new ArrayList<SetProperty>();
    private final List<Forward> _forwards = new ArrayList<Forward>();

    public Action(String path)
    {
        _path = path;
    }

    public String getPath()
    {
        return _path;
    }

    public void setPath(String path)
    {
        _path = path;
    }

    public String getType()
    {
        return _type;
    }

    public void setType(String type)
    {
        _type = type;
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public String getScope()
    {
        return _scope;
    }

    public void setScope(String scope)
    {
        _scope = scope;
    }

    public String getValidate()
    {
        return _validate;
    }

    public void setValidate(String validate)
    {
        _validate = validate;
    }

    public String getInput()
    {
        return _input;
    }

    public void setInput(String input)
    {
        _input = input;
    }

    public String getParameter()
    {
        return _parameter;
    }

    public void setParameter(String parameter)
    {
        _parameter = parameter;
    }

    public String getForward()
    {
        return _forward;
    }

    public void setForward(String forward)
    {
        _forward = forward;
    }

    public void addProperty(SetProperty property)
    {
        _properties.add(property);
    }

    public SetProperty[] getProperties()
    {
        return _properties.toArray(new SetProperty[_properties.size()]);
    }

    public void addForward(Forward forward)
    {
        _forwards.add(forward);
    }

    public Forward[] getForwardArr()
    {
        return _forwards.toArray(new Forward[_forwards.size()]);
    }

    private String[] values()
    {
        return new String[] { _path, _type, _name, _scope, _validate, _input, _parameter, _forward };
    }

    Element toElement(Document doc)
    {
        Element e = doc.createElement("action");
        String[] values = values();
        for (int i = 0; i < ATTRIBUTES.length; i++)
        {
            StrutsConfig.setAttribute(e, ATTRIBUTES[i], values[i]);
        }
        for (SetProperty p : _properties)
        {
            e.appendChild(p.toElement(doc));
        }
        for (Forward f : _forwards)
        {
            e.appendChild(f.toElement(doc));
        }
        return e;
    }

    static Action fromElement(Element e)
    {
        Action a = new Action(StrutsConfig.getAttribute(e, "path"));
        a._type = StrutsConfig.getAttribute(e, "type");
        a._name = StrutsConfig.getAttribute(e, "name");
        a._scope = StrutsConfig.getAttribute(e, "scope");
        a._validate = StrutsConfig.getAttribute(e, "validate");
        a._input = StrutsConfig.getAttribute(e, "input");
        a._parameter = StrutsConfig.getAttribute(e, "parameter");
        a._forward = StrutsConfig.getAttribute(e, "forward");
        for (Element p : StrutsConfig.children(e, "set-property"))
        {
            a._properties.add(SetProperty.fromElement(p));
        }
        for (Element f : StrutsConfig.children(e, "forward"))
        {
            a._forwards.add(Forward.fromElement(f));
        }
        return a;
    }
}
