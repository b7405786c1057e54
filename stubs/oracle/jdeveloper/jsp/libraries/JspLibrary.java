// Stand-in for the host IDE's oracle.jdeveloper.jsp.libraries.JspLibrary: a JSP tag library known
// to the host: its name, the prefix its tags use and the URL of its descriptor (TLD).
package oracle.jdeveloper.jsp.libraries;

public class JspLibrary
{
    private final String _name;
    private final String _prefix;
    private final String _tldURL;

    public JspLibrary(String name, String prefix, String tldURL)
    {
        _name = name;
        _prefix = prefix;
        _tldURL = tldURL;
    }

    public String getName()
    {
        return _name;
    }

    public String getPrefix()
    {
        return _prefix;
    }

    public String getTldURL()
    {
        return _tldURL;
    }

    public String toString()
    {
        return _name;
    }
}
