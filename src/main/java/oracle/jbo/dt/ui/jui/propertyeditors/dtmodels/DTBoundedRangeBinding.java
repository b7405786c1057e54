package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.DefaultBoundedRangeModel;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.jui.JUDTBoundedRangeAttr;

/**
 * Design-time model of a slider, scroll bar or progress bar. Bound to an attribute, it takes the
 * minimum, maximum and extent the binding sets and stands at the minimum; bound to the rows of an
 * iterator, whose count only the running application knows, it keeps the default range.
 */
abstract class DTBoundedRangeBinding extends DefaultBoundedRangeModel implements ADFProxy
{
  private JUDTBaseObject mADFBinding;

  DTBoundedRangeBinding()
  {
    super();
  }

  /**
   * A maximum below the minimum is taken as the minimum, and the extent is kept inside the range.
   */
  public void setADFBinding(JUDTBaseObject adfBinding)
  {
    mADFBinding = adfBinding;
    if (adfBinding instanceof JUDTBoundedRangeAttr)
    {
      JUDTBoundedRangeAttr range = (JUDTBoundedRangeAttr)adfBinding;
      int min = range.getMin();
      int max = Math.max(min, range.getMax());
      int extent = Math.min(Math.max(0, range.getExt()), max - min);
      setRangeProperties(min, extent, min, max, false);
    }
  }

  public JUDTBaseObject getADFBinding()
  {
    return mADFBinding;
  }
}
