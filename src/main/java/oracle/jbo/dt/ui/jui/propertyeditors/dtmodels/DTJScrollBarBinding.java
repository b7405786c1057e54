package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

/**
 * Design-time model of a scroll bar bound to the rows of an iterator.
 */
public class DTJScrollBarBinding extends DTBoundedRangeBinding
{
  public DTJScrollBarBinding()
  {
    super();
  }
}
