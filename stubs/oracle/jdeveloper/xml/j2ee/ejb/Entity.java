// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.ejb.Entity: an <entity> bean element of an
// EJB deployment descriptor.
package oracle.jdeveloper.xml.j2ee.ejb;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class Entity extends Ejb
{
    static final String[] ORDER = {
        "description", "display-name", "small-icon", "large-icon", "ejb-name", "home", "remote",
        "local-home", "local", "ejb-class", "persistence-type", "prim-key-class", "reentrant",
        "cmp-version", "abstract-schema-name", "cmp-field", "primkey-field", "env-entry", "ejb-ref",
        "ejb-local-ref", "security-role-ref", "security-identity", "resource-ref",
        "resource-env-ref", "query"
    };

    public Entity(Element element)
    {
        super(element);
    }

    protected String[] getChildOrder()
    {
        return ORDER;
    }

    public List<CmpField> getCmpFields()
    {
        List<CmpField> list = new ArrayList<CmpField>();
        for (Element e : getChildren("cmp-field"))
        {
            list.add(new CmpField(e));
        }
        return list;
    }

    public void addCmpField(String fieldName)
    {
        insertChild(createElement("cmp-field", "field-name", fieldName));
    }

    public String getPrimkeyField()
    {
        return getChildText("primkey-field");
    }

    public String getPrimKeyClass()
    {
        return getChildText("prim-key-class");
    }
}
