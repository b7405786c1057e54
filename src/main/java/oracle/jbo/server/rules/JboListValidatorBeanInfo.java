/*
 * Gives bean introspection the server list validator's description, inverse and list properties,
 * with a custom property editor attached to list.
 */
package oracle.jbo.server.rules;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class JboListValidatorBeanInfo extends SimpleBeanInfo
{
    /**
     * A missing server validator class makes this BeanInfo fail with NoClassDefFoundError.
     */
    private static final Class beanClass = JboListValidator.class;
    
    /**
     * Each call creates new descriptors, so the editor setting is reapplied every time; "inverse"
     * may be read through isInverse or getInverse.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            final PropertyDescriptor description = new PropertyDescriptor("description", JboListValidatorBeanInfo.beanClass);
            final PropertyDescriptor inverse = new PropertyDescriptor("inverse", JboListValidatorBeanInfo.beanClass);
            final PropertyDescriptor list = new PropertyDescriptor("list", JboListValidatorBeanInfo.beanClass);
            // The list property uses the server-side value list editor.
            list.setPropertyEditorClass(ValueListEditor.class);
            return new PropertyDescriptor[] { description, inverse, list };
        }
        catch (IntrospectionException ex) {
            // An IntrospectionException is rethrown as an Error holding only its text, so callers
            // never get a partial array.
            throw new Error(ex.toString());
        }
    }
}
