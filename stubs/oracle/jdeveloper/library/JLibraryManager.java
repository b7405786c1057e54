// Stand-in for the host IDE's oracle.jdeveloper.library.JLibraryManager: the libraries the host
// defines, by name (among them the tester, the web runtimes and the EJB API it ships).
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
        // The web runtimes it ships: jars that the build copies into the folder the system
        // property ide.library.dir names (pom.xml), off the host's class path, so that a project
        // builds against them only when it has the library.
        addJar("JSP Runtime", "servlet-api.jar");
        addJar("Struts Runtime", "struts.jar");
        // the EJB API of the "J2EE" library, which a module deployed as a session bean adds
        addJar("J2EE", "geronimo-ejb_2.1_spec.jar");
    }

    private void addJar(String name, String jar)
    {
        java.io.File file = new java.io.File(System.getProperty("ide.library.dir", "."), jar);
        if (file.isFile())
        {
            _libraries.put(name, new JLibrary(name, new java.net.URL[] { oracle.ide.net.URLFactory.newFileURL(file.getPath()) }));
        }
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
