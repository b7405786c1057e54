package oracle.jbo.server.rules;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class JboVOListValidatorBeanInfo extends SimpleBeanInfo {
    private static final Class myClass;
    private static Class jboVOListValidatorClass;

    static {
        // The field is still null when this runs, so the lookup always happens.
        Class validatorClass = jboVOListValidatorClass;
        if (validatorClass == null) {
            validatorClass = classForName("oracle.jbo.server.rules.JboVOListValidator");
            jboVOListValidatorClass = validatorClass;
        }
        myClass = validatorClass;
    }


    /**
     * Only these three properties are exposed to bean tools; any other accessor on the validator
     * stays hidden.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            PropertyDescriptor _description = new PropertyDescriptor("description", myClass);
            PropertyDescriptor _inverse = new PropertyDescriptor("inverse", myClass);
            PropertyDescriptor _queryName = new PropertyDescriptor("queryName", myClass);
            return new PropertyDescriptor[] {
                _description,
                _inverse,
                _queryName
            };
        } catch (IntrospectionException ex) {
            throw new Error(ex.toString());
        }

    }

    static Class classForName(String className) {
        try {
            // A missing class surfaces as NoClassDefFoundError, letting the static initializer
            // fail without a checked exception.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
