package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.DefaultButtonModel;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Design-time model of a button that opens a list of values; in the visual editor it opens
 * nothing.
 */
public class DTJLovButtonBinding extends DefaultButtonModel implements ADFProxy
{
  private JUDTBaseObject mADFBinding;

  public DTJLovButtonBinding()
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
