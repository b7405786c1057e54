package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

public class JboViewLinkUsageBeanInfo extends JboBaseObjectBeanInfo
{

    /**
     * Each construction replaces the shared instance, which is null until then.
     */
    public JboViewLinkUsageBeanInfo()
    {
        instance = this;
    }

    public static JboViewLinkUsageBeanInfo getInstance()
    {
        return instance;
    }

    /**
     * Left empty so that no extends property is added for this type.
     */
    protected void addExtendsProperty(ArrayList propertyDescriptors)
        throws IntrospectionException
    {
    }

    public BeanDescriptor getBeanDescriptor()
    {
        return beanDescriptor;
    }

    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static JboViewLinkUsageBeanInfo instance = null;
    static BeanDescriptor beanDescriptor;
    private static Class jboViewLinkUsageClass;

    /**
     * Runs once when the class loads. A missing class becomes NoClassDefFoundError, so the failure
     * shows when this class is first used.
     */
    static 
    {
        Class s = jboViewLinkUsageClass;
        if(s == null)
            s = jboViewLinkUsageClass = classForName("oracle.jbo.dt.objects.JboViewLinkUsage");
        beanDescriptor = new BeanDescriptor(s);
    }
}
