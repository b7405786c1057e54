package oracle.jbo.server.rules;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class JboListValidatorBeanInfo extends SimpleBeanInfo
{
    /**
     * Loaded by name when the class is initialized, so a missing server validator class makes this
     * BeanInfo fail with NoClassDefFoundError.
     */
    private static final Class beanClass = (JboListValidatorBeanInfo.jboListValidatorClass == null) ? (JboListValidatorBeanInfo.jboListValidatorClass = loadClass("oracle.jbo.server.rules.JboListValidator")) : JboListValidatorBeanInfo.jboListValidatorClass;
    private static Class valueListEditorClass;
    private static Class jboListValidatorClass;
    
    /**
     * Exposes exactly three properties, in this order: description, inverse and list.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            final PropertyDescriptor description = new PropertyDescriptor("description", JboListValidatorBeanInfo.beanClass);
            final PropertyDescriptor inverse = new PropertyDescriptor("inverse", JboListValidatorBeanInfo.beanClass);
            final PropertyDescriptor list = new PropertyDescriptor("list", JboListValidatorBeanInfo.beanClass);
            // The list property uses the server-side value list editor, loaded by name on first
            // call and then reused from the static field.
            list.setPropertyEditorClass((JboListValidatorBeanInfo.valueListEditorClass == null) ? (JboListValidatorBeanInfo.valueListEditorClass = loadClass("oracle.jbo.server.rules.ValueListEditor")) : JboListValidatorBeanInfo.valueListEditorClass);
            return new PropertyDescriptor[] { description, inverse, list };
        }
        catch (IntrospectionException ex) {
            throw new Error(ex.toString());
        }
    }
    
    /**
     * Turns the checked exception into an Error so it can run inside a static initializer.
     */
    static Class loadClass(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
