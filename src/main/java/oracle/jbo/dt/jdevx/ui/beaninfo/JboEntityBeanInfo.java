/*
 * Describes entity objects to the JavaBeans introspector: the inherited Name and Extends entries,
 * then the schema object name and the Java-generation flag, then UI hints, five descriptors in
 * that order, with one bean descriptor for JboEntity shared by all instances.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboEntity;

public class JboEntityBeanInfo extends JboBaseObjectBeanInfo {

  /**
   * Holds the most recently constructed object; null before any is built.
   */
  static JboEntityBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;
  
  public JboEntityBeanInfo() {
    instance = this;
  }

  public static JboEntityBeanInfo getInstance() {
      return instance;
  }

  protected void getJboPropertyDescriptors(ArrayList result) throws IntrospectionException {
    super.getJboPropertyDescriptors(result);
    
    // SCHEMA_OBJ_LABEL supplies both the property name and the display name, and
    // SCHEMA_OBJ_DESCRIPTION the short description. The JAVA_CLASS_ entries play the same roles
    // for JavaGenerated.
    String s = Res.getString(Res.SCHEMA_OBJ_LABEL);

      // Accessors getDBObjectName and setDBObjectName are looked up on JboEntity; if either is
      // absent the constructor throws and getPropertyDescriptors yields null.
      PropertyDescriptor propertydescriptor = new PropertyDescriptor(s, JboEntity.class, "getDBObjectName", "setDBObjectName");
      propertydescriptor.setDisplayName(Res.getString(Res.SCHEMA_OBJ_LABEL));
      propertydescriptor.setShortDescription(Res.getString(Res.SCHEMA_OBJ_DESCRIPTION));
      result.add(propertydescriptor);
      s = Res.getString(Res.JAVA_CLASS_LABEL);
      propertydescriptor = new PropertyDescriptor(s, JboEntity.class, "isJavaGenerated", "setJavaGenerated");
      propertydescriptor.setDisplayName(Res.getString(Res.JAVA_CLASS_LABEL));
      propertydescriptor.setShortDescription(Res.getString(Res.JAVA_CLASS_DESCRIPTION));
      result.add(propertydescriptor);
      // Called after the entity-specific entries so hints end the list.
      addHintsPropertyDescriptor(result);
  }

  public BeanDescriptor getBeanDescriptor() {
      return beanDescriptor;
  }

static {
    beanDescriptor = new BeanDescriptor(JboEntity.class);
}
}
