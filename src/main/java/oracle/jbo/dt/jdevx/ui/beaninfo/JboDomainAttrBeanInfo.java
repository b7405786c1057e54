package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;

/**
 * Domain attribute: Name, then Queriable, then Hints, in that order.
 */
public class JboDomainAttrBeanInfo extends JboAttributeBeanInfo {
  static JboDomainAttrBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;
  private static Class jboDomainAttrClass;

  public JboDomainAttrBeanInfo() {
    // getInstance returns the last constructed instance, or null before any exists.
    instance = this;
  }

  public static JboDomainAttrBeanInfo getInstance() {
    return instance;
  }

  protected void getJboPropertyDescriptors(ArrayList arraylist) throws IntrospectionException {
    super.getJboPropertyDescriptors(arraylist);
    String s = Res.getString(30);
    Class class1 = jboDomainAttrClass;
    Class class2;
    if (class1 == null)
      try {
        class2 = Class.forName("oracle.jbo.dt.objects.JboDomainAttr");
        jboDomainAttrClass = class2;
        class1 = class2;
      } catch (ClassNotFoundException classnotfoundexception) {
        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
    // PropertyDescriptor throws IntrospectionException if JboDomainAttr lacks isQueriable or
    // setQueriable. getPropertyDescriptors then returns null for the whole bean.
    PropertyDescriptor propertydescriptor = new PropertyDescriptor(s, class1, "isQueriable", "setQueriable");
    propertydescriptor.setDisplayName(Res.getString(30));
    propertydescriptor.setShortDescription(Res.getString(31));
    arraylist.add(propertydescriptor);
    
    // Hints goes last, after Queriable.
    addHintsPropertyDescriptor(arraylist);
  }

  public BeanDescriptor getBeanDescriptor() {
    return beanDescriptor;
  }

  static {
    Class class1,class2;
    class1 = jboDomainAttrClass;
    if(class1 == null)
        try {
            class2 = Class.forName("oracle.jbo.dt.objects.JboDomainAttr");
            jboDomainAttrClass = class2;
            class1 = class2;
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    beanDescriptor = new BeanDescriptor(class1);
  }
}
