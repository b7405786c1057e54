package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;

/**
 * Adds an Extends property after Name; a subclass can override addExtendsProperty to drop it.
 */
public class JboBaseObjectBeanInfo extends JboNamedObjectBeanInfo {
  protected void getJboPropertyDescriptors(ArrayList arraylist) throws IntrospectionException {
    super.getJboPropertyDescriptors(arraylist);
    // This runs after super, so Extends follows Name in the list.
    addExtendsProperty(arraylist);
  }

  protected void addExtendsProperty(ArrayList arraylist) throws IntrospectionException {
    String s = Res.getString(2);
    // Class lookups are cached in statics after the first call; a missing class becomes
    // NoClassDefFoundError.
    Class class1 = jboBaseObjectClass;
    Class class2;
    if (class1 == null)
      try {
        class2 = Class.forName("oracle.jbo.dt.objects.JboBaseObject");
        jboBaseObjectClass = class2;
        class1 = class2;
      } catch (ClassNotFoundException classnotfoundexception) {
        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
    PropertyDescriptor propertydescriptor = new PropertyDescriptor(s, class1, "getSuperObjectName", "setSuperObjectName");
    propertydescriptor.setDisplayName(Res.getString(2));
    propertydescriptor.setShortDescription(Res.getString(3));
    class1 = jpeExtendsClass;
    if (class1 == null)
      try {
        class2 = Class.forName("oracle.jbo.dt.jdevx.ui.beaninfo.editors.JpeExtends");
        jpeExtendsClass = class2;
        class1 = class2;
      } catch (ClassNotFoundException classnotfoundexception1) {
        throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
      }
    // Extends is edited through JpeExtends rather than a default editor.
    propertydescriptor.setPropertyEditorClass(class1);
    arraylist.add(propertydescriptor);
  }
  private static Class jboBaseObjectClass;
  private static Class jpeExtendsClass;
}
