/*
 * Supplies bean info for JboViewLink objects: a bean descriptor for that class, created once at
 * class load, and just the inherited property descriptors. The constructor stores itself in a
 * static field that getInstance returns.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboViewLink;

public class JboViewLinkBeanInfo extends JboBaseObjectBeanInfo
{

    public JboViewLinkBeanInfo()
    {
        instance = this;
    }

    public static JboViewLinkBeanInfo getInstance()
    {
        return instance;
    }

    protected void getJboPropertyDescriptors(ArrayList propertyDescriptors)
        throws IntrospectionException
    {
        // Adds nothing beyond the inherited descriptors, unlike the view bean info, which also
        // adds a hints property.
        super.getJboPropertyDescriptors(propertyDescriptors);
    }

    public BeanDescriptor getBeanDescriptor()
    {
        return beanDescriptor;
    }

    static JboViewLinkBeanInfo instance = null;
    static BeanDescriptor beanDescriptor;

    /**
     * Runs once when the class loads.
     */
    static 
    {
        beanDescriptor = new BeanDescriptor(JboViewLink.class);
    }
}
