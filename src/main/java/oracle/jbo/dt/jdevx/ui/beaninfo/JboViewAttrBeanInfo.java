/*
 * Describes view attributes to the JavaBeans introspector: one shared descriptor for JboViewAttr,
 * and two properties, the inherited Name entry followed by UI hints.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboViewAttr;

public class JboViewAttrBeanInfo extends JboAttributeBeanInfo {
  /**
   * Overwritten by every constructor call; getInstance returns null until the first.
   */
  static JboViewAttrBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;

  public JboViewAttrBeanInfo() {
    instance = this;
  }

  public static JboViewAttrBeanInfo getInstance() {
    return instance;
  }  


  protected void getJboPropertyDescriptors(ArrayList arraylist) throws IntrospectionException {
    super.getJboPropertyDescriptors(arraylist);
    addHintsPropertyDescriptor(arraylist);
  }

  public BeanDescriptor getBeanDescriptor() {
    return beanDescriptor;
  } 


static {
    beanDescriptor = new BeanDescriptor(JboViewAttr.class);
}
}
