package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

public class JboViewBeanInfo extends JboBaseObjectBeanInfo
{

    /**
     * Each construction replaces the instance that getInstance returns. Before the first
     * construction it returns null.
     */
    public JboViewBeanInfo()
    {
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

    static JboViewBeanInfo instance = null;
    static BeanDescriptor beanDescriptor;
    private static Class jboViewClass;

    /**
     * Runs once when the class loads. A missing class surfaces as NoClassDefFoundError, because a
     * static initializer cannot throw the checked ClassNotFoundException.
     */
    static 
    {
        Class s = jboViewClass;
        if(s == null)
            s = jboViewClass = classForName("oracle.jbo.dt.objects.JboView");
        beanDescriptor = new BeanDescriptor(s);
    }
}
