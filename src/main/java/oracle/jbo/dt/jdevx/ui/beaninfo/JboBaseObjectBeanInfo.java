/*
 * Adds an Extends entry after the inherited Name entry; subclasses override addExtendsProperty to
 * drop it.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.beaninfo.editors.JpeExtends;
import oracle.jbo.dt.objects.JboBaseObject;

public class JboBaseObjectBeanInfo extends JboNamedObjectBeanInfo {
  protected void getJboPropertyDescriptors(ArrayList arraylist) throws IntrospectionException {
    super.getJboPropertyDescriptors(arraylist);
    addExtendsProperty(arraylist);
  }

  protected void addExtendsProperty(ArrayList arraylist) throws IntrospectionException {
    String s = Res.getString(Res.EXTENDS_LABEL);
    // Binds the read and write methods on JboBaseObject by name; if either is missing, the
    // constructor throws IntrospectionException, which getPropertyDescriptors turns into a null
    // result.
    PropertyDescriptor propertydescriptor = new PropertyDescriptor(s, JboBaseObject.class, "getSuperObjectName", "setSuperObjectName");
    propertydescriptor.setDisplayName(Res.getString(Res.EXTENDS_LABEL));
    propertydescriptor.setShortDescription(Res.getString(Res.EXTENDS_DESCRIPTION));
    // Property sheets edit this value with JpeExtends instead of a default editor.
    propertydescriptor.setPropertyEditorClass(JpeExtends.class);
    arraylist.add(propertydescriptor);
  }
}
