package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Design-time model of a list that moves through the rows of its iterator: one entry for each
 * attribute the rows show.
 */
public class DTJListNavigationBinding extends DTJListBinding
{
  public DTJListNavigationBinding()
  {
    super();
  }

  protected String[] createEntries(JUDTBaseObject adfBinding)
  {
    return DTModelSupport.navigationEntries(adfBinding);
  }
}
