// Stand-in for the host IDE's oracle.jdeveloper.library.JLibraryManager: the libraries the host
// defines, by name (among them the tester it ships).
package oracle.jdeveloper.library;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JLibraryManager
{
    private static final JLibraryManager _instance = new JLibraryManager();

    private final Map<String, JLibrary> _libraries = new LinkedHashMap<String, JLibrary>();

    protected JLibraryManager()
    {
        // The host ships the business-components tester as a library: here the location of its
        // stand-in.
        java.security.CodeSource tester = oracle.jbo.jbotester.MainFrame.class.getProtectionDomain().getCodeSource();
        if (tester != null)
        {
            _libraries.put("BC4J Tester", new JLibrary("BC4J Tester", new java.net.URL[] { tester.getLocation() }));
        }
        addJar("J2EE", "ide.library.ejb");
    }

    public static JLibraryManager getInstance()
    {
        return _instance;
    }

    public static JLibrary findLibrary(String name)
    {
        synchronized (_instance)
        {
            return _instance._libraries.get(name);
        }
    }

    public synchronized void addLibrary(JLibrary library)
    {
        _libraries.put(library.getName(), library);
    }

    public synchronized List<JLibrary> getLibraries()
    {
        return new ArrayList<JLibrary>(_libraries.values());
    }
}
