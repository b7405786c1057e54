/*
 * Describes packages to the JavaBeans introspector with one shared descriptor for JboPackage. Its
 * override does not call up the chain, so the list holds only the EJB package entry: no Name,
 * Extends or UI hints.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboPackage;

public class JboPackageBeanInfo extends JboBaseObjectBeanInfo {
  static BeanDescriptor beanDescriptor;

  protected void getJboPropertyDescriptors(ArrayList arraylist) throws IntrospectionException {
    String s = Res.getString(Res.EJB_PACKAGE_LABEL);
    // If JboPackage lacks either accessor, the constructor throws and the whole array comes back
    // null.
    PropertyDescriptor propertydescriptor = new PropertyDescriptor(s, JboPackage.class, "isEJBPackage", "setEJBPackage");
    propertydescriptor.setDisplayName(Res.getString(Res.EJB_PACKAGE_LABEL));
    propertydescriptor.setShortDescription(Res.getString(Res.EJB_PACKAGE_DESCRIPTION));
    arraylist.add(propertydescriptor);
  }

  public BeanDescriptor getBeanDescriptor() {
    return beanDescriptor;
  }
  static {
      beanDescriptor = new BeanDescriptor(JboPackage.class);
  }
}
