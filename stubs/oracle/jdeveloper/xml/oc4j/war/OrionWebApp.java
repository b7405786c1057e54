// Stand-in for the root of the host IDE's application server web descriptor (the
// <orion-web-app> element of orion-web.xml), as its oracle.jdeveloper.xml.oc4j.war model hands
// it out.
package oracle.jdeveloper.xml.oc4j.war;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class OrionWebApp extends XmlModel
{
    public OrionWebApp(Element element)
    {
        super(element);
    }

    public WebAppClassLoader getOrCreateWebAppClassLoader()
    {
        return new WebAppClassLoader(getOrCreateChild("web-app-class-loader"));
    }
}
