package oracle.adf.dt.insight;

import javax.swing.Icon;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.jdeveloper.el.Property;

/**
 * Wrapper to display a binding variable in Insight.
 */
public class BindingVariabledisplayable extends Property
{
  private static Class variableClass;
  /**
   * The variable name serves as every label and as toString.
   */
  private String _VariableName;

  public BindingVariabledisplayable(String variableName)
  {
    _VariableName = variableName;
  }

  public String getType() 
  {
        Class klass = variableClass;
        if (klass == null)
        {
            // Loaded once and cached; a missing class surfaces as NoClassDefFoundError.
            klass = loadClass("oracle.adf.dt.objects.JUDTVariable");
            variableClass = klass;
        }
        return klass.getName();
  }

  public String toString() 
  {                                                   
        return getShortLabel();
  }

  public String getComponentType() 
  {
        return null;
  }

 public String getShortLabel()
 {
  return _VariableName;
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
     * Wraps the checked exception in an Error so that getType keeps its plain signature.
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
