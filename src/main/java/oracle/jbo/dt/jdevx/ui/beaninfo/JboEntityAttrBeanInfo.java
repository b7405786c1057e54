/*
 * Describes entity attributes to the JavaBeans introspector. The list starts with the inherited
 * Name entry, adds seven flag properties in a fixed order (persistent, primary key, mandatory,
 * unique, queriable, precision rule, change indicator), and ends with UI hints, nine descriptors
 * in all. Each flag uses its localized label as both property name and display name.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboEntityAttr;

public class JboEntityAttrBeanInfo extends JboAttributeBeanInfo {
  /**
   * Overwritten on each construction; getInstance returns null until then.
   */
  static JboEntityAttrBeanInfo instance = null;
  static BeanDescriptor beanDescriptor;

  public JboEntityAttrBeanInfo() {
    instance = this;
  }

  public static JboEntityAttrBeanInfo getInstance() {
    return instance;
  }

  /**
   * Descriptors land in call order: Name at index 0, the seven flags at 1 through 7, and UI hints
   * at 8.
   */
  protected void getJboPropertyDescriptors(ArrayList arraylist) throws IntrospectionException {
    super.getJboPropertyDescriptors(arraylist);
    String s = Res.getString(Res.PERSISTENT_LABEL);
    // One local is reused for every descriptor; each must be added before the variable is
    // reassigned, or the earlier descriptor is lost.
    PropertyDescriptor propertydescriptor = new PropertyDescriptor(s, JboEntityAttr.class, "isPersistent", "setPersistent");
    propertydescriptor.setDisplayName(Res.getString(Res.PERSISTENT_LABEL));
    propertydescriptor.setShortDescription(Res.getString(Res.PERSISTENT_DESCRIPTION));
    arraylist.add(propertydescriptor);
    s = Res.getString(Res.PRIMARYKEY_LABEL);
    propertydescriptor = new PropertyDescriptor(s, JboEntityAttr.class, "isPrimaryKey", "setPrimaryKey");
    propertydescriptor.setDisplayName(Res.getString(Res.PRIMARYKEY_LABEL));
    propertydescriptor.setShortDescription(Res.getString(Res.PRIMARYKEY_DESCRIPTION));
    arraylist.add(propertydescriptor);
    s = Res.getString(Res.MANDATORY_LABEL);
    // The Mandatory label is wired to the NotNull accessors, so the property name shown differs
    // from the bean's method names.
    propertydescriptor = new PropertyDescriptor(s, JboEntityAttr.class, "isNotNull", "setNotNull");
    propertydescriptor.setDisplayName(Res.getString(Res.MANDATORY_LABEL));
    propertydescriptor.setShortDescription(Res.getString(Res.MANDATORY_DESCRIPTION));
    arraylist.add(propertydescriptor);
    s = Res.getString(Res.UNIQUE_LABEL);
    propertydescriptor = new PropertyDescriptor(s, JboEntityAttr.class, "isUnique", "setUnique");
    propertydescriptor.setDisplayName(Res.getString(Res.UNIQUE_LABEL));
    propertydescriptor.setShortDescription(Res.getString(Res.UNIQUE_DESCRIPTION));
    arraylist.add(propertydescriptor);
    s = Res.getString(Res.QUERIABLE_LABEL);
    propertydescriptor = new PropertyDescriptor(s, JboEntityAttr.class, "isQueriable", "setQueriable");
    propertydescriptor.setDisplayName(Res.getString(Res.QUERIABLE_LABEL));
    propertydescriptor.setShortDescription(Res.getString(Res.QUERIABLE_DESCRIPTION));
    arraylist.add(propertydescriptor);
    s = Res.getString(Res.PRECISIONRULE_LABEL);
    // Accessors here are isApplyPrecisionRule and setApplyPrecisionRule; a missing method makes
    // the constructor throw IntrospectionException, and getPropertyDescriptors then returns null
    // for the whole array.
    propertydescriptor = new PropertyDescriptor(s, JboEntityAttr.class, "isApplyPrecisionRule", "setApplyPrecisionRule");
    propertydescriptor.setDisplayName(Res.getString(Res.PRECISIONRULE_LABEL));
    propertydescriptor.setShortDescription(Res.getString(Res.PRECISIONRULE_DESCRIPTION));
    arraylist.add(propertydescriptor);
    s = Res.getString(Res.CHANGE_INDICATOR_LABEL);
    propertydescriptor = new PropertyDescriptor(s, JboEntityAttr.class, "isChangeIndicator", "setChangeIndicator");
    propertydescriptor.setDisplayName(Res.getString(Res.CHANGE_INDICATOR_LABEL));
    propertydescriptor.setShortDescription(Res.getString(Res.CHANGE_INDICATOR_DESCRIPTION));
    arraylist.add(propertydescriptor);

    // Added after the flags so UI hints is the final entry, matching the other attribute
    // descriptions.
    addHintsPropertyDescriptor(arraylist);
  }

  public BeanDescriptor getBeanDescriptor() {
    return beanDescriptor;
  }
  static {
    beanDescriptor = new BeanDescriptor(JboEntityAttr.class);
}
}
