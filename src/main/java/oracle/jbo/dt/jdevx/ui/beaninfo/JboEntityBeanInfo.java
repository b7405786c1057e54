package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboEntity;

/**
 * Entity: Name and Extends, then DBObjectName, JavaGenerated and Hints.
 */
public class JboEntityBeanInfo extends JboBaseObjectBeanInfo {

  static JboEntityBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;
  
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

      // DBObjectName is read through getDBObjectName and written through setDBObjectName on
      // JboEntity.
      PropertyDescriptor propertydescriptor = new PropertyDescriptor(s, JboEntity.class, "getDBObjectName", "setDBObjectName");
      propertydescriptor.setDisplayName(Res.getString(4));
      propertydescriptor.setShortDescription(Res.getString(5));
      result.add(propertydescriptor);
      s = Res.getString(6);
      propertydescriptor = new PropertyDescriptor(s, JboEntity.class, "isJavaGenerated", "setJavaGenerated");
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
    beanDescriptor = new BeanDescriptor(JboEntity.class);
}
}
