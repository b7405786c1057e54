/*
 * Insight entry for the bindings root variable: every label and toString show "bindings", and the
 * type is the ADF binding container class, loaded by name the first time getType runs and kept in
 * a static field for later calls.
 */
package oracle.adf.dt.insight;

import javax.swing.Icon;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.jdeveloper.el.Property;

public class BindingContainerDisplayable extends Property
{
  private static Class bindingContainerClass;

  public BindingContainerDisplayable()
  {
  }

 public String getShortLabel()
 {
  return "bindings";
 }

 public String getLongLabel()
 {
  return this.getShortLabel();
 }

 public Icon getIcon()
 {
  return AdfDtRes.getIcon(AdfDtRes.BINDING_CONTAINER_ICON);
 }

 public String getToolTipText()
 {
  return this.getShortLabel();
 }

 public String toString()
 {
   return this.getShortLabel();
 }

  public String getType() 
  {
        Class klass = bindingContainerClass;
        if (klass == null)
        {
            klass = loadClass("oracle.adf.model.binding.DCBindingContainer");
            bindingContainerClass = klass;
        }
        return klass.getName();
  }

  /**
   * No component type is reported for the container.
   */
  public String getComponentType() 
  {
        return null;
  }                                         
    
    /**
     * A missing class becomes a NoClassDefFoundError carrying the lookup message, so getType never
     * returns null.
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
