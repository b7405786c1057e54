// Stand-in for the host IDE's oracle.jdevimpl.webapp.faces.el.ManagedBeanVariableProvider: offers
// the managed beans that the project's faces-config.xml declares, and their bean properties.
package oracle.jdevimpl.webapp.faces.el;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.ide.Context;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.VariableProvider;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.xml.XmlDescriptorNode;
import oracle.jdevimpl.webapp.jsp.el.JspVariableProvider;

public class ManagedBeanVariableProvider extends VariableProvider
{
    public ManagedBeanVariableProvider()
    {
    }

    /** The managed beans of the context project's WEB-INF/faces-config.xml. */
    public Set getVariables(Context context, Object location, ELType type)
    {
        Set<Property> beans = new LinkedHashSet<Property>();
        URL config = getFacesConfigURL(context);
        if (config == null || !XmlDescriptorNode.exists(config))
        {
            return beans;
        }
        Document doc = XmlDescriptorNode.load(config, "faces-config");
        NodeList list = doc.getElementsByTagName("managed-bean");
        for (int i = 0; i < list.getLength(); i++)
        {
            Element bean = (Element) list.item(i);
            beans.add(new JspVariableProvider.Variable(text(bean, "managed-bean-name"),
                                                       text(bean, "managed-bean-class")));
        }
        return beans;
    }

    /** The bean properties of the class the chain of names leads to, when that class loads. */
    public Set getProperties(Context context, Object location, ELType type, List previousNames)
    {
        Set<Property> properties = new LinkedHashSet<Property>();
        Property p = getProperty(context, location, type, previousNames);
        Class<?> cls = p == null ? null : load(p.getType());
        if (cls != null)
        {
            for (PropertyDescriptor d : describe(cls))
            {
                if (!"class".equals(d.getName()) && d.getPropertyType() != null)
                {
                    properties.add(new JspVariableProvider.Variable(d.getName(), d.getPropertyType().getName()));
                }
            }
        }
        return properties;
    }

    public Property getProperty(Context context, Object location, ELType type, List names)
    {
        if (names == null || names.isEmpty())
        {
            return null;
        }
        Property current = null;
        for (Object v : getVariables(context, location, type))
        {
            if (((Property) v).getShortLabel().equals(String.valueOf(names.get(0))))
            {
                current = (Property) v;
            }
        }
        for (int i = 1; i < names.size() && current != null; i++)
        {
            Class<?> cls = load(current.getType());
            current = null;
            if (cls != null)
            {
                for (PropertyDescriptor d : describe(cls))
                {
                    if (d.getName().equals(String.valueOf(names.get(i))) && d.getPropertyType() != null)
                    {
                        current = new JspVariableProvider.Variable(d.getName(), d.getPropertyType().getName());
                    }
                }
            }
        }
        return current;
    }

    private static URL getFacesConfigURL(Context context)
    {
        if (context == null || context.getProject() == null)
        {
            return null;
        }
        URL root = J2eeSettings.getInstance(context.getProject()).getHtmlRootDirectory();
        try
        {
            return root == null ? null : new URL(root, "WEB-INF/faces-config.xml");
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    private static String text(Element parent, String tag)
    {
        NodeList list = parent.getElementsByTagName(tag);
        return list.getLength() == 0 ? "" : list.item(0).getTextContent().trim();
    }

    private static Class<?> load(String name)
    {
        try
        {
            return name == null ? null : Class.forName(name, false, Thread.currentThread().getContextClassLoader());
        }
        catch (ClassNotFoundException | LinkageError e)
        {
            return null;
        }
    }

    private static PropertyDescriptor[] describe(Class<?> cls)
    {
        try
        {
            BeanInfo info = Introspector.getBeanInfo(cls);
            return info.getPropertyDescriptors();
        }
        catch (IntrospectionException e)
        {
            return new PropertyDescriptor[0];
        }
    }
}
