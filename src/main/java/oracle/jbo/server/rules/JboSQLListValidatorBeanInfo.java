/*
 * Lists the SQL list validator's description, inverse and SQL properties for bean introspection,
 * with a readable label on the SQL property.
 */
package oracle.jbo.server.rules;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class JboSQLListValidatorBeanInfo extends SimpleBeanInfo
{
    /**
     * If the validator class is absent, this BeanInfo cannot be initialized.
     */
    private static final Class beanClass = JboSQLListValidator.class;
    
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            final PropertyDescriptor description = new PropertyDescriptor("description", JboSQLListValidatorBeanInfo.beanClass);
            final PropertyDescriptor inverse = new PropertyDescriptor("inverse", JboSQLListValidatorBeanInfo.beanClass);
            // The name "sQL" has its first letter capitalized to reach getSQL and setSQL, while
            // the display label is set to "SQL" so tools don't show the raw name.
            final PropertyDescriptor sQL = new PropertyDescriptor("sQL", JboSQLListValidatorBeanInfo.beanClass);
            sQL.setDisplayName("SQL");
            return new PropertyDescriptor[] { description, inverse, sQL };
        }
        catch (IntrospectionException ex) {
            throw new Error(ex.toString());
        }
    }
}
