/*
 * Insight entry for the data root variable: every label and toString show "data", the icon is the
 * application file icon, and the type is the ADF BindingContext class name, with no component
 * type.
 */
package oracle.adf.dt.insight;

import javax.swing.Icon;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.model.BindingContext;
import oracle.jdeveloper.el.Property;

public class DataBindingContextDisplayable extends Property
{
  public DataBindingContextDisplayable()
  {
  }

 public String getShortLabel()
 {
  return "data";
 }

 public String getLongLabel()
 {
  return this.getShortLabel();
 }

 public Icon getIcon()
 {
  return AdfDtRes.getIcon(AdfDtRes.APPLICATION_FILE_ICON);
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
        return BindingContext.class.getName();
  }

  public String getComponentType() 
  {
        return null;
  }
}
