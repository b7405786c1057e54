// Stand-in for the host IDE's oracle.jdeveloper.jsp.tags.insight.WebTag: a tag of a JSP page,
// with its prefix, name and attributes.
package oracle.jdeveloper.jsp.tags.insight;

import java.util.LinkedHashMap;
import java.util.Map;

public class WebTag
{
    private final String _prefix;
    private final String _name;
    private final Map<String, String> _attributes = new LinkedHashMap<String, String>();

    public WebTag(String prefix, String name)
    {
        _prefix = prefix;
        _name = name;
    }

    public String getPrefix()
    {
        return _prefix;
    }

    public String getName()
    {
        return _name;
    }

    public String getAttribute(String name)
    {
        return _attributes.get(name);
    }

    public void setAttribute(String name, String value)
    {
        _attributes.put(name, value);
    }

    public Map<String, String> getAttributes()
    {
        return new LinkedHashMap<String, String>(_attributes);
    }

    public String toString()
    {
        return _prefix == null ? _name : _prefix + ":" + _name;
    }
}
