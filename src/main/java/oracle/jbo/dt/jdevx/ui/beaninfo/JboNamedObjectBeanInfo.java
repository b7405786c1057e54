/*
 * Root of the property descriptions: getPropertyDescriptors builds a fresh list through the
 * overridable getJboPropertyDescriptors(ArrayList) chain, where each subclass calls up first and
 * then appends its own entries, and copies the list into an array. The base supplies the Name
 * entry, and addHintsPropertyDescriptor is a helper subclasses call to append UI hints.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.beaninfo.editors.JpeHints;
import oracle.jbo.dt.objects.JboBaseObject;

public class JboNamedObjectBeanInfo extends SimpleBeanInfo {

  public PropertyDescriptor[] getPropertyDescriptors() {
    // Any Throwable while building, including IntrospectionException from a missing accessor, is
    // printed and turns the result into null, which tells the introspector to fall back to
    // reflection.
    PropertyDescriptor[] result = null;
    try {
      ArrayList list = getJboPropertyDescriptors();
      result = new PropertyDescriptor[list.size()];
      for (int i = 0; i < list.size(); i++) {
        result[i] = (PropertyDescriptor)list.get(i);
      }
    } catch (Throwable e) {
        e.printStackTrace();
        result = null;
    }
    return result;
  }


  /**
   * Creates a new empty list per call, so repeated queries never share entries.
   */
  protected ArrayList getJboPropertyDescriptors() throws IntrospectionException {
    ArrayList propertyDescriptors = new ArrayList();
    getJboPropertyDescriptors(propertyDescriptors);
    return propertyDescriptors;
  }
  
  protected void getJboPropertyDescriptors(ArrayList result) throws IntrospectionException {
    addNameProperty(result);
  }

  
  protected void addNameProperty(ArrayList result) throws IntrospectionException {
      String s = Res.getString(Res.NAME_LABEL);
      
      PropertyDescriptor propertydescriptor;
      // Writes go through rename rather than a setter, both methods resolved on JboBaseObject.
      propertydescriptor = new PropertyDescriptor(s, JboBaseObject.class, "getName", "rename");
      propertydescriptor.setDisplayName(Res.getString(Res.NAME_LABEL));
      propertydescriptor.setShortDescription(Res.getString(Res.NAME_DESCRIPTION));
      result.add(propertydescriptor);
  }
  
  protected void addHintsPropertyDescriptor(ArrayList result) throws IntrospectionException {
    String s = Res.getString(Res.UIHINTS_LABEL);
    PropertyDescriptor propertydescriptor = new PropertyDescriptor(s, JboBaseObject.class, "getUIHints", "setUIHints");
    propertydescriptor.setDisplayName(Res.getString(Res.UIHINTS_LABEL));
    propertydescriptor.setShortDescription(Res.getString(Res.UIHINTS_DESCRIPTION));
    propertydescriptor.setPropertyEditorClass(JpeHints.class);
    result.add(propertydescriptor);
    
  }  
}
