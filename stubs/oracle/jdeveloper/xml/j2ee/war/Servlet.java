// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.war.Servlet: a <servlet> element of a
// web application descriptor.
package oracle.jdeveloper.xml.j2ee.war;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class Servlet extends XmlModel
{
    private static final String[] ORDER = {
        "icon", "servlet-name", "display-name", "description", "servlet-class", "jsp-file",
        "init-param", "load-on-startup", "run-as", "security-role-ref"
    };

    public Servlet(Element element)
    {
        super(element);
    }

    protected String[] getChildOrder()
    {
        return ORDER;
    }

    public String getServletName()
    {
        return getChildText("servlet-name");
    }

    public String getServletClass()
    {
        return getChildText("servlet-class");
    }

    public void addInitParam(String name, String value)
    {
        insertChild(createElement("init-param", "param-name", name, "param-value", value));
    }

    /** The value of the named init parameter, or null. */
    public String getInitParam(String name)
    {
        Element param = findChild("init-param", "param-name", name);
        return param == null ? null : new XmlModel(param).getChildText("param-value");
    }
}
