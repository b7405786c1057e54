/*
 * Describes application modules to the JavaBeans introspector: one shared descriptor for
 * JboAppModule, and the properties Name, Extends, then UI hints.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAppModule;

public class JboAppModuleBeanInfo extends JboBaseObjectBeanInfo {
  /**
   * Set by each constructor call, so it holds the latest object, or null until one is built.
   */
  static JboAppModuleBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;

  public JboAppModuleBeanInfo() {
    instance = this;
  }

  public static JboAppModuleBeanInfo getInstance() {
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
	beanDescriptor = new BeanDescriptor(JboAppModule.class);
}
}
