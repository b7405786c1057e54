// Stand-in for the host IDE's oracle.jdeveloper.xml.oc4j.ejb.Fields: the <fields> element that
// holds the nested field mappings of a compound mapping.
package oracle.jdeveloper.xml.oc4j.ejb;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.XmlModel;

public class Fields extends XmlModel
{
    public Fields(Element element)
    {
        super(element);
    }

    public List<CmpFieldMapping> getCmpFieldMappings()
    {
        List<CmpFieldMapping> list = new ArrayList<CmpFieldMapping>();
        for (Element e : getChildren("cmp-field-mapping"))
        {
            list.add(new CmpFieldMapping(e));
        }
        return list;
    }
}
