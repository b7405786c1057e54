// Stand-in for the host IDE's security provider: the security roles of the embedded server's
// security configuration, to which the design time grants permissions. The roles are read from the
// server's security file (jazn-data.xml in the embedded server's configuration folder, below the
// host's home): the name of each role element, in file order; a user defines roles there. No
// file or no roles defined means no provider to grant to.
package oracle.jdevimpl.security;

import java.io.File;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;

public class SecurityProvider
{
    /** The name of the embedded server's security file in its configuration folder. */
    public static final String SECURITY_FILE = "jazn-data.xml";

    private static final SecurityProvider INSTANCE = new SecurityProvider();

    public static SecurityProvider getInstance()
    {
        return INSTANCE;
    }

    /** The security file of the embedded server. */
    public static File getSecurityFile()
    {
        return new File(Oc4jConfigAdmin.getEmbeddedOc4jConfigDir(), SECURITY_FILE);
    }

    /**
     * The names of the roles the security file defines: each role element's name child (or name
     * attribute), once each.
     */
    public String[] getRoles()
    {
        ArrayList roles = new ArrayList();
        File file = getSecurityFile();
        if (file.isFile())
        {
            NodeList elements;
            try
            {
                elements = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                                                 .getElementsByTagName("role");
            }
            catch (Exception e)
            {
                throw new IllegalStateException("cannot read " + file + ": " + e.getMessage(), e);
            }
            for (int i = 0; i < elements.getLength(); i++)
            {
                String name = roleName((Element)elements.item(i));
                if (name.length() > 0 && !roles.contains(name))
                    roles.add(name);
            }
        }
        return (String[])roles.toArray(new String[roles.size()]);
    }

    private static String roleName(Element role)
    {
        for (Node child = role.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child instanceof Element && "name".equals(child.getNodeName()))
                return child.getTextContent().trim();
        }
        return role.getAttribute("name").trim();
    }
}
