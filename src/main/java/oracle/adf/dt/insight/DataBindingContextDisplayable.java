package oracle.adf.dt.insight;

import javax.swing.Icon;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.jdeveloper.el.Property;

public class DataBindingContextDisplayable extends Property
{
  private static Class bindingContextClass;

  public DataBindingContextDisplayable()
  {
  }

 public String getShortLabel()
 {
  // Matches the root name "data", which ADFVariableProvider resolves to the application.
  return "data";
 }

 public String getLongLabel()
 {
  return this.getShortLabel();
 }

 public Icon getIcon()
 {
  return AdfDtRes.getIcon(115);
 }

 public String getToolTipText()
 {
  return this.getShortLabel();
 }
 
  public String toString()
  {
    return getShortLabel();
  }

  public String getType() 
  {
        Class klass = bindingContextClass;
        if (klass == null)
        {
            // Loaded on the first call and cached; a missing class surfaces as
            // NoClassDefFoundError.
            klass = loadClass("oracle.adf.model.BindingContext");
            bindingContextClass = klass;
        }
        return klass.getName();
  }

  public String getComponentType() 
  {
        return null;
  }
    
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
