/*
 * Describes applications to the JavaBeans introspector through one shared descriptor for
 * JboApplication; the override adds nothing, so the list holds only the inherited Name and Extends
 * entries.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;

public class JboApplicationBeanInfo extends JboBaseObjectBeanInfo {
  /**
   * Overwritten by each constructor call; null until one is built.
   */
  static JboApplicationBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;

  public JboApplicationBeanInfo() {
    instance = this;
  }

  public static JboApplicationBeanInfo getInstance() {
    return instance;
  }

  protected void getJboPropertyDescriptors(ArrayList arraylist) throws IntrospectionException {
    super.getJboPropertyDescriptors(arraylist);
  }

  public BeanDescriptor getBeanDescriptor() {
    return beanDescriptor;
  }
static {
    beanDescriptor = new BeanDescriptor(JboApplication.class);
}
}
