/*
 * Describes JboVOCompareValidator's bean properties for JavaBeans introspection, listing four of
 * them and giving one an editor and another a display name.
 */
package oracle.jbo.server.rules;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class JboVOCompareValidatorBeanInfo extends SimpleBeanInfo {
    private static final Class myClass;

    static {
        myClass = JboVOCompareValidator.class;
    }


    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            // Each descriptor finds the validator's get/is and set accessors by naming convention
            // and throws if they are missing.
            PropertyDescriptor _description = new PropertyDescriptor("description", myClass);
            PropertyDescriptor _inverse = new PropertyDescriptor("inverse", myClass);
            PropertyDescriptor _type = new PropertyDescriptor("type", myClass);
            _type.setPropertyEditorClass(CompareTypeEditor.class);
            PropertyDescriptor _rhsValue = new PropertyDescriptor("rhsValue", myClass);
            // Tools show rhsValue under the label ViewObject instead of its property name.
            _rhsValue.setDisplayName("ViewObject");
            return new PropertyDescriptor[] {
                _description,
                _inverse,
                _type,
                _rhsValue
            };
        } catch (IntrospectionException ex) {
            // Rethrown as an unchecked Error, since the overridden method cannot declare the
            // checked exception.
            throw new Error(ex.toString());
        }

    }

}
