/*
 * Describes JboVOListValidator's bean properties for JavaBeans introspection, exposing only the
 * three listed here.
 */
package oracle.jbo.server.rules;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class JboVOListValidatorBeanInfo extends SimpleBeanInfo {
    private static final Class myClass;

    static {
        myClass = JboVOListValidator.class;
    }


    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            PropertyDescriptor _description = new PropertyDescriptor("description", myClass);
            PropertyDescriptor _inverse = new PropertyDescriptor("inverse", myClass);
            // This throws IntrospectionException when the validator lacks accessors matching the
            // property name.
            PropertyDescriptor _queryName = new PropertyDescriptor("queryName", myClass);
            return new PropertyDescriptor[] {
                _description,
                _inverse,
                _queryName
            };
        } catch (IntrospectionException ex) {
            // A missing accessor surfaces as an Error at introspection time rather than as a
            // checked exception.
            throw new Error(ex.toString());
        }

    }

}
