// Stand-in for the host IDE's oracle.jdeveloper.xml.oc4j.ejb.PrimkeyMapping: the
// <primkey-mapping> element of an entity deployment.
package oracle.jdeveloper.xml.oc4j.ejb;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class PrimkeyMapping extends XmlModel
{
    public PrimkeyMapping(Element element)
    {
        super(element);
    }

    public CmpFieldMapping getCmpFieldMapping()
    {
        Element e = getChild("cmp-field-mapping");
        return e == null ? null : new CmpFieldMapping(e);
    }
}
