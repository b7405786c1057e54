package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.DefaultButtonModel;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Design-time model of a button bound to an action binding; pressing it in the visual editor runs
 * no action.
 */
public class DTJUButtonActionBinding extends DefaultButtonModel implements ADFProxy
{
  private JUDTBaseObject mADFBinding;

  public DTJUButtonActionBinding()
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
