package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

/**
 * Bean info for JboAssociation; it exposes only the inherited Name and Extends properties.
 */
public class JboAssociationBeanInfo extends JboBaseObjectBeanInfo {
  static JboAssociationBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;
  private static Class jboAssociationClass;

  public JboAssociationBeanInfo() {
    // Each construction replaces the instance getInstance returns, which is null before the first.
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
    Class class1;
    Class class2;
    // If JboAssociation cannot be found, static initialization fails with NoClassDefFoundError.
    class1 = jboAssociationClass;
    if(class1 == null)
        try {
            class2 = Class.forName("oracle.jbo.dt.objects.JboAssociation");
            jboAssociationClass = class2;
            class1 = class2;
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }	
    beanDescriptor = new BeanDescriptor(class1);
}
}
