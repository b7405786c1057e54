package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

public class JboViewLinkBeanInfo extends JboBaseObjectBeanInfo
{

    /**
     * Each construction replaces the instance that getInstance returns. Before the first
     * construction it returns null.
     */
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
        super.getJboPropertyDescriptors(propertyDescriptors);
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

    static JboViewLinkBeanInfo instance = null;
    static BeanDescriptor beanDescriptor;
    private static Class jboViewLinkClass;

    /**
     * Runs once when the class loads. A missing class surfaces as NoClassDefFoundError, because a
     * static initializer cannot throw the checked ClassNotFoundException.
     */
    static 
    {
        Class s = jboViewLinkClass;
        if(s == null)
            s = jboViewLinkClass = classForName("oracle.jbo.dt.objects.JboViewLink");
        beanDescriptor = new BeanDescriptor(s);
    }
}
