/*
 * Insight entry for a binding variable known only by its name: the name serves as every label and
 * toString, and the JUDTVariable class is reported as its type.
 */
package oracle.adf.dt.insight;

import javax.swing.Icon;

import oracle.adf.dt.objects.JUDTVariable;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.jdeveloper.el.Property;

/**
 * Wrapper to display a binding variable in Insight.
 */
public class BindingVariabledisplayable extends Property
{
  private String _VariableName;

  /**
   * The name is kept as given; a null name makes every label and toString return null.
   */
  public BindingVariabledisplayable(String variableName)
  {
    _VariableName = variableName;
  }

  public String getType() 
  {
        return JUDTVariable.class.getName();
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
  return AdfDtRes.getIcon(AdfDtRes.VARIABLE_ICON);
 }

 public String getToolTipText()
 {
  return getShortLabel();
 }
}
