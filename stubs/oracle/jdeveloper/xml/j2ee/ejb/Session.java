// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.ejb.Session: a <session> bean element of
// an EJB deployment descriptor.
package oracle.jdeveloper.xml.j2ee.ejb;

import org.w3c.dom.Element;

public class Session extends Ejb
{
    private static final String[] ORDER = {
        "description", "display-name", "small-icon", "large-icon", "ejb-name", "home", "remote",
        "local-home", "local", "ejb-class", "session-type", "transaction-type", "env-entry",
        "ejb-ref", "ejb-local-ref", "security-role-ref", "security-identity", "resource-ref",
        "resource-env-ref"
    };

    public Session(Element element)
    {
        super(element);
    }

    protected String[] getChildOrder()
    {
        return ORDER;
    }

    /** Adds an environment entry of the given Java type (such as java.lang.String) and value. */
    public void addEnvEntry(String name, String type, String value)
    {
        insertChild(createElement("env-entry", "env-entry-name", name, "env-entry-type", type,
                                  "env-entry-value", value));
    }
}
