// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.war.WebApp: the <web-app> element of a
// web application descriptor (web.xml) with its servlets, mappings, filters, tag libraries and
// EJB references. The find methods return the found element's model, or null.
package oracle.jdeveloper.xml.j2ee.war;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class WebApp extends XmlModel
{
    private static final String[] ORDER = {
        "icon", "display-name", "description", "distributable", "context-param", "filter",
        "filter-mapping", "listener", "servlet", "servlet-mapping", "session-config",
        "mime-mapping", "welcome-file-list", "error-page", "taglib", "resource-env-ref",
        "resource-ref", "security-constraint", "login-config", "security-role", "env-entry",
        "ejb-ref", "ejb-local-ref"
    };

    public WebApp(Element element)
    {
        super(element);
    }

    protected String[] getChildOrder()
    {
        return ORDER;
    }

    public Servlet addServlet(String name, String servletClass, boolean loadOnStartup)
    {
        Servlet servlet = new Servlet(createElement("servlet", "servlet-name", name, "servlet-class", servletClass));
        if (loadOnStartup)
        {
            servlet.setChildText("load-on-startup", "1");
        }
        insertChild(servlet.getElement());
        return servlet;
    }

    public Servlet findServlet(String name)
    {
        Element e = findChild("servlet", "servlet-name", name);
        return e == null ? null : new Servlet(e);
    }

    public void addServletMapping(String servletName, String urlPattern)
    {
        insertChild(createElement("servlet-mapping", "servlet-name", servletName, "url-pattern", urlPattern));
    }

    public XmlModel findFilter(String name)
    {
        Element e = findChild("filter", "filter-name", name);
        return e == null ? null : new XmlModel(e);
    }

    public void addFilterMappingServletName(String filterName, String servletName)
    {
        insertChild(createElement("filter-mapping", "filter-name", filterName, "servlet-name", servletName));
    }

    /** The mappings of the named filter, in document order. */
    public List<FilterMapping> findFilterMappings(String filterName)
    {
        List<FilterMapping> list = new ArrayList<FilterMapping>();
        for (Element e : getChildren("filter-mapping"))
        {
            FilterMapping m = new FilterMapping(e);
            if (filterName.equals(m.getFilterName()))
            {
                list.add(m);
            }
        }
        return list;
    }

    public void addMimeMapping(String extension, String mimeType)
    {
        insertChild(createElement("mime-mapping", "extension", extension, "mime-type", mimeType));
    }

    public XmlModel findMimeMapping(String extension)
    {
        Element e = findChild("mime-mapping", "extension", extension);
        return e == null ? null : new XmlModel(e);
    }

    public void addWelcomeFile(String file)
    {
        Element list = getOrCreateChild("welcome-file-list");
        Element welcome = createElement("welcome-file");
        welcome.setTextContent(file);
        list.appendChild(welcome);
    }

    /** Adds the tag library, or moves an existing one of the same URI to the new location. */
    public void addTaglib(String uri, String location)
    {
        Element e = findChild("taglib", "taglib-uri", uri);
        if (e != null)
        {
            new XmlModel(e).setChildText("taglib-location", location);
            return;
        }
        insertChild(createElement("taglib", "taglib-uri", uri, "taglib-location", location));
    }

    public XmlModel findEjbRef(String name)
    {
        Element e = findChild("ejb-ref", "ejb-ref-name", name);
        return e == null ? null : new XmlModel(e);
    }

    public void addEjbRef(String name, String type, String home, String remote, Object link)
    {
        insertChild(createElement("ejb-ref", "ejb-ref-name", name, "ejb-ref-type", type, "home", home,
                                  "remote", remote, "ejb-link", link == null ? null : link.toString()));
    }

    public XmlModel findEjbLocalRef(String name)
    {
        Element e = findChild("ejb-local-ref", "ejb-ref-name", name);
        return e == null ? null : new XmlModel(e);
    }

    public void addEjbLocalRef(String name, String type, String localHome, String local, Object link)
    {
        insertChild(createElement("ejb-local-ref", "ejb-ref-name", name, "ejb-ref-type", type,
                                  "local-home", localHome, "local", local,
                                  "ejb-link", link == null ? null : link.toString()));
    }
}
