package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlValue;

/**
 * Design-time binding of a label bound to an attribute: its text is the attribute's prompt (or
 * name), its tooltip the attribute's tooltip.
 */
public class DTJULabelBinding extends DTJUCtrlValueBinding implements ADFProxy
{
  public DTJULabelBinding()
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
