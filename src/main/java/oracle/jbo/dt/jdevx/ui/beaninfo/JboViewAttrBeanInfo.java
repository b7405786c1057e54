package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

/**
 * View attribute: Name, then Hints.
 */
public class JboViewAttrBeanInfo extends JboAttributeBeanInfo {
  static JboViewAttrBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;
  private static Class jboViewAttrClass;

  public JboViewAttrBeanInfo() {
    // getInstance returns the last constructed instance, or null before any exists.
    instance = this;
  }

  public static JboViewAttrBeanInfo getInstance() {
    return instance;
  }  


  protected void getJboPropertyDescriptors(ArrayList arraylist) throws IntrospectionException {
    super.getJboPropertyDescriptors(arraylist);
    // Hints comes after Name because super runs first.
    addHintsPropertyDescriptor(arraylist);
  }

  public BeanDescriptor getBeanDescriptor() {
    return beanDescriptor;
  } 


static {
    Class class1;
    Class class2;
    class1 = jboViewAttrClass;
    if(class1 == null)
        try {
            class2 = Class.forName("oracle.jbo.dt.objects.JboViewAttr");
            jboViewAttrClass = class2;
            class1 = class2;
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    beanDescriptor = new BeanDescriptor(class1);
}
}
