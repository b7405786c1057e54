package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlValue;

/**
 * Design-time binding of a control bound to an attribute through the default control binding:
 * the control's label, tooltip and size come from the attribute's definition; no row is shown.
 */
public class DTDefaultControlBinding extends DTJUCtrlValueBinding implements ADFProxy
{
  public DTDefaultControlBinding()
  {
    super(null);
  }

  /**
   * The binding must be an attribute value binding.
   */
  public void setADFBinding(JUDTBaseObject adfBinding)
  {
    mDTObj = (JUDTCtrlValue)adfBinding;
  }

  public JUDTBaseObject getADFBinding()
  {
    return mDTObj;
  }
}
