// Stand-in for the host IDE's oracle.jdevimpl.webapp.jsp.el.JspVariableProvider: offers the
// implicit objects of JSP expressions and, unless a subclass turns it off, the beans the page
// declares with jsp:useBean.
package oracle.jdevimpl.webapp.jsp.el;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.ide.Context;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.VariableProvider;

public class JspVariableProvider extends VariableProvider
{
    private static final String[][] IMPLICIT = {
        { "pageContext", "javax.servlet.jsp.PageContext" },
        { "pageScope", "java.util.Map" },
        { "requestScope", "java.util.Map" },
        { "sessionScope", "java.util.Map" },
        { "applicationScope", "java.util.Map" },
        { "param", "java.util.Map" },
        { "paramValues", "java.util.Map" },
        { "header", "java.util.Map" },
        { "headerValues", "java.util.Map" },
        { "cookie", "java.util.Map" },
        { "initParam", "java.util.Map" }
    };

    public JspVariableProvider()
    {
    }

    /** Whether the beans the page declares are offered besides the implicit objects. */
    public boolean getIncludeNonImplicitVariables()
    {
        return true;
    }

    public Set getVariables(Context context, Object location, ELType type)
    {
        Set<Property> variables = new LinkedHashSet<Property>();
        for (int i = 0; i < IMPLICIT.length; i++)
        {
            variables.add(new Variable(IMPLICIT[i][0], IMPLICIT[i][1]));
        }
        if (getIncludeNonImplicitVariables() && location instanceof JspLocation
            && ((JspLocation) location).getNode() != null)
        {
            org.w3c.dom.Node node = ((JspLocation) location).getNode();
            Document doc = node instanceof Document ? (Document) node : node.getOwnerDocument();
            if (doc != null)
            {
                NodeList beans = doc.getElementsByTagName("jsp:useBean");
                for (int i = 0; i < beans.getLength(); i++)
                {
                    Element bean = (Element) beans.item(i);
                    String cls = bean.getAttribute("class");
                    variables.add(new Variable(bean.getAttribute("id"),
                                               cls.length() > 0 ? cls : bean.getAttribute("type")));
                }
            }
        }
        return variables;
    }

    /** The implicit objects are maps whose keys are known only at run time: none are offered. */
    public Set getProperties(Context context, Object location, ELType type, List previousNames)
    {
        return Collections.EMPTY_SET;
    }

    public Property getProperty(Context context, Object location, ELType type, List names)
    {
        if (names == null || names.size() != 1)
        {
            return null;
        }
        for (Object v : getVariables(context, location, type))
        {
            if (((Property) v).getShortLabel().equals(String.valueOf(names.get(0))))
            {
                return (Property) v;
            }
        }
        return null;
    }

    /** A variable of JSP expressions. */
    public static class Variable extends Property
    {
        private final String _name;
        private final String _type;

        public Variable(String name, String type)
        {
            _name = name;
            _type = type;
        }

        public String getShortLabel()
        {
            return _name;
        }

        public String getLongLabel()
        {
            return _name + " (" + _type + ")";
        }

        public String getToolTipText()
        {
            return getLongLabel();
        }

        public Icon getIcon()
        {
            return null;
        }

        public String getType()
        {
            return _type;
        }

        public String getComponentType()
        {
            return null;
        }

        public boolean equals(Object o)
        {
            return o instanceof Variable && ((Variable) o)._name.equals(_name);
        }

        public int hashCode()
        {
            return _name.hashCode();
        }

        public String toString()
        {
            return _name;
        }
    }
}
