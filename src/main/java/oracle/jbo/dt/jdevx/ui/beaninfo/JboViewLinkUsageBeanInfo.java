/*
 * Supplies bean info for JboViewLinkUsage objects, with a bean descriptor built at class load and
 * the latest constructed instance kept for getInstance.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboViewLinkUsage;

public class JboViewLinkUsageBeanInfo extends JboBaseObjectBeanInfo
{

    public JboViewLinkUsageBeanInfo()
    {
        instance = this;
    }

    public static JboViewLinkUsageBeanInfo getInstance()
    {
        return instance;
    }

    /**
     * Empty override, so this class contributes no extends property to a view link usage's
     * descriptors.
     */
    protected void addExtendsProperty(ArrayList propertyDescriptors)
        throws IntrospectionException
    {
    }

    public BeanDescriptor getBeanDescriptor()
    {
        return beanDescriptor;
    }

    static JboViewLinkUsageBeanInfo instance = null;
    static BeanDescriptor beanDescriptor;

    /**
     * Runs once when the class loads.
     */
    static 
    {
        beanDescriptor = new BeanDescriptor(JboViewLinkUsage.class);
    }
}
