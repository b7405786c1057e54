/*
 * Exposes the server range validator's description, inverse, min and max properties to bean
 * introspection, and no others.
 */
package oracle.jbo.server.rules;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class JboRangeValidatorBeanInfo extends SimpleBeanInfo {
    /**
     * If the server validator class is absent, this BeanInfo cannot be initialized.
     */
    private static final Class beanClass = JboRangeValidator.class;
    
    /**
     * Descriptors are built anew per call; "max" resolves to getMax and setMax, and inverse
     * accepts isInverse in place of getInverse.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            final PropertyDescriptor description = new PropertyDescriptor("description", JboRangeValidatorBeanInfo.beanClass);
            final PropertyDescriptor inverse = new PropertyDescriptor("inverse", JboRangeValidatorBeanInfo.beanClass);
            final PropertyDescriptor min = new PropertyDescriptor("min", JboRangeValidatorBeanInfo.beanClass);
            final PropertyDescriptor max = new PropertyDescriptor("max", JboRangeValidatorBeanInfo.beanClass);
            return new PropertyDescriptor[] { description, inverse, min, max };
        }
        catch (IntrospectionException ex) {
            // Any failed lookup discards all four descriptors and raises an Error with the
            // exception's text.
            throw new Error(ex.toString());
        }
    }
}
