// Stand-in for the host IDE's oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment: the
// <entity-deployment> element that maps an entity bean to its table.
package oracle.jdeveloper.xml.oc4j.ejb;

import org.w3c.dom.Element;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.XmlElementList;
import oracle.jdeveloper.xml.XmlModel;

public class EntityDeployment extends XmlModel
{
    private static final String[] ORDER = { "primkey-mapping", "cmp-field-mapping" };

    public EntityDeployment(Element element)
    {
        super(element);
    }

    protected String[] getChildOrder()
    {
        return ORDER;
    }

    /** The name of the bean deployed. */
    public String getName()
    {
        return getElement().getAttribute("name");
    }

    public String getTable()
    {
        return getElement().getAttribute("table");
    }

    /** The live list of the field mappings (CmpFieldMapping objects). */
    public ElementList getCmpFieldMappings()
    {
        return new XmlElementList(this, "cmp-field-mapping", new XmlElementList.Binder()
        {
            public Object bind(Element element)
            {
                return new CmpFieldMapping(element);
            }
        });
    }

    /** Maps the field to the column. */
    public void addCmpFieldMapping(String field, String column)
    {
        Element e = createElement("cmp-field-mapping");
        e.setAttribute("name", field);
        e.setAttribute("persistence-name", column);
        insertChild(e);
    }

    public PrimkeyMapping getPrimkeyMapping()
    {
        Element e = getChild("primkey-mapping");
        return e == null ? null : new PrimkeyMapping(e);
    }
}
