// Stand-in for the host IDE's oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin: reads and changes the
// XML configuration of the embedded application server in its configuration directory: the
// deployed applications (server.xml), the HTTP port (http-web-site.xml) and the RMI port
// (rmi.xml).
package oracle.jdeveloper.xml.oc4j;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.ide.Ide;

public class Oc4jConfigAdmin
{
    private final File _configDir;

    public Oc4jConfigAdmin(File configDir)
    {
        _configDir = configDir;
    }

    /** The configuration directory of the embedded server, below the host's home directory. */
    public static File getEmbeddedOc4jConfigDir()
    {
        String home = Ide.getHomeDirectory();
        File base = home != null ? new File(home) : new File(System.getProperty("user.home"));
        return new File(new File(base, "embedded-server"), "config");
    }

    public File getConfigDir()
    {
        return _configDir;
    }

    /** Whether server.xml names an application of that name. */
    public boolean containsApp(String name)
    {
        File server = new File(_configDir, "server.xml");
        if (!server.exists())
        {
            return false;
        }
        try
        {
            return findApplication(parse(server), name) != null;
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Copies the archive into the server's applications directory, when the archive is there, and
     * names it in server.xml under the application name, replacing an application of that name.
     * This stand-in server installs no runtime archives of its own, so an archive that is not
     * there is named with its own location.
     *
     * @param parent the window that owns messages; not used here
     */
    public void deployEar(URL ear, String name, Object parent)
    {
        try
        {
            File appsDir = new File(_configDir.getParentFile(), "applications");
            appsDir.mkdirs();
            File target = new File(appsDir, name + ".ear");
            try (InputStream in = ear.openStream())
            {
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            catch (java.io.FileNotFoundException e)
            {
                target = new File(ear.getPath());
            }
            File server = new File(_configDir, "server.xml");
            Document doc;
            if (server.exists())
            {
                doc = parse(server);
            }
            else
            {
                doc = newDocument();
                doc.appendChild(doc.createElement("application-server"));
            }
            Element app = findApplication(doc, name);
            if (app == null)
            {
                app = doc.createElement("application");
                app.setAttribute("name", name);
                doc.getDocumentElement().appendChild(app);
            }
            app.setAttribute("path", target.getAbsolutePath());
            write(doc, server);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /** The port of the web site in http-web-site.xml. */
    public int getHttpPort() throws IOException
    {
        return readPort("http-web-site.xml", "web-site");
    }

    /** The port of the RMI server in rmi.xml. */
    public int getRmiPort() throws IOException
    {
        return readPort("rmi.xml", "rmi-server");
    }

    private int readPort(String fileName, String tag) throws IOException
    {
        Document doc = parse(new File(_configDir, fileName));
        NodeList list = doc.getElementsByTagName(tag);
        if (list.getLength() == 0)
        {
            throw new IOException("No " + tag + " in " + fileName);
        }
        String port = ((Element) list.item(0)).getAttribute("port");
        try
        {
            return Integer.parseInt(port.trim());
        }
        catch (NumberFormatException e)
        {
            throw new IOException("Bad port \"" + port + "\" in " + fileName);
        }
    }

    private static Element findApplication(Document doc, String name)
    {
        NodeList apps = doc.getElementsByTagName("application");
        for (int i = 0; i < apps.getLength(); i++)
        {
            Element app = (Element) apps.item(i);
            if (app.getAttribute("name").equals(name))
            {
                return app;
            }
        }
        return null;
    }

    private static Document newDocument() throws IOException
    {
        try
        {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        }
        catch (Exception e)
        {
            throw new IOException(e);
        }
    }

    private static Document parse(File file) throws IOException
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setValidating(false);
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            return factory.newDocumentBuilder().parse(file);
        }
        catch (IOException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new IOException(file + ": " + e.getMessage(), e);
        }
    }

    private static void write(Document doc, File file) throws IOException
    {
        try
        {
            file.getParentFile().mkdirs();
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(doc), new StreamResult(file));
        }
        catch (Exception e)
        {
            throw new IOException(file + ": " + e.getMessage(), e);
        }
    }
}
