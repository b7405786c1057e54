package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;

/**
 * Entity attribute: Name, then seven flag properties in the order appended below, then Hints.
 */
public class JboEntityAttrBeanInfo extends JboAttributeBeanInfo {
  static JboEntityAttrBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;
  private static Class jboEntityAttrClass;

  /**
   * getInstance returns the last constructed instance, or null before any exists.
   */
  public JboEntityAttrBeanInfo() {
    instance = this;
  }

  public static JboEntityAttrBeanInfo getInstance() {
    return instance;
  }

  /**
   * The order of the appends is the order of the resulting array. Each Res index names the
   * property and is reused as its display name, and the next index is its short description. For
   * example, 40 names isPersistent and 41 describes it.
   */
  protected void getJboPropertyDescriptors(ArrayList arraylist) throws IntrospectionException {
    super.getJboPropertyDescriptors(arraylist);
    String s = Res.getString(40);
    // Every block rechecks the cached class, so only the first block actually calls Class.forName.
    Class class1 = jboEntityAttrClass;
    Class class2;
    if (class1 == null)
      try {
        class2 = Class.forName("oracle.jbo.dt.objects.JboEntityAttr");
        jboEntityAttrClass = class2;
        class1 = class2;
      } catch (ClassNotFoundException classnotfoundexception) {
        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
    // PropertyDescriptor throws IntrospectionException if JboEntityAttr lacks the named getter or
    // setter. That skips every later descriptor, and getPropertyDescriptors turns it into a null
    // result.
    PropertyDescriptor propertydescriptor = new PropertyDescriptor(s, class1, "isPersistent", "setPersistent");
    propertydescriptor.setDisplayName(Res.getString(40));
    propertydescriptor.setShortDescription(Res.getString(41));
    arraylist.add(propertydescriptor);
    s = Res.getString(36);
    class1 = jboEntityAttrClass;
    if (class1 == null)
      try {
        class2 = Class.forName("oracle.jbo.dt.objects.JboEntityAttr");
        jboEntityAttrClass = class2;
        class1 = class2;
      } catch (ClassNotFoundException classnotfoundexception1) {
        throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
      }
    propertydescriptor = new PropertyDescriptor(s, class1, "isPrimaryKey", "setPrimaryKey");
    propertydescriptor.setDisplayName(Res.getString(36));
    propertydescriptor.setShortDescription(Res.getString(37));
    arraylist.add(propertydescriptor);
    s = Res.getString(34);
    class1 = jboEntityAttrClass;
    if (class1 == null)
      try {
        class2 = Class.forName("oracle.jbo.dt.objects.JboEntityAttr");
        jboEntityAttrClass = class2;
        class1 = class2;
      } catch (ClassNotFoundException classnotfoundexception2) {
        throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
      }
    propertydescriptor = new PropertyDescriptor(s, class1, "isNotNull", "setNotNull");
    propertydescriptor.setDisplayName(Res.getString(34));
    propertydescriptor.setShortDescription(Res.getString(35));
    arraylist.add(propertydescriptor);
    s = Res.getString(32);
    class1 = jboEntityAttrClass;
    if (class1 == null)
      try {
        class2 = Class.forName("oracle.jbo.dt.objects.JboEntityAttr");
        jboEntityAttrClass = class2;
        class1 = class2;
      } catch (ClassNotFoundException classnotfoundexception3) {
        throw new NoClassDefFoundError(classnotfoundexception3.getMessage());
      }
    propertydescriptor = new PropertyDescriptor(s, class1, "isUnique", "setUnique");
    propertydescriptor.setDisplayName(Res.getString(32));
    propertydescriptor.setShortDescription(Res.getString(33));
    arraylist.add(propertydescriptor);
    s = Res.getString(30);
    class1 = jboEntityAttrClass;
    if (class1 == null)
      try {
        class2 = Class.forName("oracle.jbo.dt.objects.JboEntityAttr");
        jboEntityAttrClass = class2;
        class1 = class2;
      } catch (ClassNotFoundException classnotfoundexception4) {
        throw new NoClassDefFoundError(classnotfoundexception4.getMessage());
      }
    propertydescriptor = new PropertyDescriptor(s, class1, "isQueriable", "setQueriable");
    propertydescriptor.setDisplayName(Res.getString(30));
    propertydescriptor.setShortDescription(Res.getString(31));
    arraylist.add(propertydescriptor);
    s = Res.getString(28);
    class1 = jboEntityAttrClass;
    if (class1 == null)
      try {
        class2 = Class.forName("oracle.jbo.dt.objects.JboEntityAttr");
        jboEntityAttrClass = class2;
        class1 = class2;
      } catch (ClassNotFoundException classnotfoundexception5) {
        throw new NoClassDefFoundError(classnotfoundexception5.getMessage());
      }
    propertydescriptor = new PropertyDescriptor(s, class1, "isApplyPrecisionRule", "setApplyPrecisionRule");
    propertydescriptor.setDisplayName(Res.getString(28));
    propertydescriptor.setShortDescription(Res.getString(29));
    arraylist.add(propertydescriptor);
    s = Res.getString(38);
    class1 = jboEntityAttrClass;
    if (class1 == null)
      try {
        class2 = Class.forName("oracle.jbo.dt.objects.JboEntityAttr");
        jboEntityAttrClass = class2;
        class1 = class2;
      } catch (ClassNotFoundException classnotfoundexception6) {
        throw new NoClassDefFoundError(classnotfoundexception6.getMessage());
      }
    propertydescriptor = new PropertyDescriptor(s, class1, "isChangeIndicator", "setChangeIndicator");
    propertydescriptor.setDisplayName(Res.getString(38));
    propertydescriptor.setShortDescription(Res.getString(39));
    arraylist.add(propertydescriptor);

    // Hints is appended after all seven flag properties.
    addHintsPropertyDescriptor(arraylist);
  }

  public BeanDescriptor getBeanDescriptor() {
    return beanDescriptor;
  }
  static {
    Class class1;
    Class class2;
    // If JboEntityAttr is absent, class initialization fails with NoClassDefFoundError.
    class1 = jboEntityAttrClass;
    if(class1 == null)
        try {
            class2 = Class.forName("oracle.jbo.dt.objects.JboEntityAttr");
            jboEntityAttrClass = class2;
            class1 = class2;
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    beanDescriptor = new BeanDescriptor(class1);
}
}
