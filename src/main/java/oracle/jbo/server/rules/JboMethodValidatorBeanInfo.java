/*
 * Gives bean introspection the server method validator's description and methodName properties, so
 * only these two appear in property sheets.
 */
package oracle.jbo.server.rules;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class JboMethodValidatorBeanInfo extends SimpleBeanInfo {
    /**
     * If the server validator class is absent, this BeanInfo cannot be initialized.
     */
    private static final Class beanClass = JboMethodValidator.class;
    
    /**
     * Each name maps to a getter and setter, for example "methodName" to getMethodName and
     * setMethodName; an absent accessor makes the call throw an Error.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            final PropertyDescriptor description = new PropertyDescriptor("description", JboMethodValidatorBeanInfo.beanClass);
            final PropertyDescriptor methodName = new PropertyDescriptor("methodName", JboMethodValidatorBeanInfo.beanClass);
            return new PropertyDescriptor[] { description, methodName };
        }
        catch (IntrospectionException ex) {
            throw new Error(ex.toString());
        }
    }
}
