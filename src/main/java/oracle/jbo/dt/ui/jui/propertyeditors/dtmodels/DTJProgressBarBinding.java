package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

/**
 * Design-time model of a progress bar bound to the rows of an iterator.
 */
public class DTJProgressBarBinding extends DTBoundedRangeBinding
{
  public DTJProgressBarBinding()
  {
    super();
  }
}
