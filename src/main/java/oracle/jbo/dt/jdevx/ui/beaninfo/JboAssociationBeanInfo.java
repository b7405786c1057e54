/*
 * Describes associations to the JavaBeans introspector: a descriptor for JboAssociation made once
 * at class load, and just the inherited Name and Extends properties, with no UI hints entry.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAssociation;

public class JboAssociationBeanInfo extends JboBaseObjectBeanInfo {
  /**
   * Holds the most recently constructed object; getInstance returns null before the first.
   */
  static JboAssociationBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;

  public JboAssociationBeanInfo() {
    instance = this;
  }

  public static JboAssociationBeanInfo getInstance() {
    return instance;
  }


  protected void getJboPropertyDescriptors(ArrayList arraylist) throws IntrospectionException {
    super.getJboPropertyDescriptors(arraylist);
  }

  public BeanDescriptor getBeanDescriptor() {
    return beanDescriptor;
  }


static {
    beanDescriptor = new BeanDescriptor(JboAssociation.class);
}
}
