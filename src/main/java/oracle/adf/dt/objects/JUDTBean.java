package oracle.adf.dt.objects;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.adf.dt.managers.BeanManager;
import oracle.adfdt.transaction.TransactionManager;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

/**
 * The definition of a JavaBean that a data control returns (a bean definition file, root element
 * JavaBean): its class (BeanClass) and one Attribute child (Name, Type) per property of the class.
 */
public class JUDTBean extends JUDTNodeObject
{
  public static final String BEAN_MODEL_NAME_SPACE = "http://xmlns.oracle.com/adfm/beanmodel";

  public static final String JAVA_BEAN_TAG = "JavaBean";

  public static final String ATTRIBUTE_TAG = "Attribute";

  public static final String BEAN_CLASS_ATTR = "BeanClass";

  public static final String PACKAGE_ATTR = "Package";

  public static final String NAME_ATTR = "Name";

  public static final String TYPE_ATTR = "Type";

  public JUDTBean(TransactionManager transactionManager)
  {
    super(transactionManager);
  }

  public String getNameSpaceUrl()
  {
    return BEAN_MODEL_NAME_SPACE;
  }

  public String getXMLElementTag()
  {
    return JAVA_BEAN_TAG;
  }

  public String getId()
  {
    return getAttribute(JUDTBaseObject.ID_ATTR);
  }

  public void setId(String id)
  {
    setAttribute(JUDTBaseObject.ID_ATTR, id);
  }

  public String getBeanClass()
  {
    return getAttribute(BEAN_CLASS_ATTR);
  }

  public void setBeanClass(String className)
  {
    setAttribute(BEAN_CLASS_ATTR, className);
  }

  public String getPackageName()
  {
    return getAttribute(PACKAGE_ATTR);
  }

  public void setPackageName(String packageName)
  {
    setAttribute(PACKAGE_ATTR, packageName);
  }

  /**
   * The definition's id with its package in front.
   */
  public String getFullName()
  {
    String packageName = getPackageName();
    String id = getId();
    if (packageName == null || packageName.length() == 0)
    {
      return id;
    }
    return packageName + "." + id;
  }

  /**
   * The attributes of the definition: name to type, in document order.
   */
  public Map getAttributes()
  {
    Map attributes = new LinkedHashMap();
    ArrayList elements = getChildElements(getElement(), ATTRIBUTE_TAG);
    for (int i = 0; i < elements.size(); i++)
    {
      Element element = (Element)elements.get(i);
      attributes.put(element.getAttributeNS(null, NAME_ATTR), element.getAttributeNS(null, TYPE_ATTR));
    }
    return attributes;
  }

  /**
   * Brings the attributes in line with the properties of the bean class as the project compiles
   * it: an Attribute for each readable property (its type updated), none for a property the class
   * no longer has. Other children are kept. The definition is saved afterwards.
   */
  public void updateWithClassChanges(Project project)
  {
    Class beanClass = BeanManager.loadProjectClass(project, getBeanClass());
    if (beanClass == null)
    {
      return;
    }
    Map properties = new LinkedHashMap();
    try
    {
      BeanInfo info = Introspector.getBeanInfo(beanClass, Object.class);
      PropertyDescriptor[] descriptors = info.getPropertyDescriptors();
      for (int i = 0; i < descriptors.length; i++)
      {
        if (descriptors[i].getReadMethod() != null && descriptors[i].getPropertyType() != null)
        {
          properties.put(descriptors[i].getName(), descriptors[i].getPropertyType().getName());
        }
      }
    }
    catch (IntrospectionException e)
    {
      throw new IllegalStateException(beanClass.getName() + ": " + e.getMessage());
    }

    Element root = getElement();
    ArrayList elements = getChildElements(root, ATTRIBUTE_TAG);
    for (int i = 0; i < elements.size(); i++)
    {
      Element element = (Element)elements.get(i);
      String name = element.getAttributeNS(null, NAME_ATTR);
      String type = (String)properties.remove(name);
      if (type == null)
      {
        root.removeChild(element);
      }
      else
      {
        element.setAttributeNS(null, TYPE_ATTR, type);
      }
    }
    for (java.util.Iterator it = properties.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      Element element = getDocument().createElementNS(getNameSpaceUrl(), ATTRIBUTE_TAG);
      element.setAttributeNS(null, NAME_ATTR, (String)entry.getKey());
      element.setAttributeNS(null, TYPE_ATTR, (String)entry.getValue());
      root.appendChild(element);
    }
    saveToXML();
  }
}
