package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

/**
 * Design-time model of a slider bound to an attribute.
 */
public class DTJSliderAttrBinding extends DTBoundedRangeBinding
{
  public DTJSliderAttrBinding()
  {
    super();
  }
}
