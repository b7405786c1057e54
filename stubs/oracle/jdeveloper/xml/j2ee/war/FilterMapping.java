// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.war.FilterMapping: a <filter-mapping>
// element of a web application descriptor.
package oracle.jdeveloper.xml.j2ee.war;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class FilterMapping extends XmlModel
{
    public FilterMapping(Element element)
    {
        super(element);
    }

    public String getFilterName()
    {
        return getChildText("filter-name");
    }

    /** The servlet the filter applies to, or null when it applies to a URL pattern. */
    public String getServletName()
    {
        return getChildText("servlet-name");
    }

    public String getUrlPattern()
    {
        return getChildText("url-pattern");
    }
}
