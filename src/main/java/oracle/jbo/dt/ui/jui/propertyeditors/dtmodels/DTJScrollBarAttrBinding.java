package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

/**
 * Design-time model of a scroll bar bound to an attribute.
 */
public class DTJScrollBarAttrBinding extends DTBoundedRangeBinding
{
  public DTJScrollBarAttrBinding()
  {
    super();
  }
}
