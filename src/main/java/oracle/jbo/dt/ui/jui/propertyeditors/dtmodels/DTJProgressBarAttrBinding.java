package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

/**
 * Design-time model of a progress bar bound to an attribute.
 */
public class DTJProgressBarAttrBinding extends DTBoundedRangeBinding
{
  public DTJProgressBarAttrBinding()
  {
    super();
  }
}
