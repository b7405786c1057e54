package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

/**
 * Domains keep the inherited call chain, but both add steps are overridden to do nothing.
 */
public class JboDomainBeanInfo extends JboBaseObjectBeanInfo {

  static JboDomainBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;

  private static Class jboDomainClass;

  public JboDomainBeanInfo() {
    instance = this;
  }

  public static JboDomainBeanInfo getInstance() {
    return instance;
  }

  /**
   * The result is an empty list, because addNameProperty and addExtendsProperty below add nothing.
   * getPropertyDescriptors therefore yields a zero-length array.
   */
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
    Class class1;
    Class class2;
    class1 = jboDomainClass;
    if(class1 == null)
        try {
            class2 = Class.forName("oracle.jbo.dt.objects.JboDomain");
            jboDomainClass = class2;
            class1 = class2;
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }		
    beanDescriptor = new BeanDescriptor(class1);
}

}
