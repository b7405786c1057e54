// Stand-in for the host IDE's oracle.jdeveloper.jsp.libraries.JspLibraryManager: the JSP tag
// libraries the host knows, in the order they were added.
package oracle.jdeveloper.jsp.libraries;

import java.util.ArrayList;
import java.util.List;

public class JspLibraryManager
{
    private static final JspLibraryManager _instance = new JspLibraryManager();

    private final List<JspLibrary> _libraries = new ArrayList<JspLibrary>();

    protected JspLibraryManager()
    {
    }

    public static JspLibraryManager getInstance()
    {
        return _instance;
    }

    public synchronized void addLibrary(JspLibrary library)
    {
        _libraries.add(library);
    }

    public synchronized List<JspLibrary> getLibraries()
    {
        return new ArrayList<JspLibrary>(_libraries);
    }

    /** The first library added with that prefix, or null. */
    public synchronized JspLibrary getFirstLibraryFromPrefix(Object prefix)
    {
        for (JspLibrary lib : _libraries)
        {
            if (prefix != null && prefix.toString().equals(lib.getPrefix()))
            {
                return lib;
            }
        }
        return null;
    }
}
