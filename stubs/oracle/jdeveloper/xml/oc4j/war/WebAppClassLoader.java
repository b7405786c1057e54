// Stand-in for the class-loader settings of the host IDE's application server web descriptor
// (the <web-app-class-loader> element of orion-web.xml), as its oracle.jdeveloper.xml.oc4j.war
// model hands them out.
package oracle.jdeveloper.xml.oc4j.war;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class WebAppClassLoader extends XmlModel
{
    public WebAppClassLoader(Element element)
    {
        super(element);
    }

    public Boolean getSearchLocalClassesFirst()
    {
        String value = getElement().getAttribute("search-local-classes-first");
        return value.length() == 0 ? null : Boolean.valueOf(value);
    }

    /** Sets whether the web application's own classes are found before the server's; null unsets. */
    public void setSearchLocalClassesFirst(Boolean value)
    {
        if (value == null)
        {
            getElement().removeAttribute("search-local-classes-first");
        }
        else
        {
            getElement().setAttribute("search-local-classes-first", value.toString());
        }
    }
}
