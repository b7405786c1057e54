package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Design-time model of a combo box that moves through the rows of its iterator: one entry for
 * each attribute the rows show.
 */
public class DTJComboBoxNavigationBinding extends DTJComboBoxBinding
{
  public DTJComboBoxNavigationBinding()
  {
    super();
  }

  protected String[] createEntries(JUDTBaseObject adfBinding)
  {
    return DTModelSupport.navigationEntries(adfBinding);
  }
}
