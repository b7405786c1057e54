package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Design-time model of a spinner that moves through the rows of its iterator: it steps through one
 * entry for each attribute the rows show.
 */
public class DTJSpinnerNavigationBinding extends DTJSpinnerLovBinding
{
  public DTJSpinnerNavigationBinding()
  {
    super();
  }

  protected String[] createEntries(JUDTBaseObject adfBinding)
  {
    return DTModelSupport.navigationEntries(adfBinding);
  }
}
