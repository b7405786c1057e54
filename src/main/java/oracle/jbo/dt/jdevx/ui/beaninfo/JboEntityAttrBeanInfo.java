package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboEntityAttr;

/**
 * Entity attribute: Name, then seven flag properties in the order appended below, then Hints.
 */
public class JboEntityAttrBeanInfo extends JboAttributeBeanInfo {
  static JboEntityAttrBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;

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
    // PropertyDescriptor throws IntrospectionException if JboEntityAttr lacks the named getter or
    // setter. That skips every later descriptor, and getPropertyDescriptors turns it into a null
    // result.
    PropertyDescriptor propertydescriptor = new PropertyDescriptor(s, JboEntityAttr.class, "isPersistent", "setPersistent");
    propertydescriptor.setDisplayName(Res.getString(40));
    propertydescriptor.setShortDescription(Res.getString(41));
    arraylist.add(propertydescriptor);
    s = Res.getString(36);
    propertydescriptor = new PropertyDescriptor(s, JboEntityAttr.class, "isPrimaryKey", "setPrimaryKey");
    propertydescriptor.setDisplayName(Res.getString(36));
    propertydescriptor.setShortDescription(Res.getString(37));
    arraylist.add(propertydescriptor);
    s = Res.getString(34);
    propertydescriptor = new PropertyDescriptor(s, JboEntityAttr.class, "isNotNull", "setNotNull");
    propertydescriptor.setDisplayName(Res.getString(34));
    propertydescriptor.setShortDescription(Res.getString(35));
    arraylist.add(propertydescriptor);
    s = Res.getString(32);
    propertydescriptor = new PropertyDescriptor(s, JboEntityAttr.class, "isUnique", "setUnique");
    propertydescriptor.setDisplayName(Res.getString(32));
    propertydescriptor.setShortDescription(Res.getString(33));
    arraylist.add(propertydescriptor);
    s = Res.getString(30);
    propertydescriptor = new PropertyDescriptor(s, JboEntityAttr.class, "isQueriable", "setQueriable");
    propertydescriptor.setDisplayName(Res.getString(30));
    propertydescriptor.setShortDescription(Res.getString(31));
    arraylist.add(propertydescriptor);
    s = Res.getString(28);
    propertydescriptor = new PropertyDescriptor(s, JboEntityAttr.class, "isApplyPrecisionRule", "setApplyPrecisionRule");
    propertydescriptor.setDisplayName(Res.getString(28));
    propertydescriptor.setShortDescription(Res.getString(29));
    arraylist.add(propertydescriptor);
    s = Res.getString(38);
    propertydescriptor = new PropertyDescriptor(s, JboEntityAttr.class, "isChangeIndicator", "setChangeIndicator");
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
    // If JboEntityAttr is absent, class initialization fails with NoClassDefFoundError.
    beanDescriptor = new BeanDescriptor(JboEntityAttr.class);
}
}
