/*
 * Supplies bean info for JboView objects: a bean descriptor built once for the JboView class, and
 * the inherited property descriptors plus a hints property. Each constructed instance replaces the
 * shared static instance that getInstance returns.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboView;

public class JboViewBeanInfo extends JboBaseObjectBeanInfo
{

    public JboViewBeanInfo()
    {
        // Records the latest instance, so getInstance returns null until one has been built.
        instance = this;
    }

    public static JboViewBeanInfo getInstance()
    {
        return instance;
    }

    protected void getJboPropertyDescriptors(ArrayList propertyDescriptors)
        throws IntrospectionException
    {
        super.getJboPropertyDescriptors(propertyDescriptors);
        addHintsPropertyDescriptor(propertyDescriptors);
    }

    public BeanDescriptor getBeanDescriptor()
    {
        return beanDescriptor;
    }

    static JboViewBeanInfo instance = null;
    static BeanDescriptor beanDescriptor;

    /**
     * Runs once when the class loads.
     */
    static 
    {
        beanDescriptor = new BeanDescriptor(JboView.class);
    }
}
