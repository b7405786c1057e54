/*
 * Describes domains to the JavaBeans introspector with one shared descriptor for JboDomain.
 * Because the Name and Extends hooks are overridden as no-ops and nothing else is added, the
 * inherited chain produces an empty list, so getPropertyDescriptors returns a zero-length array.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboDomain;

public class JboDomainBeanInfo extends JboBaseObjectBeanInfo {

  /**
   * Latest constructed object; null before the first.
   */
  static JboDomainBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;

  public JboDomainBeanInfo() {
    instance = this;
  }

  public static JboDomainBeanInfo getInstance() {
    return instance;
  }

  protected void getJboPropertyDescriptors(ArrayList result) throws IntrospectionException {
    super.getJboPropertyDescriptors(result);
  }

  protected void addNameProperty(ArrayList result) {
    // Intentionally empty: domains get no "Name" property.
  }

  protected void addExtendsProperty(ArrayList result) {
    // Intentionally empty: domains get no "Extends" property.
  }

  public BeanDescriptor getBeanDescriptor() {
    return beanDescriptor;
  }

  static {
    beanDescriptor = new BeanDescriptor(JboDomain.class);
}

}
