// Stand-in for the host IDE's oracle.jdeveloper.deploy.jar.ArchiveProfile: a deployment profile
// that packs files into an archive. It holds its settings, the entries (files, package trees) it
// includes, the libraries it deploys and the profiles it depends on, and reads and writes them as
// XML in its profile file.
package oracle.jdeveloper.deploy.jar;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.jdeveloper.deploy.common.ProfileDep;
import oracle.jdeveloper.deploy.dt.DeployElement;

public class ArchiveProfile implements DeployElement
{
    private final Map<String, String> _settings = new TreeMap<String, String>();
    private final List<String> _includedEntries = new ArrayList<String>();
    private final List<String> _libraries = new ArrayList<String>();
    private final List<ProfileDep> _deps = new ArrayList<ProfileDep>();
    private URL _archiveURL;

    public ArchiveProfile()
    {
    }

    public String getSetting(String name)
    {
        return _settings.get(name);
    }

    public void setSetting(String name, String value)
    {
        if (value == null)
        {
            _settings.remove(name);
        }
        else
        {
            _settings.put(name, value);
        }
    }

    /** The archive the profile writes. */
    public URL getArchiveURL()
    {
        return _archiveURL;
    }

    public void setArchiveURL(URL url)
    {
        _archiveURL = url;
    }

    /** The entries the archive includes (files, directories, package trees); the live list. */
    public List<String> getIncludedEntries()
    {
        return _includedEntries;
    }

    public void addIncludedEntry(String entry)
    {
        if (!_includedEntries.contains(entry))
        {
            _includedEntries.add(entry);
        }
    }

    /** Marks the named library to be deployed with the archive. */
    public void selectLibraryForDeployment(String name)
    {
        if (name != null && !_libraries.contains(name))
        {
            _libraries.add(name);
        }
    }

    public void deselectLibraryForDeployment(String name)
    {
        _libraries.remove(name);
    }

    public String[] getLibrariesForDeployment()
    {
        return _libraries.toArray(new String[_libraries.size()]);
    }

    /** The profiles this one depends on; null when there are none. */
    public ProfileDep[] getProfileDeps()
    {
        return _deps.isEmpty() ? null : _deps.toArray(new ProfileDep[_deps.size()]);
    }

    public void setProfileDeps(ProfileDep[] deps)
    {
        _deps.clear();
        if (deps != null)
        {
            for (int i = 0; i < deps.length; i++)
            {
                if (deps[i] != null)
                {
                    _deps.add(deps[i]);
                }
            }
        }
    }

    /** Writes the profile as XML. */
    public void write(OutputStream out) throws Exception
    {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("deployment-profile");
        root.setAttribute("class", getClass().getName());
        doc.appendChild(root);
        if (_archiveURL != null)
        {
            root.setAttribute("archive", _archiveURL.toExternalForm());
        }
        for (Map.Entry<String, String> e : _settings.entrySet())
        {
            Element s = doc.createElement("setting");
            s.setAttribute("name", e.getKey());
            s.setAttribute("value", e.getValue());
            root.appendChild(s);
        }
        for (String entry : _includedEntries)
        {
            Element s = doc.createElement("include");
            s.setAttribute("entry", entry);
            root.appendChild(s);
        }
        for (String lib : _libraries)
        {
            Element s = doc.createElement("library");
            s.setAttribute("name", lib);
            root.appendChild(s);
        }
        for (ProfileDep dep : _deps)
        {
            Element s = doc.createElement("dependency");
            if (dep.getProjectURL() != null)
            {
                s.setAttribute("project", dep.getProjectURL().toExternalForm());
            }
            if (dep.getProfileURL() != null)
            {
                s.setAttribute("profile", dep.getProfileURL().toExternalForm());
            }
            root.appendChild(s);
        }
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(doc), new StreamResult(out));
    }

    /** Reads the profile from XML written by write. */
    public void read(InputStream in) throws Exception
    {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        _settings.clear();
        _includedEntries.clear();
        _libraries.clear();
        _deps.clear();
        _archiveURL = toURL(root.getAttribute("archive"));
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++)
        {
            if (!(children.item(i) instanceof Element))
            {
                continue;
            }
            Element e = (Element) children.item(i);
            String tag = e.getTagName();
            if ("setting".equals(tag))
            {
                _settings.put(e.getAttribute("name"), e.getAttribute("value"));
            }
            else if ("include".equals(tag))
            {
                _includedEntries.add(e.getAttribute("entry"));
            }
            else if ("library".equals(tag))
            {
                _libraries.add(e.getAttribute("name"));
            }
            else if ("dependency".equals(tag))
            {
                _deps.add(new ProfileDep(toURL(e.getAttribute("project")), toURL(e.getAttribute("profile"))));
            }
        }
    }

    /** The profile class named in profile XML, or null when the stream holds no profile. */
    public static String readProfileClassName(InputStream in) throws Exception
    {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        String name = root.getAttribute("class");
        return name.length() == 0 ? null : name;
    }

    private static URL toURL(String s)
    {
        try
        {
            return s == null || s.length() == 0 ? null : new URL(s);
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }
}
