// Stand-in for the host IDE's oracle.jdeveloper.web.struts.model.FormBeans: the <form-beans>
// element of a Struts configuration.
package oracle.jdeveloper.web.struts.model;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FormBeans
{
    private FormBean[] _formBeans = new FormBean[0];

    public FormBeans()
    {
    }

    public FormBean[] getFormBean()
    {
        return _formBeans.clone();
    }

    public void setFormBean(FormBean[] beans)
    {
        _formBeans = beans == null ? new FormBean[0] : beans.clone();
    }

    Element toElement(Document doc)
    {
        Element e = doc.createElement("form-beans");
        for (int i = 0; i < _formBeans.length; i++)
        {
            e.appendChild(_formBeans[i].toElement(doc));
        }
        return e;
    }

    static FormBeans fromElement(Element e)
    {
        FormBeans beans = new FormBeans();
        List<Element> list = StrutsConfig.children(e, "form-bean");
        FormBean[] array = new FormBean[list.size()];
        for (int i = 0; i < array.length; i++)
        {
            array[i] = FormBean.fromElement(list.get(i));
        }
        beans._formBeans = array;
        return beans;
    }
}
