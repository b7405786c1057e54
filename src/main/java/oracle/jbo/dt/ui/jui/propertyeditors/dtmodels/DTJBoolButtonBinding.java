package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.JToggleButton;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Design-time model of a check box bound to a boolean attribute binding: it stays unselected, as no
 * row gives it a value.
 */
public class DTJBoolButtonBinding extends JToggleButton.ToggleButtonModel implements ADFProxy
{
  private JUDTBaseObject mADFBinding;

  public DTJBoolButtonBinding()
  {
    super();
  }

  public void setADFBinding(JUDTBaseObject adfBinding)
  {
    mADFBinding = adfBinding;
  }

  public JUDTBaseObject getADFBinding()
  {
    return mADFBinding;
  }
}
