package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;

/**
 * Entity: Name and Extends, then DBObjectName, JavaGenerated and Hints.
 */
public class JboEntityBeanInfo extends JboBaseObjectBeanInfo {

  static JboEntityBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;
  private static Class jboEntityClass;  
  
  public JboEntityBeanInfo() {
    instance = this;
  }

  public static JboEntityBeanInfo getInstance() {
      return instance;
  }

  protected void getJboPropertyDescriptors(ArrayList result) throws IntrospectionException {
    // This runs first so the inherited Name and Extends lead the list.
    super.getJboPropertyDescriptors(result);
    
    // Index 4 supplies both the property name and the display name, and 5 the short description.
    // Indexes 6 and 7 play the same roles for JavaGenerated.
    String s = Res.getString(4);
    Class class1 = jboEntityClass;
    
    if(class1 == null)
        try {
            class1 = Class.forName("oracle.jbo.dt.objects.JboEntity");
            jboEntityClass = class1;
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }

      // DBObjectName is read through getDBObjectName and written through setDBObjectName on
      // JboEntity.
      PropertyDescriptor propertydescriptor = new PropertyDescriptor(s, class1, "getDBObjectName", "setDBObjectName");
      propertydescriptor.setDisplayName(Res.getString(4));
      propertydescriptor.setShortDescription(Res.getString(5));
      result.add(propertydescriptor);
      s = Res.getString(6);
      class1 = jboEntityClass;
      if(class1 == null)
      try {
          class1 = Class.forName("oracle.jbo.dt.objects.JboEntity");
          jboEntityClass = class1;
      }
      catch(ClassNotFoundException classnotfoundexception1) {
          throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
      }
      propertydescriptor = new PropertyDescriptor(s, class1, "isJavaGenerated", "setJavaGenerated");
      propertydescriptor.setDisplayName(Res.getString(6));
      propertydescriptor.setShortDescription(Res.getString(7));
      result.add(propertydescriptor);
      // Hints goes last, after the two entity properties.
      addHintsPropertyDescriptor(result);
  }

  public BeanDescriptor getBeanDescriptor() {
      return beanDescriptor;
  }

static {
    Class class1;
    Class class2;
    class1 = jboEntityClass;
    if(class1 == null)
        try {
            class2 = Class.forName("oracle.jbo.dt.objects.JboEntity");
            jboEntityClass = class2;
            class1 = class2;
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    beanDescriptor = new BeanDescriptor(class1);
}
}
