package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;

/**
 * Package: its list holds only the EJBPackage flag.
 */
public class JboPackageBeanInfo extends JboBaseObjectBeanInfo {
  /**
   * Unlike its siblings, this class keeps no instance field and has no getInstance.
   */
  static BeanDescriptor beanDescriptor;
  private static Class jboPackageClass;

  /**
   * This does not call super, so neither Name nor Extends appears and the single descriptor is the
   * whole list.
   */
  protected void getJboPropertyDescriptors(ArrayList arraylist) throws IntrospectionException {
    String s = Res.getString(26);
    Class class1 = jboPackageClass;
    Class class2;
    if (class1 == null)
      try {
        class2 = Class.forName("oracle.jbo.dt.objects.JboPackage");
        jboPackageClass = class2;
        class1 = class2;
      } catch (ClassNotFoundException classnotfoundexception) {
        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
    // This throws IntrospectionException if JboPackage lacks isEJBPackage or setEJBPackage.
    PropertyDescriptor propertydescriptor = new PropertyDescriptor(s, class1, "isEJBPackage", "setEJBPackage");
    propertydescriptor.setDisplayName(Res.getString(26));
    propertydescriptor.setShortDescription(Res.getString(27));
    arraylist.add(propertydescriptor);
  }

  public BeanDescriptor getBeanDescriptor() {
    return beanDescriptor;
  }
  static {
      Class class1;
      Class class2;
      class1 = jboPackageClass;
      if(class1 == null)
          try {
              class2 = Class.forName("oracle.jbo.dt.objects.JboPackage");
              jboPackageClass = class2;
              class1 = class2;
            }
          catch(ClassNotFoundException classnotfoundexception) {
              throw new NoClassDefFoundError(classnotfoundexception.getMessage());
          }
      beanDescriptor = new BeanDescriptor(class1);
  }
}
