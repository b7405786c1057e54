package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

/**
 * Bean info for JboApplication; it adds nothing beyond the inherited Name and Extends properties.
 */
public class JboApplicationBeanInfo extends JboBaseObjectBeanInfo {
  static JboApplicationBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;
  private static Class jboApplicationClass;

  public JboApplicationBeanInfo() {
    // Each construction replaces the instance getInstance returns, which is null before the first.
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
    Class class1;
    Class class2;
    // If JboApplication cannot be found, static initialization fails with NoClassDefFoundError.
    class1 = jboApplicationClass;
    if(class1 == null)
        try {
            class2 = Class.forName("oracle.jbo.dt.objects.JboApplication");
            jboApplicationClass = class2;
            class1 = class2;
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
		
    beanDescriptor = new BeanDescriptor(class1);
}
}
