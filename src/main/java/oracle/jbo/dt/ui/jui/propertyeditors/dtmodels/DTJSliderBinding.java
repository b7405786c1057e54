package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

/**
 * Design-time model of a slider bound to the rows of an iterator.
 */
public class DTJSliderBinding extends DTBoundedRangeBinding
{
  public DTJSliderBinding()
  {
    super();
  }
}
