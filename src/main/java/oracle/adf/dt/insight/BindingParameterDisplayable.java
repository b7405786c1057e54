/*
 * Wraps a design-time control parameter for Insight; the parameter's id serves as every label and
 * toString, and the JUDTCtrlParameter class is reported as its type.
 */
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
  private JUDTCtrlParameter _parameter;

  /**
   * The parameter is stored without a check, and every label method calls getId on it, so it must
   * not be null.
   */
  public BindingParameterDisplayable(JUDTCtrlParameter judtCtrlParameter)
  {
    _parameter = judtCtrlParameter;
  }

  public String getType() 
  {
        // Reports the design-time parameter class itself as the type.
        return JUDTCtrlParameter.class.getName();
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
  return AdfDtRes.getIcon(AdfDtRes.VARIABLE_ICON);
 }

 public String getToolTipText()
 {
  return getShortLabel();
 }
}
