/*
 * Describes domain attributes to the JavaBeans introspector: the inherited Name entry, then a
 * Queriable flag, then UI hints, giving three descriptors in that order, plus one shared
 * descriptor for JboDomainAttr.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboDomainAttr;

public class JboDomainAttrBeanInfo extends JboAttributeBeanInfo {
  /**
   * Holds the most recently constructed object; getInstance returns null before the first.
   */
  static JboDomainAttrBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;

  public JboDomainAttrBeanInfo() {
    instance = this;
  }

  public static JboDomainAttrBeanInfo getInstance() {
    return instance;
  }

  protected void getJboPropertyDescriptors(ArrayList arraylist) throws IntrospectionException {
    super.getJboPropertyDescriptors(arraylist);
    String s = Res.getString(Res.QUERIABLE_LABEL);
    // The localized label serves as the property name as well as the display name; the accessors
    // are looked up on JboDomainAttr.
    PropertyDescriptor propertydescriptor = new PropertyDescriptor(s, JboDomainAttr.class, "isQueriable", "setQueriable");
    propertydescriptor.setDisplayName(Res.getString(Res.QUERIABLE_LABEL));
    propertydescriptor.setShortDescription(Res.getString(Res.QUERIABLE_DESCRIPTION));
    arraylist.add(propertydescriptor);
    
    addHintsPropertyDescriptor(arraylist);
  }

  public BeanDescriptor getBeanDescriptor() {
    return beanDescriptor;
  }

  static {
    beanDescriptor = new BeanDescriptor(JboDomainAttr.class);
  }
}
