package oracle.adf.dt.insight;

import javax.swing.Icon;

import oracle.adf.dt.objects.JUDTCtrlParameter;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.jdeveloper.el.Property;

/**
 * Wrapper to display JUDTCtrlParameter in Insight.
 */
public class BindingParameterDisplayable extends Property
{
  private static Class ctrlParameterClass;
  /**
   * Must be non-null, because every label method reads its id.
   */
  private JUDTCtrlParameter _parameter;

  public BindingParameterDisplayable(JUDTCtrlParameter judtCtrlParameter)
  {
    _parameter = judtCtrlParameter;
  }

  public String getType() 
  {
        Class klass = ctrlParameterClass;
        if (klass == null)
        {
            // Reports the design-time parameter class itself as the type. It is loaded once and
            // then cached.
            klass = loadClass("oracle.adf.dt.objects.JUDTCtrlParameter");
            ctrlParameterClass = klass;
        }
        return klass.getName();
  }

  public String getComponentType() 
  {
        return null;
  }

  public String toString() 
  {                                                   
        return getShortLabel();
  }

 public String getShortLabel()
 {
  return _parameter.getId();
 }

 public String getLongLabel()
 {
  return getShortLabel();
 }

 public Icon getIcon()
 {
  return AdfDtRes.getIcon(137);
 }

 public String getToolTipText()
 {
  return getShortLabel();
 }
    
    /**
     * Turns a missing class into an Error, so getType needs no checked exception.
     */
    static Class loadClass(String s1)
    {
        try
        {
            return Class.forName(s1);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
