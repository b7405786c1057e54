/*
 * Lists the JavaBeans property descriptors of the class given to the constructor, using the
 * standard Introspector.
 */
package oracle.adf.dt.dbpanel.jclient;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

public   class PropertyDescriptorFinder {

  /**
   * The class to introspect. It stays null when the no-argument constructor is used.
   */
  Class mIntrospect;

  public PropertyDescriptorFinder(Class AIntropect)
  {
    mIntrospect = AIntropect;
  }

  public PropertyDescriptorFinder()
  {
  }

  public PropertyDescriptor[] getPropertyDescriptors()
  {
      BeanInfo beanInfo = null;
    try {
        beanInfo = Introspector.getBeanInfo(mIntrospect);
      }
      catch (IntrospectionException intro) {
        intro.printStackTrace();
      }

      PropertyDescriptor[] props = beanInfo.getPropertyDescriptors();
    return props;
  }
}
